package com.obtara.imarry.home;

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
public class HomeProbeScratch {
    @BeforeClass
    public static void backend() { AppDriver.server(); }

    @Test
    public void probe() throws Exception {
        JsonObject u = Backend.register("Probe", 1);
        Backend.signInOnDevice(u);
        AppDriver app = new AppDriver();
        org.robolectric.android.controller.ActivityController<com.mp.imarry.main.home.ExposureActivity> c =
            org.robolectric.Robolectric.buildActivity(com.mp.imarry.main.home.ExposureActivity.class).setup();
        for (int i = 0; i < 40; i++) {
            long t0 = System.currentTimeMillis();
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            System.out.println("[probe] step " + i + " took " + (System.currentTimeMillis() - t0) + " ms");
            if (System.currentTimeMillis() - t0 > 20000) break;
        }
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
        app.screenshot(new File(System.getProperty("screenshot", "/tmp/home/probe.png")));
    }
}
