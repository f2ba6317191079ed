/*
 * Runs the app from launch as a freshly registered user, switches home to its third tab with touch
 * events and checks the moments screens against the backend, which it queries through Backend.call
 * and Backend.request with the user's token. Each test gets a new instance, so the AppDriver and
 * the user fields are set up again every time. The tests cover the feed, a moment's detail with
 * likes, comments and paged replies, posting with images handed in through PictureSelector's
 * result listener, reporting and the image preview. Several tests expect the seeded moments at the
 * top of the feed, so the nine-photo test deletes what it posts.
 */
package com.obtara.imarry.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.mp.imarry.bean.MomentInfo;
import com.mp.imarry.main.circle.adapter.CircleListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.qmuiteam.qmui.widget.tab.QMUITabView;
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

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Moments, from the app's start: the moments tab of home. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class MomentsTest {
    /**
     * The registered user's record and its token. Both are set before each test, and ut goes with
     * every direct backend call.
     */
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
        app.closeDialogs();
        List<View> tabs = new ArrayList<>();
        // The tab bar's tabs are gathered by walking its views. Index 2 is the third tab, the
        // moments one.
        collectTabs(app.find("button_tab_segment"), tabs);
        View moments = tabs.get(2);
        long now = SystemClock.uptimeMillis();
        // A down touch and an up touch 50 ms apart act as a finger's tap, since the tabs answer
        // touches and not clicks.
        moments.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        moments.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        app.settle();
    }

    /** The home tab bar's tabs (they answer touches, as under a finger). */
    private static void collectTabs(View v, List<View> out) {
        // Stops at a tab without searching inside it and searches any other group child by child.
        // Tabs therefore come out in the order they sit in the view tree.
        if (v instanceof QMUITabView) out.add(v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectTabs(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void theMomentsTabListsTheServersMoments() throws Exception {
        // Counts what the server serves for the same query. The list may show more items than
        // that, so only a lower bound is checked.
        int served = Backend.call("imarry/v2/queryDynamicStates", "{}", ut).getAsJsonArray("dynamicStates").size();
        assertTrue(app.screen().contains("Beach run before work."));
        assertTrue(((RecyclerView) app.find("recycler_view")).getAdapter().getItemCount() >= served);
    }

    @Test
    public void aMomentOpensInDetailAndTakesALikeAndAComment() throws Exception {
        app.click("Beach run before work.");
        assertTrue(app.current() instanceof CircleInfoActivity);
        app.click("like_layout");
        app.click("bottom_layout");
        app.type("chat_message_input", "Well done!");
        app.click("send_btn");
        // The moment is read back by its author's talk id. The counts of 1 hold only if this
        // reader is the sole one to like and comment on it in the run.
        String moment = Backend.request("imarry/queryDynamicStatesById", "{\"othersTalkId\":\"20003\"}", ut).toString();
        assertTrue(moment, moment.contains("\"laudRealNum\":1") && moment.contains("\"commentNum\":1") && moment.contains("\"isLike\":true"));
    }

    @Test
    public void moreRepliesUnderACommentKeepTheRepliesShown() throws Exception {
        long moment = Backend.call("imarry/queryDynamicStatesById", "{\"othersTalkId\":\"20015\"}", ut)
                .getAsJsonArray("dynamicStates").get(0).getAsJsonObject().get("id").getAsLong();
        // A second user writes the top-level comment. The last comment in the list is then taken
        // as that new one, and the reader's twelve replies go under it.
        String other = Backend.register("Walker", 1).get("token").getAsString();
        Backend.call("imarry/save_dynamic_state_comment", "{\"dynamicId\":" + moment + ",\"content\":\"Which race?\"}", other);
        com.google.gson.JsonArray comments = Backend.call("imarry/queryDynamicComment", "{\"dynamicId\":" + moment + "}", ut).getAsJsonArray("comments");
        long comment = comments.get(comments.size() - 1).getAsJsonObject().get("id").getAsLong();
        // the app asks for replies 10 a page: the second tap brings the 11th and 12th
        for (int i = 1; i <= 12; i++)
            Backend.call("imarry/save_dynamic_state_comment", "{\"dynamicId\":" + moment + ",\"content\":\"Reply " + i + ".\",\"receiveCommentId\":" + comment + "}", ut);
        // Two taps on more_image fetch pages of 10, so Reply 11 and 12 come only with the second
        // tap. The check also needs Reply 1 to still be shown.
        app.click("Marathon number four done.");
        app.click("more_image");
        app.click("more_image");
        String screen = app.screen();
        assertTrue(screen, screen.contains("Reply 1.") && screen.contains("Reply 12."));
    }

    /** The like count shown in the first moment on screen (like_layout holds the heart and the count). */
    private int likes() {
        View like = app.find("like_layout");
        // Reads the first like_layout on screen through its laudRealNum child. A count that is not
        // a number throws NumberFormatException.
        return Integer.parseInt(((android.widget.TextView) like.findViewById(com.mp.imarry.main.R.id.laudRealNum)).getText().toString());
    }

    @Test
    public void likingAMomentFromTheFeedAndFromItsDetailUpdatesTheCount() {
        // Counts are read before and after each tap, so the test holds whatever the seeded like
        // counts are.
        int before = likes();
        app.click("like_layout");
        assertEquals(before + 1, likes());
        app.click("Marathon number four done.");
        assertTrue(app.current() instanceof CircleInfoActivity);
        before = likes();
        app.click("like_layout");
        assertEquals(before + 1, likes());
    }

    @Test
    public void postingAMomentWithTextAndAnImageUploadsItAndAnEmptyPostIsRefused() throws Exception {
        app.click("push_image");
        assertTrue(app.current() instanceof PushCircleActivity);
        // Posting with no text is refused with the push_tip1 toast.
        app.click("Post");
        assertEquals(app.current().getString(com.mp.imarry.icon.R.string.push_tip1), ShadowToast.getTextOfLatestToast());
        app.type("content_view", "My first moment here");
        // Media permissions are granted first, so the picker opens without asking.
        shadowOf(app.app()).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
                "android.permission.READ_MEDIA_VISUAL_USER_SELECTED", "android.permission.READ_EXTERNAL_STORAGE");
        ((RecyclerView) app.find("push_recycler")).getChildAt(0).performClick();
        app.settle();
        app.click("Album");
        // the picker (PictureSelector's own screen) hands back the image the user chose
        File png = new File(app.app().getCacheDir(), "moment.png");
        // Writes an 8 by 8 PNG into the cache so the picked media has a real file behind it.
        try (FileOutputStream o = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(LocalMedia.generateLocalMedia(png.getPath(), "image/png"));
        // Hands the media straight to the picker's registered result listener, in the same way
        // PictureSelector returns a user's choice.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        // If another screen is still on top, it is finished so the post screen is current again.
        if (!(app.current() instanceof PushCircleActivity)) app.current().finish();
        app.settle();
        // a picture gone from the device before posting fails its upload: the user is told and can post again
        File moved = new File(png.getPath() + ".moved");
        // Moving the file away makes the upload fail. Moving it back lets the next Post go
        // through.
        assertTrue(png.renameTo(moved));
        app.click("Post");
        assertEquals(app.current().getString(com.mp.imarry.icon.R.string.failed_please_upload_again), ShadowToast.getTextOfLatestToast());
        assertTrue(app.current() instanceof PushCircleActivity);
        assertTrue(moved.renameTo(png));
        app.click("Post");
        // The server's feed must hold the text and an image url containing cos/.
        String moments = Backend.request("imarry/v2/queryDynamicStates", "{}", ut).toString();
        assertTrue(moments, moments.contains("My first moment here") && moments.contains("cos/"));
        ((SmartRefreshLayout) app.find("recycler_view").getParent()).autoRefresh();
        app.settle();
        // The refreshed list is a ConcatAdapter whose first part is the CircleListAdapter of
        // moments. Its items are searched by content.
        ConcatAdapter list = (ConcatAdapter) ((RecyclerView) app.find("recycler_view")).getAdapter();
        boolean listed = false;
        for (MomentInfo m : ((CircleListAdapter) list.getAdapters().get(0)).getItems()) listed |= "My first moment here".equals(m.getContent());
        assertTrue(listed);
    }

    /** Taps the grid's first tile (the add tile), then Album; the picker hands back these media. */
    private void pickFromAlbum(List<LocalMedia> picked) {
        ((RecyclerView) app.find("push_recycler")).getChildAt(0).performClick();
        app.settle();
        app.click("Album");
        // The listener gets a new list holding the same media, not the caller's own list.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(picked));
        if (!(app.current() instanceof PushCircleActivity)) app.current().finish();
        app.settle();
    }

    @Test
    public void nineAlbumPhotosPreviewInOrderAndAfterADeleteAndAnOversizedVideoTheEightArePosted() throws Exception {
        app.click("push_image");
        app.type("content_view", "Nine from the hike");
        shadowOf(app.app()).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
                "android.permission.READ_MEDIA_VISUAL_USER_SELECTED", "android.permission.READ_EXTERNAL_STORAGE");
        List<LocalMedia> photos = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            // Nine separate files, hike0 to hike8, each a small PNG.
            File png = new File(app.app().getCacheDir(), "hike" + i + ".png");
            try (FileOutputStream o = new FileOutputStream(png)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, o);
            }
            photos.add(LocalMedia.generateLocalMedia(png.getPath(), "image/png"));
        }
        pickFromAlbum(photos);
        // nine photos leave no add tile: the first one opens as the first of nine
        RecyclerView grid = (RecyclerView) app.find("push_recycler");
        // With nine picked, the first tile is a photo, and its preview title reads 1/9.
        grid.getChildAt(0).performClick();
        app.settle();
        assertEquals("1/9", ((com.qmuiteam.qmui.widget.QMUITopBarLayout) app.find("top_layout")).getTitleView().getText().toString());
        app.back();
        // btnCheck on the ninth tile takes that photo out, leaving eight.
        grid.getChildAt(8).findViewById(com.obtara.imarry.R.id.btnCheck).performClick();
        app.settle();
        // a video over 100 MB is refused and the eight photos stay picked
        LocalMedia video = LocalMedia.generateLocalMedia(photos.get(0).getPath(), "video/mp4");
        // Gives the video a size of 209715200 bytes, over the 100 MB limit, even though its path
        // is a photo's.
        video.setSize(200L * 1024 * 1024);
        List<LocalMedia> withVideo = new ArrayList<>();
        withVideo.add(video);
        pickFromAlbum(withVideo);
        app.click("Post");
        // Entry 0 of the user's own moments is taken as the post just made, and it must carry
        // eight images with cos/ urls.
        JsonObject moment = Backend.call("imarry/queryDynamicStatesById", "{}", ut).getAsJsonArray("dynamicStates").get(0).getAsJsonObject();
        com.google.gson.JsonArray images = moment.getAsJsonArray("images");
        assertEquals(images.toString(), 8, images.size());
        for (com.google.gson.JsonElement i : images) assertTrue(images.toString(), i.getAsJsonObject().get("url").getAsString().contains("cos/"));
        // taken down again: the other cases find the seed moments at the top of the feed
        Backend.call("imarry/delete_dynamic_state", "{\"dynamicId\":" + moment.get("id") + "}", ut);
    }

    @Test
    public void aMomentCanBeReported() {
        app.click("circle_more");
        app.click("Report");
        app.type("reportPostEdit", "Spam link");
        app.click("submit");
        // The backend's reports are checked as text for the reason and a dynamicId field.
        String reports = AppDriver.server().reports();
        assertTrue(reports, reports.contains("Spam link") && reports.contains("dynamicId"));
    }

    @Test
    public void anImageOpensInThePreview() {
        RecyclerView list = (RecyclerView) app.find("recycler_view");
        // Walks the feed item by item. A click on rv_item_circle throws AssertionError where no
        // image shows, and the loop stops after the first success. If no item has an image, the
        // last assertion fails.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            app.settle();
            try {
                app.click("rv_item_circle");
                break;
            } catch (AssertionError noImageHere) {
                // a moment without pictures: the next one
            }
        }
        assertTrue(app.current() instanceof PreviewActivity);
    }
}
