/*
 * Opens other users' homepages either from the home list or by resolving the com.obtara.USER_HOME
 * action to the activity that handles it. The tests then check likes, blocks, reports,
 * translation, the intro, chat, the moments list and contact exchange against the backend. Each
 * test registers a new viewer and signs them in on the device before anything opens. toEnd scrolls
 * the homepage's single list so its last rows are laid out before they are clicked.
 */
package com.obtara.imarry.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mp.imarry.main.home.adapter.UserHomeMoreAdapter;
import com.obtara.imarry.AppDriver;
import com.obtara.imarry.Backend;
import com.obtara.imarry.app.ui.report.ReportActivity;
import com.obtara.imarry.app.ui.user.CircleListActivity;
import com.obtara.imarry.app.ui.user.UserHomepageActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A user's homepage, opened as the app opens it: the action com.obtara.USER_HOME with othersTalkId. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1500dp-xhdpi")
public class UserHomepageTest {
    /**
     * The viewer registered before each test, whose token goes with direct backend calls.
     */
    private JsonObject me;
    private final AppDriver app = new AppDriver();

    @BeforeClass
    public static void backend() {
        AppDriver.server();
    }

    @Before
    public void signIn() throws Exception {
        me = Backend.register("Viewer", 2);
        Backend.signInOnDevice(me);
    }

    private Activity homepage(String talkId) {
        // Resolves the action through the package manager, then sets the class it names so
        // app.open starts exactly that activity. If nothing answers the action, to is null and the
        // call throws.
        Intent intent = new Intent("com.obtara.USER_HOME").setPackage(app.app().getPackageName()).putExtra("othersTalkId", talkId);
        android.content.pm.ResolveInfo to = app.app().getPackageManager().resolveActivity(intent, 0);
        return app.open(intent.setClassName(to.activityInfo.packageName, to.activityInfo.name));
    }

    /** Scrolls the homepage's list to its end (the buttons and the moments come last). */
    private void toEnd() {
        RecyclerView list = (RecyclerView) app.find("pulltozoomRecyclerViewId");
        // Scrolls to the last position, the count minus one. An empty adapter would give -1.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        app.settle();
    }

    private String text(String id) {
        return ((TextView) app.find(id)).getText().toString();
    }

