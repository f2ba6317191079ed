// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.imkit;

import android.app.Application;
import android.content.Context;

import io.rong.imkit.event.actionevent.MessageEventListener;
import io.rong.imkit.event.actionevent.SendEvent;
import io.rong.imkit.feature.resend.ResendManager;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The kit's entry to the IM client: runs the message interceptor and tells the kit's listeners. */
public class IMCenter {
    public enum VoiceMessageType { Ordinary, HighQuality }

    private static final IMCenter INSTANCE = new IMCenter();
    private Context context;
    private MessageInterceptor interceptor;
    private final List<MessageEventListener> mMessageEventListeners = new CopyOnWriteArrayList<>();
    private final List<RongIMClient.OnReceiveMessageWrapperListener> receiveListeners = new CopyOnWriteArrayList<>();

    private IMCenter() {
        RongIMClient.getInstance().addOnReceiveMessageListener(new RongIMClient.OnReceiveMessageWrapperListener() {
            @Override
            public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
                if (interceptor != null && interceptor.interceptReceivedMessage(message, left, hasPackage, offline)) return true;
                for (RongIMClient.OnReceiveMessageWrapperListener l : receiveListeners) l.onReceived(message, left, hasPackage, offline);
                return false;
            }
        });
        RongIMClient.getInstance().addConnectionStatusListener(status -> {
            if (status == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) ResendManager.getInstance().resendAll();
        });
    }

    public static IMCenter getInstance() { return INSTANCE; }

    /**
     * appKey and enablePush are ignored in this stub, unlike IMKit, which initializes the IM
     * client with the app key it is given.
     */
    public static void init(Application application, String appKey, boolean enablePush) {
        INSTANCE.context = application;
        RongIMClient.getInstance().init(application);
    }

    public Context getContext() { return context; }

    public void connect(String token, RongIMClient.ConnectCallback callback) { RongIMClient.connect(token, callback); }

    public void disconnect() { RongIMClient.getInstance().disconnect(); }

    public void logout() { RongIMClient.getInstance().logout(); }

    public RongIMClient.ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() { return RongIMClient.getInstance().getCurrentConnectionStatus(); }

    public void addConnectionStatusListener(RongIMClient.ConnectionStatusListener l) { RongIMClient.getInstance().addConnectionStatusListener(l); }

    public void addOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener l) { receiveListeners.add(l); }

    public void removeOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener l) { receiveListeners.remove(l); }

    public void setMessageInterceptor(MessageInterceptor interceptor) { this.interceptor = interceptor; }

    public List<MessageEventListener> getmMessageEventListeners() { return mMessageEventListeners; }

    public void addMessageEventListener(MessageEventListener l) { mMessageEventListeners.add(l); }

    public void removeMessageEventListener(MessageEventListener l) { mMessageEventListeners.remove(l); }

    public void sendMessage(Conversation.ConversationType type, String targetId, MessageContent content, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        sendMessage(Message.obtain(targetId, type, content), pushContent, pushData, callback);
    }

    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        if (interceptor != null && interceptor.interceptOnSendMessage(message)) return;
        RongIMClient.getInstance().sendMessage(message, pushContent, pushData, new Relay(callback));
    }

    public void sendMediaMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMediaMessageCallback callback) {
        if (interceptor != null && interceptor.interceptOnSendMessage(message)) return;
        RongIMClient.getInstance().sendMediaMessage(message, pushContent, pushData, new Relay(callback));
    }

    public void sendMediaMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMediaMessageCallbackWithUploader callback) {
        if (interceptor != null && interceptor.interceptOnSendMessage(message)) return;
        RongIMClient.getInstance().sendMediaMessage(message, pushContent, pushData, new IRongCallback.ISendMediaMessageCallbackWithUploader() {
            final Relay relay = new Relay(null);

            @Override
            public void onAttached(Message m, IRongCallback.MediaMessageUploader uploader) {
                relay.onAttached(m);
                if (callback != null) callback.onAttached(m, uploader);
            }

            @Override
            public void onProgress(Message m, int progress) { if (callback != null) callback.onProgress(m, progress); }

            @Override
            public void onSuccess(Message m) {
                relay.onSuccess(m);
                if (callback != null) callback.onSuccess(m);
            }

            @Override
            public void onError(Message m, RongIMClient.ErrorCode e) {
                relay.onError(m, e);
                if (callback != null) callback.onError(m, e);
            }

            @Override
            public void onCanceled(Message m) { if (callback != null) callback.onCanceled(m); }
        });
    }

    public void insertOutgoingMessage(Conversation.ConversationType type, String targetId, Message.SentStatus sentStatus, MessageContent content, RongIMClient.ResultCallback<Message> callback) {
        insertOutgoingMessage(new ConversationIdentifier(type, targetId), sentStatus, content, System.currentTimeMillis(), callback);
    }

    public void insertOutgoingMessage(ConversationIdentifier id, Message.SentStatus sentStatus, MessageContent content, long sentTime, RongIMClient.ResultCallback<Message> callback) {
        if (interceptor != null && interceptor.interceptOnInsertOutgoingMessage(id.getType(), id.getTargetId(), sentStatus, content, sentTime)) return;
        RongIMClient.getInstance().insertOutgoingMessage(id, sentStatus, content, sentTime, callback);
    }

    public void setMessageSentStatus(Message message, RongIMClient.ResultCallback<Boolean> callback) { RongIMClient.getInstance().setMessageSentStatus(message, callback); }

    public void refreshMessage(Message message) { RongIMClient.getInstance().refreshMessage(message); }

    public void setConversationToTop(ConversationIdentifier id, boolean isTop, boolean needCreate, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().setConversationToTop(id.getType(), id.getTargetId(), isTop, needCreate, callback);
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().removeConversation(type, targetId, callback);
    }

    public void deleteMessages(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().deleteMessages(type, targetId, callback);
    }

    public void clearMessages(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().clearMessages(type, targetId, callback);
    }

    /** Passes a send's steps to the caller and to the kit's listeners; queues it for resending when offline. */
    private class Relay implements IRongCallback.ISendMediaMessageCallback {
        private final IRongCallback.ISendMessageCallback callback;

        Relay(IRongCallback.ISendMessageCallback callback) { this.callback = callback; }

        private void tell(int event, Message m) { for (MessageEventListener l : mMessageEventListeners) l.onSendMessage(new SendEvent(event, m)); }

        @Override
        public void onAttached(Message m) {
            tell(SendEvent.ATTACH, m);
            if (callback != null) callback.onAttached(m);
        }

        @Override
        public void onSuccess(Message m) {
            ResendManager.getInstance().removeResendMessage(m.getMessageId());
            if (interceptor != null) interceptor.interceptOnSentMessage(m);
            tell(SendEvent.SUCCESS, m);
            if (callback != null) callback.onSuccess(m);
        }

        @Override
        public void onError(Message m, RongIMClient.ErrorCode e) {
            if (e == RongIMClient.ErrorCode.RC_NET_UNAVAILABLE) ResendManager.getInstance().addResendMessage(m);
            tell(SendEvent.ERROR, m);
            if (callback != null) callback.onError(m, e);
        }

        @Override
        public void onProgress(Message m, int progress) {
            if (callback instanceof IRongCallback.ISendMediaMessageCallback) ((IRongCallback.ISendMediaMessageCallback) callback).onProgress(m, progress);
        }

        @Override
        public void onCanceled(Message m) {
            if (callback instanceof IRongCallback.ISendMediaMessageCallback) ((IRongCallback.ISendMediaMessageCallback) callback).onCanceled(m);
        }
    }
}
