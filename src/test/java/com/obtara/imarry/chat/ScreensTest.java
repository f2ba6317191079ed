package com.obtara.imarry.chat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.obtara.imarry.AppDriver;
import com.obtara.imarry.Backend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class ScreensTest {
    @BeforeClass
    public static void server() {
        AppDriver.server();
    }

    @Test
    public void screens() throws Exception {
        JsonObject me = Backend.register("Mia", 2), him = Backend.register("Ned", 1);
        Chat.text(Backend.talkId(him), Backend.talkId(me), "hi Mia");
        JsonObject v = new JsonObject();
        v.addProperty("sightUrl", AppDriver.server().baseUrl() + "cos/im/clip.mp4");
        v.addProperty("duration", 3);
        Chat.send(Backend.talkId(him), Backend.talkId(me), "RC:SightMsg", v.toString());
        AppDriver app = Chat.messagesTab(me);
        for (String path : new String[]{"/iMarry/ChatRecordsActivity", "/iMarry/SayHiActivity", "/iMarry/ChatMasterActivity", "/iMarry/USChatMasterActivity", "/iMarry/MatchmakerActivity", "/iMarry/ContactDetailsActivity", "/chat/MeiYanSettingActivity"}) {
            try {
                ARouter.getInstance().build(path).navigation();
                app.settle();
                System.out.println("SCREEN " + path + " " + app.screen());
                app.back();
            } catch (Throwable t) {
                System.out.println("SCREEN " + path + " FAILED " + t);
                t.printStackTrace(System.out);
            }
        }
        app.click("Ned");
        System.out.println("SCREEN chat " + app.screen());
        try {
            app.click("rc_sight_thumb");
        } catch (Throwable t) {
            System.out.println("SCREEN sight " + t);
        }
        System.out.println("SCREEN player " + app.screen());
    }
}