    @Test
    public void tappingAUserOnHomeOpensTheirHomepageWithItsSections() {
        app.launch();
        app.closeDialogs();
        app.click("Anna");
        assertTrue(app.current() instanceof UserHomepageActivity);
        assertEquals("Anna", text("user_name"));
        RecyclerView list = (RecyclerView) app.find("pulltozoomRecyclerViewId");
        // Text is gathered at each position in turn, because app.screen() only sees rows that are
        // laid out.
        String screen = "";
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            app.settle();
            screen += app.screen();
        }
        // photos, about, interests, experience, mate selection, authentication, moments
        for (String section : new String[]{"daily_recycler", "qmui_about_view", "interest_layout", "#introduction", "qmui_mate_view",
                "name_authentication", "First snow of the year, hot chocolate time."}) {
            // Each section must show up, by view id or by text, somewhere along the scroll.
            assertTrue(section + " on " + screen, screen.contains(section));
        }
    }

    @Test
    public void likeAndUnlikeAreStoredOnTheServer() throws Exception {
        homepage("20002");
        String ut = me.get("token").getAsString();
        // The same button toggles. The first tap adds 20002 to the viewer's likes and the second
        // removes it.
        app.click("user_like_image");
        assertTrue(Backend.request("imarry/v2/queryUserByLikeLoves", "{}", ut).toString().contains("20002"));
        app.click("user_like_image");
        assertTrue(!Backend.request("imarry/v2/queryUserByLikeLoves", "{}", ut).toString().contains("20002"));
    }

    @Test
    public void blockPutsTheUserOnTheBlackListAndUnblockTakesThemOff() throws Exception {
        homepage("20003");
        toEnd();
        String mine = Backend.talkId(me);
        // Here the view with id report is the block button. After a tap, its text changes to
        // Remove from blacklist.
        app.click("report");
        assertTrue(AppDriver.server().user(mine).get("blocks").toString().contains("20003"));
        assertEquals("Remove from blacklist", text("report"));
        String ut = me.get("token").getAsString();
        // A blocked user also drops out of the viewer's home query.
        assertTrue(!Backend.request("imarry/v3/query_home_pages", "{}", ut).toString().contains("20003"));
        Thread.sleep(500); // the list's buttons ignore a second tap within 500 ms of the last (debounced clicks)
        app.click("report");
        assertTrue(!AppDriver.server().user(mine).get("blocks").toString().contains("20003"));
    }

    @Test
    public void reportSendsTheReasonAndRefusesAnEmptyOne() {
        homepage("20004");
        toEnd();
        // The view with id blacklist opens the report screen.
        app.click("blacklist");
        assertTrue(app.current() instanceof ReportActivity);
        // Sending with no reason shows the empty-reason toast and stays on the report screen.
        app.click("empty_button_view");
        assertEquals("请填写举报原因", ShadowToast.getTextOfLatestToast());
        assertTrue(app.current() instanceof ReportActivity);
        app.type("reportEditext", "Asked me for money");
        app.click("empty_button_view");
        String reports = AppDriver.server().reports();
        // The report names the reported user as impeachTalkId, and after it is sent the homepage
        // is current again.
        assertTrue(reports, reports.contains("\"impeachTalkId\":\"20004\"") && reports.contains("Asked me for money"));
        assertTrue(app.current() instanceof UserHomepageActivity);
    }

    @Test
    public void translateShowsTheTranslatedIntro() {
        homepage("20002");
        app.click("introductionImage");
        // The translated intro comes back with an [en] prefix.
        assertTrue(app.screen(), app.screen().contains("[en] Designer"));
    }

    @Test
    public void theExpandArrowShowsTheWholeIntroduction() {
        homepage("20001");
        app.click("isopen");
        // Expanded, the intro shows in full, blank lines included.
        assertEquals("Primary school teacher who bakes on weekends.\n\n\nTwo sisters and a very loud dog.", text("introduction"));
    }

    @Test
    public void chatButtonOpensTheConversationWithThatUser() {
        homepage("20001");
        app.click("button_layout");
        Activity chat = app.current();
        // The chat screen is matched by its class name and by the target's talk id in its intent.
        assertTrue(chat.getClass().getName(), chat.getClass().getName().contains("Conversation") || chat.getClass().getName().contains("MessageList"));
        assertTrue(chat.getIntent().toUri(0), chat.getIntent().toUri(0).contains("20001"));
    }

    @Test
    public void aUsersMomentsListOpensFromTheHomepage() {
        homepage("20001");
        toEnd();
        RecyclerView list = (RecyclerView) app.find("pulltozoomRecyclerViewId");
        // Clicks each laid-out row bound to UserHomeMoreAdapter, which leads to the moments list.
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (list.getChildViewHolder(child).getBindingAdapter() instanceof UserHomeMoreAdapter) child.performClick();
        }
        app.settle();
        assertTrue(app.current() instanceof CircleListActivity);
        String screen = app.screen();
        assertTrue(screen, screen.contains("First snow of the year, hot chocolate time."));
    }

    @Test
    public void aContactExchangeRequestReachesTheServerAndItsStateShows() throws Exception {
        JsonObject other = Backend.register("Holder", 1);
        String theirs = Backend.talkId(other);
        // The other user saves a WhatsApp contact first, so their homepage offers an exchange.
        Backend.call("imarry/v2/create_link_man", "{\"contact\":\"holder-555\",\"type\":\"WhatsApp\"}", other.get("token").getAsString());
        app.launch();
        app.closeDialogs();
        homepage(theirs);
        // phone_view and next_view are tapped twice, and only the first round types the viewer's
        // own contact.
        app.click("phone_view");
        app.type("contact_editext", "viewer-777");
        app.click("next_view");
        app.click("phone_view");
        app.click("next_view");
        JsonObject seen = Backend.call("imarry/v3/query_user_info", "{\"othersTalkId\":\"" + theirs + "\"}", me.get("token").getAsString());
        // Seen by the viewer, status 2 goes with the waiting-for-consent text on screen.
        assertEquals(seen.toString(), 2, seen.getAsJsonObject("contactInformation").get("status").getAsInt());
        assertTrue(app.screen(), app.screen().contains("Waiting for the other party's consent"));
    }
}
