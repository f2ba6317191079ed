package com.obtara.imarry.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.obtara.imarry.AppDriver;
import com.obtara.imarry.Backend;
import com.obtara.imarry.app.ui.circle.CircleInfoActivity;
import com.obtara.imarry.app.ui.preview.PreviewActivity;
import com.obtara.imarry.app.ui.push.PushCircleActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Moments (issue 10), from the app's start: the moments tab of home. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp-xhdpi")
public class MomentsTest {
    private JsonObject me;
    private String ut;
    private final AppDriver app = new AppDriver();

    @BeforeClass
    public static void backend() {
        AppDriver.server();
    }

    @Before
    public void signInAndOpenMoments() throws Exception {
        me = Backend.register("Reader", 2);
        ut = me.get("token").getAsString();
        Backend.signInOnDevice(me);
        app.launch();
        app.click("Moments");
    }

    @Test
    public void theMomentsTabListsTheServersMoments() {
        String screen = app.screen();
        assertTrue(screen, screen.contains("First snow of the year, hot chocolate time.") && screen.contains("Cherry blossoms along the river."));
    }

    @Test
    public void aMomentOpensInDetailAndTakesALikeAndAComment() throws Exception {
        app.click("Finished a 12 km hike today!");
        assertTrue(app.current() instanceof CircleInfoActivity);
        System.out.println(app.screen());
        app.click("like_layout");
        app.click("bottom_layout");
        System.out.println(app.screen());
        app.type("chat_message_input", "Well done!");
        app.click("send_btn");
        String moments = Backend.request("imarry/queryDynamicStatesById", "{\"othersTalkId\":\"20001\"}", ut).toString();
        assertTrue(moments, moments.contains("Well done!") || moments.contains("\"commentNum\":1"));
        System.out.println(app.screen());
    }

    @Test
    public void postingATextMomentAddsItAndAnEmptyPostIsRefused() throws Exception {
        app.click("push_image");
        assertTrue(app.current() instanceof PushCircleActivity);
        app.click("Post");
        assertEquals(app.current().getString(com.mp.imarry.icon.R.string.push_tip1), ShadowToast.getTextOfLatestToast());
        app.type("content_view", "My first moment here");
        app.click("Post");
        assertTrue(Backend.request("imarry/v2/queryDynamicStates", "{}", ut).toString().contains("My first moment here"));
        System.out.println(app.screen());
    }

    @Test
    public void aMomentCanBeReported() {
        app.click("circle_more");
        app.click("Report");
        app.type("reportPostEdit", "Spam link");
        app.click("submit");
        String reports = AppDriver.server().reports();
        assertTrue(reports, reports.contains("Spam link") && reports.contains("dynamicId"));
    }

    @Test
    public void anImageOpensInThePreview() {
        app.click("rv_item_circle");
        System.out.println(app.screen());
        assertTrue(app.current() instanceof PreviewActivity);
    }
}
