// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.imkit;

import android.app.Application;

import io.rong.imkit.manager.UnReadMessageManager;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.userinfo.UserDataProvider;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;

/** The kit's classic facade. */
public class RongIM {
    private static final RongIM INSTANCE = new RongIM();

    public static RongIM getInstance() { return INSTANCE; }

    public static void init(Application application, String appKey) { IMCenter.init(application, appKey, true); }

    public static void connect(String token, RongIMClient.ConnectCallback callback) { IMCenter.getInstance().connect(token, callback); }

    public static void registerMessageType(Class<? extends MessageContent> type) { RongIMClient.registerMessageType(type); }

    public static void setUserInfoProvider(UserDataProvider.UserInfoProvider provider, boolean isCacheUserInfo) {
        RongUserInfoManager.getInstance().setUserInfoProvider(provider, isCacheUserInfo);
    }

    public void addOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener l) { IMCenter.getInstance().addOnReceiveMessageListener(l); }

    public void addUnReadMessageCountChangedObserver(UnReadMessageManager.IUnReadMessageObserver observer, Conversation.ConversationType... types) {
        UnReadMessageManager.getInstance().addObserver(types, observer);
    }

    public void removeUnReadMessageCountChangedObserver(UnReadMessageManager.IUnReadMessageObserver observer) { UnReadMessageManager.getInstance().removeObserver(observer); }

    public void getConversation(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Conversation> callback) {
        RongIMClient.getInstance().getConversation(type, targetId, callback);
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop, boolean needCreate, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().setConversationToTop(type, targetId, isTop, needCreate, callback);
    }

    public void clearMessages(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        IMCenter.getInstance().clearMessages(type, targetId, callback);
    }

    public void sendMessage(Conversation.ConversationType type, String targetId, MessageContent content, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        IMCenter.getInstance().sendMessage(type, targetId, content, pushContent, pushData, callback);
    }

    public void logout() { IMCenter.getInstance().logout(); }

    public void disconnect() { IMCenter.getInstance().disconnect(); }
}
