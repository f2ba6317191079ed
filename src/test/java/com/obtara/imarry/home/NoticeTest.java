/*
 * Tests the notice, who-likes-me, tempted and visitor screens. In each test, other registered
 * users first act on the server through Backend.call (posting and liking moments, commenting,
 * saving likes, viewing a profile, paying for VIP). The test then signs the target user in with
 * HomeTest.signedIn and reaches each screen with HomeTest's tab, page and clickIn helpers. Each
 * list sits inside a ConcatAdapter, so a test walks getAdapters to find the typed adapter and
 * reads its items, then checks where a tapped row leads.
 */
package com.obtara.imarry.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jess.arms.utils.ARouterUtils;
import com.mp.imarry.bean.LikeNoticeResponse;
import com.mp.imarry.bean.UserLikeLoves;
import com.obtara.imarry.AppDriver;
import com.obtara.imarry.Backend;
import com.obtara.imarry.app.adapter.LikeAdapter;
import com.obtara.imarry.app.adapter.MessageVisitorAdapter;
import com.obtara.imarry.app.adapter.NewLoveAdapter;
import com.obtara.imarry.app.ui.like.LoveActivity;
import com.obtara.imarry.app.ui.like.MessageVisitorActivity;
import com.obtara.imarry.app.ui.like.NewLoveActivity;
import com.obtara.imarry.app.ui.notice.NoticeActivity;
import com.obtara.imarry.app.ui.notice.system.SystemNoticeActivity;
import com.obtara.imarry.app.ui.user.UserHomepageActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Notices, who liked me and visitors, after other users acted on the server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class NoticeTest {
    /**
     * Runs once before the class's tests, so that every Backend call and AppDriver.server() call
     * reaches the same server.
     */
    @BeforeClass
    public static void backend() {
        AppDriver.server();
    }

    /**
     * The token stored in the registration answer authorises each Backend.call as that user.
     */
    private static String token(JsonObject user) {
        return user.get("token").getAsString();
    }

    /** The list's first row (inside the load-state wrapper) tapped as the user does. */
    private static void tapFirstRow(AppDriver app) {
        // getChildAt(0) is the first row in view order among those laid out, not necessarily
        // adapter position 0.
        RecyclerView list = (RecyclerView) app.find("recycler_view");
        list.getChildAt(0).performClick();
        app.settle();
    }

    /**
     * Keeps the items' order, so the test can compare the result with List.of directly; an empty
     * list gives an empty result.
     */
    private static List<String> talkIds(List<UserLikeLoves.Data> items) {
        List<String> ids = new ArrayList<>();
        for (UserLikeLoves.Data d : items) ids.add(d.talkId);
        return ids;
    }

    @Test
    public void systemNoticesListTheServersNotices() throws Exception {
        AppDriver app = HomeTest.signedIn(Backend.register("Reader", 1));
        HomeTest.tab(app, 3);
        // The notice entry is found inside page 3's view, because the same id may appear elsewhere
        // on the screen.
        HomeTest.clickIn(app, HomeTest.page(app, 3).requireView(), "notice_view");
        assertTrue(app.screen(), app.current() instanceof NoticeActivity);
        app.find("Welcome");
        // The welcome notice that registration creates names the new user.
        app.find("Welcome, Reader. Complete your profile so others get to know you.");
    }

    @Test
    public void theRegistrationNoticesOpenTheManifestoAndTheProfileEditor() throws Exception {
        // Olaf only reads the declaration list from a second account after Nora saves hers.
        JsonObject me = Backend.register("Nora", 0), reader = Backend.register("Olaf", 1);
        AppDriver app = HomeTest.signedIn(me);
        HomeTest.tab(app, 3);
        HomeTest.clickIn(app, HomeTest.page(app, 3).requireView(), "notice_view");
        app.click("Emotional manifesto");
        assertEquals("EmotionalManifestoActivity", app.current().getClass().getSimpleName());
        app.type("introduce", "Looking for a kind heart").click("Complete");
        assertTrue(app.screen(), app.current() instanceof NoticeActivity);
        String list = Backend.call("imarry/query_declaration_list", "{\"sex\":1}", token(reader)).toString();
        // The match is on the exact JSON text, so it needs talkId directly followed by introduce
        // in the server's answer.
        assertTrue(list, list.contains("\"talkId\":\"" + Backend.talkId(me) + "\",\"introduce\":\"Looking for a kind heart\""));
        app.click("Welcome");
        assertEquals("UpdateInformationActivity", app.current().getClass().getSimpleName());
    }

    @Test
    public void likeAndCommentNoticesListThemAndAnEntryOpensTheMoment() throws Exception {
        JsonObject me = Backend.register("Poster", 1), liker = Backend.register("Liker", 0), commenter = Backend.register("Commenter", 0);
        Backend.call("imarry/insertDynamicState", "{\"content\":\"Sunny day at the lake\"}", token(me));
        // get(0) is taken as the moment just posted; here it is the only one.
        String moment = Backend.call("imarry/queryDynamicStatesById", "{}", token(me)).getAsJsonArray("dynamicStates").get(0).getAsJsonObject().get("id").getAsString();
        Backend.call("imarry/update_dynamic_laud_num", "{\"dynamicId\":" + moment + "}", token(liker));
        Backend.call("imarry/save_dynamic_state_comment", "{\"dynamicId\":" + moment + ",\"content\":\"Looks lovely\"}", token(commenter));

        AppDriver app = HomeTest.signedIn(me);
        // Opens a screen by route number through ARouterUtils; the next line checks that it is
        // SystemNoticeActivity.
        ARouterUtils.Companion.getInstance().startActivity(72);
        app.settle();
        assertTrue(app.screen(), app.current() instanceof SystemNoticeActivity);
        app.find("Commenter");
        app.find("Looks lovely");
        app.find("Commented on your moment: Looks lovely");

        // The notice screen has its own tab segment; index 0 lists the like entries, and tapping
        // Liker's entry must open that moment with its id as monitoringId.
        HomeTest.tab(app, "qmui_tab_segment", 0);
        app.click("Liker");
        assertEquals("com.obtara.imarry.app.ui.circle.CircleInfoActivity", app.current().getClass().getName());
        assertEquals(moment, app.current().getIntent().getStringExtra("monitoringId"));
    }

    @Test
    public void likeNoticesLoadTheirNextPageAtTheEnd() throws Exception {
        JsonObject me = Backend.register("Liked21", 1), liker = Backend.register("Fond", 0);
        // Each pass posts a moment and has Fond like it. get(0) must be the moment just posted, or
        // the same moment is liked again and the check of 21 distinct ids below fails.
        for (int i = 0; i < 21; i++) {
            Backend.call("imarry/insertDynamicState", "{\"content\":\"Moment " + i + "\"}", token(me));
            String moment = Backend.call("imarry/queryDynamicStatesById", "{}", token(me)).getAsJsonArray("dynamicStates").get(0).getAsJsonObject().get("id").getAsString();
            Backend.call("imarry/update_dynamic_laud_num", "{\"dynamicId\":" + moment + "}", token(liker));
        }
        AppDriver app = HomeTest.signedIn(me);
        HomeTest.tab(app, 2);
        HomeTest.clickIn(app, HomeTest.page(app, 2).requireView(), "notice_view");
        // page(app, 0) looks in the current activity's fragment manager, so after clickIn this
        // reads the notice screen's first page, not the home tab's.
        RecyclerView list = HomeTest.page(app, 0).requireView().findViewById(com.obtara.imarry.R.id.recycler_view);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        app.settle();
        // If no LikeAdapter is found, adapter stays null and the test ends on a
        // NullPointerException.
        LikeAdapter adapter = null;
        for (RecyclerView.Adapter<?> a : ((androidx.recyclerview.widget.ConcatAdapter) list.getAdapter()).getAdapters())
            if (a instanceof LikeAdapter) adapter = (LikeAdapter) a;
        // Exactly 21 items with 21 distinct ids means scrolling to the end loaded the remaining
        // notices, with none repeated.
        java.util.Set<String> ids = new java.util.HashSet<>();
        for (LikeNoticeResponse.Data d : adapter.getItems()) ids.add(d.id);
        assertEquals(21, adapter.getItems().size());
        assertEquals(21, ids.size());
    }

    @Test
    public void whoLikedMeListsThemAndANonVipTapOffersVipInstead() throws Exception {
        JsonObject me = Backend.register("Liked", 1), fan = Backend.register("Fan", 0);
        // Fan saves a like of me, which gives me a single who-likes-me entry.
        Backend.call("imarry/v3/saveLoveMe", "{\"matchingTalkId\":\"" + Backend.talkId(me) + "\"}", token(fan));

        AppDriver app = HomeTest.signedIn(me);
        HomeTest.tab(app, 3);
        app.click("Who likes me");
        assertTrue(app.current() instanceof NewLoveActivity);
        RecyclerView list = (RecyclerView) app.find("recycler_view");
        NewLoveAdapter adapter = null;
        for (RecyclerView.Adapter<?> a : ((androidx.recyclerview.widget.ConcatAdapter) list.getAdapter()).getAdapters())
            if (a instanceof NewLoveAdapter) adapter = (NewLoveAdapter) a;
        assertEquals(List.of(Backend.talkId(fan)), talkIds(adapter.getItems()));
        // The unlock button counts that single like.
        assertEquals("Unlock all likes (1)", ((android.widget.TextView) app.find("button_view")).getText().toString());

        // For a non-VIP, the tap must stay on NewLoveActivity and show a new dialog instead of
        // opening a profile; the count taken before the tap shows that a dialog was added.
        int dialogs = ShadowDialog.getShownDialogs().size();
        tapFirstRow(app);
        assertTrue(app.current() instanceof NewLoveActivity);
        assertTrue(ShadowDialog.getShownDialogs().size() > dialogs);
    }

    @Test
    public void temptedListsTheUsersOneLikesAndDeleteTakesOneOff() throws Exception {
        JsonObject me = Backend.register("Tempter", 1), liked = Backend.register("Chosen", 0), fan = Backend.register("Admirer", 0);
        // me likes Chosen and Admirer likes me, so Tempted must list Chosen and leave out Admirer.
        Backend.call("imarry/v3/saveLoveMe", "{\"matchingTalkId\":\"" + Backend.talkId(liked) + "\"}", token(me));
        Backend.call("imarry/v3/saveLoveMe", "{\"matchingTalkId\":\"" + Backend.talkId(me) + "\"}", token(fan));

        AppDriver app = HomeTest.signedIn(me);
        HomeTest.tab(app, 3);
        app.click("Tempted");
        assertTrue(app.current() instanceof LoveActivity);
        app.find("Chosen");
        assertFalse(app.screen(), app.screen().contains("Admirer"));
        // Dragging the row 100 px left reveals its delete button; after the tap, the row must be
        // gone and the server's list of users me likes must be empty.
        app.drag(app.find("root_view"), -100, 0).click("img_delete");
        assertFalse(app.screen(), app.screen().contains("Chosen"));
        assertEquals(0, Backend.call("imarry/v2/queryUserByLikeLoves", "{}", token(me)).getAsJsonArray("userByLikeLoves").size());
    }

    @Test
    public void visitorsListThemAndAVipOpensTheVisitorsHomepage() throws Exception {
        JsonObject me = Backend.register("Visited", 1), visitor = Backend.register("Visitor", 0);
        Backend.call("imarry/v3/query_user_info", "{\"othersTalkId\":\"" + Backend.talkId(me) + "\"}", token(visitor));
        // me orders vip1, and the server marks the order paid, so me is a VIP when signed in.
        String order = Backend.call("imarry/pay_gateway", "{\"productCode\":\"vip1\",\"payType\":1}", token(me)).get("orderNo").getAsString();
        assertTrue(AppDriver.server().markOrderPaid(order));

        AppDriver app = HomeTest.signedIn(me);
        HomeTest.tab(app, 3);
        ((RecyclerView) HomeTest.page(app, 3).requireView().findViewById(com.obtara.imarry.R.id.scrollableView)).scrollToPosition(3);
        app.settle();
        app.click("Visitors");
        assertTrue(app.current() instanceof MessageVisitorActivity);
        RecyclerView list = (RecyclerView) app.find("recycler_view");
        MessageVisitorAdapter adapter = null;
        for (RecyclerView.Adapter<?> a : ((androidx.recyclerview.widget.ConcatAdapter) list.getAdapter()).getAdapters())
            if (a instanceof MessageVisitorAdapter) adapter = (MessageVisitorAdapter) a;
        assertEquals(List.of(Backend.talkId(visitor)), talkIds(adapter.getItems()));
        // For a VIP, the unlock button is hidden.
        assertEquals(View.GONE, ((View) app.current().findViewById(com.obtara.imarry.R.id.button_view)).getVisibility());

        tapFirstRow(app);
        assertTrue(app.current() instanceof UserHomepageActivity);
        // The tapped row opens the visitor's homepage, passing the visitor's talkId as
        // othersTalkId.
        assertEquals(Backend.talkId(visitor), app.current().getIntent().getStringExtra("othersTalkId"));
    }

    /**
     * A non-VIP's visitor rows from the fourth on show a blurred avatar and no name. On a 640 dp phone, scrolling
     * to the last of the ten rows binds it into the recycled view of the first (named) row.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aNonVipsBlurredVisitorRowsShowNoNameAfterScrolling() throws Exception {
        JsonObject me = Backend.register("Seen", 1);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            JsonObject visitor = Backend.register("Guest" + i, 0);
            // Each of the ten guests views me's profile, which records one visit.
            Backend.call("imarry/v3/query_user_info", "{\"othersTalkId\":\"" + Backend.talkId(me) + "\"}", token(visitor));
            names.add("Guest" + i);
        }
        AppDriver app = HomeTest.signedIn(me);
        HomeTest.tab(app, 3);
        ((RecyclerView) HomeTest.page(app, 3).requireView().findViewById(com.obtara.imarry.R.id.scrollableView)).scrollToPosition(3);
        app.settle();
        app.click("Visitors");
        RecyclerView list = (RecyclerView) app.find("recycler_view");
        // Dragging 400 px up scrolls to the end, so the last rows are bound into recycled views.
        app.drag(list, 0, -400);
        List<Integer> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            android.widget.TextView tag = list.getChildAt(i).findViewById(com.obtara.imarry.R.id.tag_text);
            int position = list.getChildAdapterPosition(list.getChildAt(i));
            // Rows without a tag_text view and the first three positions are skipped; only rows
            // from the fourth on must hide names.
            if (tag == null || position < 3) continue;
            shown.add(position);
            assertFalse(position + ": " + tag.getText(), names.contains(tag.getText().toString()));
        }
        // Position 9 must be among the rows checked; otherwise the drag never reached the last row
        // and the loop proved nothing about it.
        assertTrue(shown.toString(), shown.contains(9));
    }
}
