package com.obtara.imarry;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (see README): not a test but a launcher run through the test runner. It starts the
 * backend stand-in, the app as Android does (the manifest's Application, then the launcher activity and
 * wherever the app goes next), then does the steps of -Dsteps, printing each screen, and writes a PNG
 * screenshot of the last one (-Dscreenshot, default target/start.png).
 * Steps, separated by ";": click:ID_OR_TEXT, tap:ID_OR_TEXT (a touch), tab:N (home's tab N, 0-4),
 * type:ID=TEXT, back, wait. "$code" in a typed text stands for the last verification code the backend sent.
 * -Dsignin=NAME starts signed in: a new user NAME registered on the backend and stored on the device as the
 * app's login stores it, on a device that agreed to the terms.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class Start {
    @BeforeClass
    public static void backend() {
        AppDriver.server();
    }

    @Test
    public void start() throws Exception {
        AppDriver app = new AppDriver();
        String user = System.getProperty("signin", "");
        if (!user.isEmpty()) {
            Backend.signInOnDevice(Backend.register(user, Integer.getInteger("sex", 1)));
            ((com.obtara.imarry.app.IMarryApp) app.app()).initApp();
        }
        // frames come as the clock moves, so screens with endless animations (exposure) go idle
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        app.launch();
        System.out.println(app.screen());
        for (String step : System.getProperty("steps", "").split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            System.out.println("[step] " + step);
            if (step.startsWith("click:")) app.click(step.substring(6));
            else if (step.startsWith("tap:")) app.tap(app.find(step.substring(4)));
            else if (step.startsWith("tab:")) app.tab(Integer.parseInt(step.substring(4)));
            else if (step.startsWith("type:")) {
                String[] idText = step.substring(5).split("=", 2);
                app.type(idText[0], idText[1].replace("$code", String.valueOf(AppDriver.server().lastCode())));
            } else if (step.equals("back")) app.back();
            else app.settle();
            System.out.println(app.screen());
        }
        File png = new File(System.getProperty("screenshot", "target/start.png"));
        app.screenshot(png);
        System.out.println("[start] screenshot: " + png.getAbsolutePath());
    }
}
