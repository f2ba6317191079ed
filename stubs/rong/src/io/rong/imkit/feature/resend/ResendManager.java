// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.imkit.feature.resend;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Messages that failed for want of a connection; they are sent again once connected. */
public class ResendManager {
    private static final ResendManager INSTANCE = new ResendManager();
    private final Map<Integer, Message> queue = new LinkedHashMap<>();

    public static ResendManager getInstance() { return INSTANCE; }

    public boolean needResend(int messageId) { return queue.containsKey(messageId); }

    public void addResendMessage(Message message) {
        if (message.getMessageId() > 0) queue.put(message.getMessageId(), message);
    }

    public void removeResendMessage(int messageId) { queue.remove(messageId); }

    public void resendAll() {
        List<Message> list = new ArrayList<>(queue.values());
        queue.clear();
        for (Message m : list) {
            if (m.getContent() instanceof io.rong.imlib.model.MediaMessageContent)
                RongIMClient.getInstance().sendMediaMessage(m, null, null, (IRongCallback.ISendMediaMessageCallback) null);
            else RongIMClient.getInstance().sendMessage(m, null, null, null);
        }
    }
}
