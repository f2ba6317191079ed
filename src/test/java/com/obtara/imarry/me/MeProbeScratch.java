package com.obtara.imarry.me;

import com.google.gson.JsonObject;
import com.obtara.imarry.AppDriver;
import com.obtara.imarry.Backend;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class MeProbeScratch {
    @BeforeClass
    public static void backend() { AppDriver.server(); }

    @Test
    public void probe() throws Exception {
        JsonObject u = Backend.register("Probe", 1);
        Backend.signInOnDevice(u);
        AppDriver app = new AppDriver();
        app.launch();
        System.out.println(app.screen());
        for (String step : System.getProperty("steps", "").split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            System.out.println("[step] " + step);
            try {
                if (step.startsWith("click:")) app.click(step.substring(6));
                else if (step.startsWith("type:")) { String[] a = step.substring(5).split("=", 2); app.type(a[0], a[1]); }
                else if (step.equals("back")) app.back();
                else app.settle();
            } catch (Throwable t) { t.printStackTrace(System.out); }
            System.out.println(app.screen());
        }
        app.screenshot(new File(System.getProperty("screenshot", "/tmp/me/probe.png")));
    }
}
