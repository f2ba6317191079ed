package com.obtara.imarry.chat;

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
public class ChatProbeTest {
    @BeforeClass
    public static void server() { AppDriver.server(); }

    @Test
    public void probe() throws Exception {
        JsonObject me = Backend.register("Alice", 2);
        JsonObject him = Backend.register("Bob", 1);
        Chat.text(Backend.talkId(him), Backend.talkId(me), "hello Alice");
        Backend.signInOnDevice(me);
        AppDriver app = Chat.app();
        app.launch();
        System.out.println("PROBE1 " + app.screen());
        System.out.println("PROBE status " + io.rong.imkit.IMCenter.getInstance().getCurrentConnectionStatus());
        for (String s : System.getProperty("probe.steps", "").split(";")) {
            if (s.isEmpty()) continue;
            if (s.startsWith("click:")) app.click(s.substring(6)); else if (s.equals("back")) app.back(); else if (s.startsWith("say:")) Chat.say(app, s.substring(4)); else if (s.equals("open")) Chat.open(app, Backend.talkId(him)); else app.settle();
            System.out.println("PROBE " + s + " " + app.screen());
        }
    }
}
