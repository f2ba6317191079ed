package com.obtara.imarry;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;

/**
 * The start command (see README): not a test but a launcher run through the test runner. It starts the
 * backend stand-in, the app as Android does (the manifest's Application, then the launcher activity and
 * wherever the app goes next), then does the steps of -Dsteps, printing each screen and the toasts shown
 * since the step before, and writes a PNG screenshot of the last one (-Dscreenshot, default target/start.png).
 * Steps, separated by ";": click:ID_OR_TEXT, tap:ID_OR_TEXT (a touch), tab:N (home's tab N, 0-4),
 * type:ID=TEXT, drag:ID_OR_TEXT=DX,DY (a finger drawn DX,DY dp from the view's centre), hold:ID_OR_TEXT=S (a
 * finger held on the view for S seconds, as hold to talk wants), allow (grants the
 * permissions the app asks for, as tapping Allow), say:NAME=TEXT (seed user NAME sends TEXT to the signed-in
 * user), answer (the called user joins the current call), like:NAME, visit:NAME, likemoment:NAME,
 * comment:NAME=TEXT (seed user NAME likes, visits, or likes or comments on the newest moment of, the signed-in
 * user), approve (the backend approves what waits for review), back, wait. "$code" in a typed text stands for
 * the last verification code the backend sent.
 * -Dsignin=NAME starts signed in: a new user NAME registered on the backend and stored on the device as the
 * app's login stores it, on a device that agreed to the terms. -Dphotos=N puts N plain pictures into the
 * device's gallery (media store) before the start; a camera app answers ACTION_IMAGE_CAPTURE. -Dupdate=VERSION puts that version on offer on the backend.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi", shadows = Start.FramedRecreate.class)
public class Start {
    private static final int[] COLORS = {0xFF4F83CC, 0xFFE57373, 0xFF81C784, 0xFFFFB74D, 0xFFBA68C8, 0xFF4DB6AC, 0xFFA1887F, 0xFF90A4AE};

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
        int photos = Integer.getInteger("photos", 0);
        for (int i = 1; i <= photos; i++) com.obtara.imarry.me.Gallery.add("photo" + i, COLORS[(i - 1) % COLORS.length]);
        if (photos > 0) System.out.println("[start] gallery: " + photos + " pictures");
        com.obtara.imarry.me.Gallery.camera();
        if (!System.getProperty("update", "").isEmpty()) System.out.println("[start] " + Backend.offerUpdate(System.getProperty("update")));
        // frames come as the clock moves, so screens with endless animations (exposure) go idle
        ShadowChoreographer.setPaused(true);
        app.launch();
        print(app);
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
            } else if (step.startsWith("drag:")) {
                String arg = step.substring(5);
                int eq = arg.lastIndexOf('=');
                String[] d = arg.substring(eq + 1).split(",");
                app.drag(app.find(arg.substring(0, eq)), Float.parseFloat(d[0].trim()), Float.parseFloat(d[1].trim()));
            } else if (step.startsWith("hold:")) {
                String arg = step.substring(5);
                int eq = arg.lastIndexOf('=');
                app.hold(app.find(arg.substring(0, eq)), (long) (Float.parseFloat(arg.substring(eq + 1).trim()) * 1000));
            } else if (step.equals("allow")) {
                java.util.List<String> granted = app.allow();
                System.out.println("[allow] " + (granted.isEmpty() ? "the app asked for no permission" : "granted " + String.join(", ", granted)));
            } else if (step.startsWith("say:")) {
                String[] nameText = step.substring(4).split("=", 2);
                System.out.println("[say] " + Backend.say(app, nameText[0].trim(), nameText[1]));
            } else if (step.equals("answer")) System.out.println("[answer] " + Backend.answer(app));
            else if (step.startsWith("like:")) System.out.println("[like] " + Backend.like(app, step.substring(5).trim()));
            else if (step.startsWith("visit:")) System.out.println("[visit] " + Backend.visit(app, step.substring(6).trim()));
            else if (step.startsWith("likemoment:")) System.out.println("[likemoment] " + Backend.likeMoment(app, step.substring(11).trim()));
            else if (step.startsWith("comment:")) {
                String[] nameText = step.substring(8).split("=", 2);
                System.out.println("[comment] " + Backend.comment(app, nameText[0].trim(), nameText[1]));
            } else if (step.equals("approve")) System.out.println("[approve] " + Backend.approve(app));
            else if (step.equals("back")) app.back();
            else app.settle();
            print(app);
        }
        File png = new File(System.getProperty("screenshot", "target/start.png"));
        app.screenshot(png);
        System.out.println("[start] screenshot: " + png.getAbsolutePath());
    }

    private static String language;

    /** The screen, its language when it changed, then the toasts shown since the last print. */
    private static void print(AppDriver app) {
        System.out.print(app.screen());
        if (app.current() != null) {
            String shown = app.current().getResources().getConfiguration().getLocales().get(0).toLanguageTag();
            if (language != null && !shown.equals(language)) System.out.println("[language] " + shown);
            language = shown;
        }
        for (String toast : app.newToasts()) System.out.println("[toast] " + toast);
        System.out.println();
    }

    /**
     * Robolectric recreates an activity (a language or other configuration change) by a task on the main
     * looper that needs the new window's first frame without moving the clock; with the choreographer paused
     * that frame would only come as the clock moves, so the recreation runs with frames given at once.
     */
    @Implements(Activity.class)
    public static class FramedRecreate extends ShadowActivity {
        @Implementation
        @Override
        protected void recreate() {
            ActivityController<?> controller;
            try {
                java.lang.reflect.Field f = ShadowActivity.class.getDeclaredField("controller");
                f.setAccessible(true);
                controller = (ActivityController<?>) f.get(this);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            if (controller == null) {
                super.recreate();
                return;
            }
            new Handler(Looper.getMainLooper()).post(() -> {
                boolean paused = ShadowChoreographer.isPaused();
                ShadowChoreographer.setPaused(false);
                // the frame the choreographer waits for since it was paused comes first
                org.robolectric.shadows.ShadowSystemClock.advanceBy(ShadowChoreographer.getFrameDelay());
                try {
                    controller.recreate();
                } finally {
                    ShadowChoreographer.setPaused(paused);
                }
            });
        }
    }
}
