package com.obtara.imarry.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mp.imarry.im.dialog.WalletDialoag;
import com.mp.imarry.im.message.RongMessageListActivity;
import com.mp.imarry.im.video.VideoManager;
import com.mp.imarry.im.video.WtAudioActivity;
import com.mp.imarry.im.video.WtVideoActivity;
import com.obtara.imarry.AppDriver;
import com.obtara.imarry.Backend;

import io.agora.rtc2.ChannelMediaOptions;
import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.RtcEngineConfig;
import io.rong.imkit.conversation.extension.RongExtension;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Video and voice calls from the chat: the call screen, the other side joining, the time, the end dialog, the balance. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class CallTest {
    @BeforeClass
    public static void server() {
        AppDriver.server();
    }

    @After
    public void close() {
        Chat.closeAll();
    }

    /** Makes the user a host (userType 2) on the server and in her login answer, as an approved host is. */
    static void host(JsonObject user) {
        AppDriver.server().user(Backend.talkId(user)).getAsJsonObject("info").addProperty("userType", 2);
        user.getAsJsonObject("userInfo").addProperty("userType", 2);
    }

    /** The other side accepts: its accept command through the server, then it joins the call's channel. */
    static String answer(AppDriver app, String from, String to) throws Exception {
        JsonObject c = new JsonObject();
        c.addProperty("name", "CALL_ACCEPT");
        c.addProperty("data", "");
        Chat.send(from, to, "RC:CmdMsg", c.toString());
        String orderNo = VideoManager.getVideoManager().getOrderBean().getOrderNo();
        for (int i = 0; i < 10; i++) app.settle();
        RtcEngineConfig config = new RtcEngineConfig();
        config.mContext = app.app();
        config.mAppId = "other";
        config.mEventHandler = new IRtcEngineEventHandler() {
        };
        RtcEngine.create(config).joinChannel(null, VideoManager.getVideoManager().getOrderBean().getChannelName(), Integer.parseInt(from), new ChannelMediaOptions());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        app.settle();
        return orderNo;
    }

    /** The end dialog shows the call's time and diamonds as the server recorded them. */
    static void assertEndDialog(AppDriver app, String orderNo) {
        JsonObject end = new JsonParser().parse(AppDriver.server().call(orderNo)).getAsJsonObject().getAsJsonObject("end");
        assertTrue(end.get("talkTime").getAsLong() >= 1000);
        assertEquals(app.app().getString(com.mp.imarry.icon.R.string.video_end_time, com.jess.arms.utils.ToolDateTime.reSetTime2(end.get("talkTime").getAsLong())),
                ((TextView) app.find("time_view")).getText().toString());
        assertEquals(app.app().getString(com.mp.imarry.icon.R.string.video_end_bluedia, end.get("blueDia").getAsInt()),
                ((TextView) app.find("blueDia_view")).getText().toString());
    }

    @Test
    public void videoCallFromChat() throws Exception {
        JsonObject me = Backend.register("Gina", 2), him = Backend.register("Hank", 1);
        host(me);
        String hank = Backend.talkId(him), gina = Backend.talkId(me);
        Chat.text(hank, gina, "call me");
        AppDriver app = Chat.messagesTab(me);
        Chat.openConversation(app, "Hank");
        app.click("open_video");
        assertTrue(app.current() instanceof WtVideoActivity);

        String orderNo = answer(app, hank, gina);
        assertTrue(((ViewGroup) app.find("remote_video_view_container")).getChildCount() > 0);
        assertTrue(((TextView) app.find("video_time")).getText().toString().matches(".*00:0[1-9]"));

        app.click("image_hangup");
        assertEndDialog(app, orderNo);
    }

    @Test
    public void voiceCallFromChat() throws Exception {
        JsonObject me = Backend.register("Ivy", 2), him = Backend.register("Jack", 1);
        host(me);
        String jack = Backend.talkId(him), ivy = Backend.talkId(me);
        Chat.text(jack, ivy, "call me");
        AppDriver app = Chat.messagesTab(me);
        Chat.openConversation(app, "Jack");
        RongExtension bar = (RongExtension) app.find("rc_extension");
        ((ViewGroup) bar.getChildAt(0)).getChildAt(4).performClick();
        app.settle();
        bar.getPluginBoard().getView().getChildAt(2).performClick();
        app.settle();
        app.click("audio");
        assertTrue(app.current() instanceof WtAudioActivity);

        String orderNo = answer(app, jack, ivy);
        assertTrue(((TextView) app.find("video_time")).getText().toString().matches(".*00:0[1-9]"));

        app.click("chat_video_hangup_icon");
        assertEndDialog(app, orderNo);
    }

    @Test
    public void callBeyondBalanceOpensTheWallet() throws Exception {
        JsonObject me = Backend.register("Kim", 1), him = Backend.register("Leo", 2);
        AppDriver.server().setDiamonds(Backend.talkId(me), 0);
        Chat.text(Backend.talkId(him), Backend.talkId(me), "call me");
        AppDriver app = Chat.messagesTab(me);
        Chat.openConversation(app, "Leo");
        app.click("open_video");
        assertTrue(app.current() instanceof RongMessageListActivity);
        assertEquals("0", ((TextView) app.find("speciesView")).getText().toString());
    }
}
