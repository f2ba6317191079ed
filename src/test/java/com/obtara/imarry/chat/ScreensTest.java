package com.obtara.imarry.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.mp.imarry.im.message.VideoPlayerActivity;
import com.mp.imarry.im.video.MeiYanSettingActivity;
import com.mp.imarry.utils.MmkvUtils;
import com.obtara.imarry.AppDriver;
import com.obtara.imarry.Backend;
import com.obtara.imarry.app.ui.chat.ChatRecordsActivity;
import com.obtara.imarry.app.ui.matchmaker.MatchmakerActivity;
import com.tencent.effect.beautykit.model.TEUIProperty;
import com.tencent.effect.beautykit.view.panelview.TEPanelView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

/** The chat's other screens: chat records, matchmaker, the beauty settings, a video message's player. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class ScreensTest {
    @BeforeClass
    public static void server() {
        AppDriver.server();
    }

    @After
    public void close() {
        Chat.closeAll();
    }

    @Test
    public void chatRecordsAndMatchmakerShowTheServersData() throws Exception {
        JsonObject me = Backend.register("Mia", 2), him = Backend.register("Ned", 1);
        Chat.text(Backend.talkId(him), Backend.talkId(me), "hi Mia");
        AppDriver app = Chat.messagesTab(me);
        Chat.openConversation(app, "Ned");
        Chat.say(app, "hi Ned");
        app.back();

        ARouter.getInstance().build("/iMarry/ChatRecordsActivity").navigation();
        app.settle();
        assertTrue(app.current() instanceof ChatRecordsActivity);
        app.find("Ned");
        app.back();

        ((com.mp.imarry.main.HomeActivity) app.current()).startPageNumber(4);
        app.settle();
        app.click("matchmaker_badge");
        assertTrue(app.current() instanceof MatchmakerActivity);
        app.find(app.app().getString(com.mp.imarry.icon.R.string.matchmaker_tip_server, "0"));
    }

    @Test
    public void beautySettingsAreKept() throws Exception {
        JsonObject me = Backend.register("Ola", 2);
        AppDriver app = Chat.messagesTab(me);
        ((com.mp.imarry.main.HomeActivity) app.current()).startPageNumber(4);
        app.settle();
        app.click("meiyan_layout");
        assertTrue(app.current() instanceof MeiYanSettingActivity);
        TEPanelView panel = (TEPanelView) ((ViewGroup) app.find("panel_layout")).getChildAt(0);
        TEUIProperty.TESDKParam smooth = new TEUIProperty.TESDKParam();
        smooth.effectName = "beauty.smooth";
        smooth.effectValue = 60;
        panel.apply(Collections.singletonList(smooth));
        app.back();

        app.click("meiyan_layout");
        app.back();
        assertTrue(MmkvUtils.decodeString("current_beauty_params").contains("\"effectValue\":60"));
    }

    @Test
    public void videoMessagePlays() throws Exception {
        JsonObject me = Backend.register("Pia", 2), him = Backend.register("Quin", 1);
        JsonObject v = new JsonObject();
        v.addProperty("sightUrl", AppDriver.server().baseUrl() + "cos/im/clip.mp4");
        v.addProperty("duration", 3);
        Chat.send(Backend.talkId(him), Backend.talkId(me), "RC:SightMsg", v.toString());
        AppDriver app = Chat.messagesTab(me);
        Chat.openConversation(app, "Quin");
        app.click("rc_sight_thumb");
        assertTrue(app.current() instanceof VideoPlayerActivity);
        assertEquals(android.net.Uri.parse(AppDriver.server().baseUrl() + "cos/im/clip.mp4"), app.current().getIntent().getData());
    }
}
