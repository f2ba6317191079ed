// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.imkit.model;

import android.text.Spannable;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.util.Map;

/** A stored message as the conversation screen shows it: its state, progress and playing flag. */
public class UiMessage {
    public static final int STATE_NORMAL = 0, STATE_ERROR = 1, STATE_PROGRESS = 2;

    private Message message;
    private boolean playing;
    private Spannable contentSpannable;

    public UiMessage(Message message) { this.message = message; }

    public Message getMessage() { return message; }
    public void setMessage(Message message) { this.message = message; }
    public MessageContent getContent() { return message.getContent(); }
    public int getMessageId() { return message.getMessageId(); }
    public String getObjectName() { return message.getObjectName(); }
    public String getTargetId() { return message.getTargetId(); }
    public String getExtra() { return message.getExtra(); }
    public void setExtra(String extra) { message.setExtra(extra); }
    public Map<String, String> getExpansion() { return message.getExpansion(); }
    public long getSentTime() { return message.getSentTime(); }

    public int getState() {
        if (message.getSentStatus() == Message.SentStatus.SENDING) return STATE_PROGRESS;
        return message.getSentStatus() == Message.SentStatus.FAILED ? STATE_ERROR : STATE_NORMAL;
    }

    public int getProgress() { return RongIMClient.getInstance().getProgress(message.getMessageId()); }
    public boolean isPlaying() { return playing; }
    public void setPlaying(boolean playing) { this.playing = playing; }
    public Spannable getContentSpannable() { return contentSpannable; }
    public void setContentSpannable(Spannable s) { this.contentSpannable = s; }

    /** The sender's profile (a bare one named by the id while none is known). */
    public UserInfo getUserInfo() {
        String id = message.getSenderUserId();
        UserInfo info = id == null ? null : RongUserInfoManager.getInstance().getUserInfo(id);
        return info != null ? info : new UserInfo(id, id, null);
    }
}
