/*
 * Starts the Rong IM kit with the app key and then plugs the app's own chat pieces into it. init
 * runs on every onCreate, but a static flag limits registerChat to its first call in the process.
 * Registration covers the app's message types, their item providers, the input bar's extension
 * config, the conversation screen route, and a receive listener. That listener sends command
 * messages to VideoManager, either as a parsed order or as the raw command.
 */
package com.mp.imarry.im;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.constant.ConstantKt;

import io.rong.imkit.RongIM;
import com.mp.imarry.bean.VideoOrderBean;
import com.mp.imarry.im.extension.DefaultExtensionConfig;
import com.mp.imarry.im.message.ContactDetailsMessage;
import com.mp.imarry.im.message.CustomEmotionMessage;
import com.mp.imarry.im.message.GiftCustomMessage;
import com.mp.imarry.im.message.MatchmakerMessage;
import com.mp.imarry.im.message.RecommendUserMessage;
import com.mp.imarry.im.message.RongIMCustomMessage;
import com.mp.imarry.im.message.RongMessageListActivity;
import com.mp.imarry.im.message.WTIMCustomMessage;
import com.mp.imarry.im.message.provider.*;
import com.mp.imarry.im.video.VideoManager;
import com.jess.arms.utils.GsonUtils;

import io.rong.imkit.IMCenter;
import io.rong.imkit.config.ConversationConfig;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.extension.RongExtensionManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.message.CommandMessage;

import java.util.Arrays;

/**
 * The IM kit's start, run by RongConfiguration at launch and again by IMarryApp.onAppDelegateCreate.
 */
public class RongAppLifecyclesImpl implements AppLifecycles {
    @Override
    public void attachBaseContext(@NonNull Context base) {
    }

    @Override
    public void onCreate(@NonNull Application application) {
        RongIM.init(application, ConstantKt.IM_RONG_APP_KEY);
        registerChat();
    }

    @Override
    public void onTerminate(@NonNull Application application) {
    }

    /**
     * Static, so it holds across every instance and every onCreate in the process.
     */
    private static boolean chatRegistered;

    /**
     * The chat's own parts, once per process: the app's message types and their item providers,
     * the input bar's plugins and emoticons, the app's conversation screen, and the call commands
     * (CommandMessage) passed on to the call that is running.
     */
    private static void registerChat() {
        if (chatRegistered) return;
        // The flag is set before the registrations, so a re-entrant call returns at once.
        chatRegistered = true;
        // RongIMCustomMessage is registered through RongIM; the other six go in one list through
        // RongIMClient.
        RongIM.registerMessageType(RongIMCustomMessage.class);
        RongIMClient.registerMessageType(Arrays.asList(WTIMCustomMessage.class, GiftCustomMessage.class, CustomEmotionMessage.class,
                ContactDetailsMessage.class, MatchmakerMessage.class, RecommendUserMessage.class));
        // The item providers below are added to the kit's shared conversation config.
        ConversationConfig config = RongConfigCenter.conversationConfig();
        config.addMessageProvider(new NewTextMessageItemPovider());
        config.addMessageProvider(new NewImageMessageItemProvider());
        config.addMessageProvider(new NewGiftMessageItemProvider());
        config.addMessageProvider(new NewSightMessageItemProvider());
        config.addMessageProvider(new NewVoiceMessageItemProvider());
        config.addMessageProvider(new NewHQVoiceMessageItemProvider());
        config.addMessageProvider(new NewFileMessageItemProvider());
        config.addMessageProvider(new NewVideoMessageItemProvider());
        config.addMessageProvider(new NewWTMessageItemProvider());
        config.addMessageProvider(new GiftMessageItemProvider());
        config.addMessageProvider(new CustomEmotionMessageItemProvider());
        config.addMessageProvider(new ContactDetailsMessageItemProvider());
        config.addMessageProvider(new MatchmakerMessageItemPovider());
        config.addMessageProvider(new RecommendUserMessageItemPovider());
        RongExtensionManager.getInstance().setExtensionConfig(new DefaultExtensionConfig());
        // Any conversation screen the kit opens by route is RongMessageListActivity.
        RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity, RongMessageListActivity.class);
        IMCenter.getInstance().addOnReceiveMessageListener(new RongIMClient.OnReceiveMessageWrapperListener() {
            @Override
            public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
                // Messages without CommandMessage content pass through untouched.
                if (message.getContent() instanceof CommandMessage) {
                    CommandMessage command = (CommandMessage) message.getContent();
                    // Commands named by the order's type carry the order (VideoOrderBean); the others are call events.
                    if (Arrays.asList("videoCall", "audioCall", "videoText", "videoGift").contains(command.getName())) {
                        // An order that does not parse, or that has no object type, is dropped
                        // without reaching VideoManager.
                        VideoOrderBean order = GsonUtils.fromJson(command.getData(), VideoOrderBean.class);
                        if (order != null && order.getObjectType() != null) VideoManager.getVideoManager().commandComeIn(message, order);
                    } else {
                        // Any other command name reaches VideoManager as the raw CommandMessage,
                        // through a different commandComeIn overload.
                        VideoManager.getVideoManager().commandComeIn(message, command);
                    }
                }
                // The listener's result is false for every message, whether or not it is a
                // command.
                return false;
            }
        });
    }
}
