package com.obtara.imarry.chat;

import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.mp.imarry.im.video.VideoManager;
import com.obtara.imarry.AppDriver;
import com.obtara.imarry.Backend;

import io.agora.rtc2.ChannelMediaOptions;
import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.RtcEngineConfig;
import io.rong.imkit.conversation.extension.RongExtension;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Video and voice calls from the chat: the call screen, the other side joining, the time, the end dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class CallTest {
    @BeforeClass
    public static void server() {
        AppDriver.server();
    }

    @org.junit.After
    public void close() {
        Chat.closeAll();
    }

    /** The other side (in the server and the call registry) accepts: its accept command, then it joins the channel. */
    static RtcEngine answer(AppDriver app, String from, String to) throws Exception {
        JsonObject c = new JsonObject();
        c.addProperty("name", "CALL_ACCEPT");
        c.addProperty("data", "");
        Chat.send(from, to, "RC:CmdMsg", c.toString());
        for (int i = 0; i < 10; i++) app.settle();
        RtcEngineConfig config = new RtcEngineConfig();
        config.mContext = app.app();
        config.mAppId = "other";
        config.mEventHandler = new IRtcEngineEventHandler() {
        };
        RtcEngine other = RtcEngine.create(config);
        String channel = VideoManager.getVideoManager().getOrderBean().getChannelName();
        System.out.println("CALL channel " + channel);
        other.joinChannel(null, channel, Integer.parseInt(from.replaceAll("\\D", "")), new ChannelMediaOptions());
        app.settle();
        return other;
    }

    @Test
    public void videoCallFromChat() throws Exception {
        JsonObject me = Backend.register("Gina", 1), him = Backend.register("Hank", 2);
        String hank = Backend.talkId(him), gina = Backend.talkId(me);
        AppDriver.server().setDiamonds(gina, 5000);
        Chat.text(hank, gina, "call me");
        AppDriver app = Chat.messagesTab(me);
        Chat.openConversation(app, "Hank");
        app.click("open_video");
        System.out.println("CALL1 " + app.screen());
        answer(app, hank, gina);
        System.out.println("CALL2 " + app.screen());
        org.robolectric.shadows.ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        app.settle();
        System.out.println("CALL3 " + app.screen());
        com.mp.imarry.bean.VideoOrderBean ob = VideoManager.getVideoManager().getOrderBean();
        System.out.println("CALL order " + (ob == null ? null : ob.getObjectName() + " " + ob.getOrderNo()));
        app.click("image_hangup");
        if (ob != null) System.out.println("CALL server " + AppDriver.server().call(ob.getOrderNo()));
        System.out.println("CALL4 " + app.screen());
    }

    @Test
    public void voiceCallFromChat() throws Exception {
        JsonObject me = Backend.register("Ivy", 1), him = Backend.register("Jack", 2);
        String jack = Backend.talkId(him), ivy = Backend.talkId(me);
        AppDriver.server().setDiamonds(ivy, 5000);
        Chat.text(jack, ivy, "call me");
        AppDriver app = Chat.messagesTab(me);
        Chat.openConversation(app, "Jack");
        RongExtension bar = (RongExtension) app.find("rc_extension");
        ((ViewGroup) bar.getChildAt(0)).getChildAt(4).performClick();
        app.settle();
        bar.getPluginBoard().getView().getChildAt(2).performClick();
        app.settle();
        System.out.println("VOICE0 " + app.screen());
        app.click("audio");
        System.out.println("VOICE1 " + app.screen());
        answer(app, jack, ivy);
        System.out.println("VOICE2 " + app.screen());
        org.robolectric.shadows.ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        app.settle();
        System.out.println("VOICE3 " + app.screen());
    }

    @Test
    public void callBeyondBalance() throws Exception {
        JsonObject me = Backend.register("Kim", 1), him = Backend.register("Leo", 2);
        AppDriver.server().setDiamonds(Backend.talkId(me), 0);
        Chat.text(Backend.talkId(him), Backend.talkId(me), "call me");
        AppDriver app = Chat.messagesTab(me);
        Chat.openConversation(app, "Leo");
        app.click("open_video");
        System.out.println("BAL " + app.screen());
    }
}
