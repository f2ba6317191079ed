package com.obtara.imarry.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jaygoo.widget.RangeSeekBar;
import com.mp.imarry.bean.home.HomeResponse;
import com.mp.imarry.main.HomeActivity;
import com.mp.imarry.main.circle.NewCircleListFragment;
import com.mp.imarry.main.home.ExposureActivity;
import com.mp.imarry.main.home.NewHomeFragment;
import com.mp.imarry.main.home.UserHomeFragment;
import com.mp.imarry.main.home.adapter.NewHomeFragmentAdapter;
import com.mp.imarry.main.home.adapter.UserHomeFragmentAdapter;
import com.mp.imarry.main.me.MeFragment;
import com.mp.imarry.main.message.MessageFragment;
import com.mp.imarry.main.search.ConditionalSearchActivity;
import com.obtara.imarry.AppDriver;
import com.obtara.imarry.Backend;
import com.obtara.imarry.R;
import com.qmuiteam.qmui.widget.tab.QMUIBasicTabSegment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/** The home screen of a signed-in user: tabs, recommended users, the card stack, search, say hi, exposure. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class HomeTest {
    @BeforeClass
    public static void backend() {
        AppDriver.server();
    }

    /** The user signed in on the device, the app started from its launcher, its start's prompts (say hi, teen mode) closed. */
    static AppDriver signedIn(JsonObject user) {
        return started(user).closeDialogs();
    }

    /** The user signed in on the device, the app started from its launcher. */
    static AppDriver started(JsonObject user) {
        Backend.signInOnDevice(user);
        AppDriver app = new AppDriver();
        app.launch();
        return app;
    }

    static Fragment page(AppDriver app, int index) {
        return ((FragmentActivity) app.current()).getSupportFragmentManager().findFragmentByTag("f" + index);
    }

    /** Taps the tab at index in the bottom bar, as the user does. */
    static void tab(AppDriver app, int index) {
        tab(app, "button_tab_segment", index);
    }

    static void tab(AppDriver app, String segment, int index) {
        ((QMUIBasicTabSegment) app.find(segment)).selectTab(index);
        app.settle();
    }

    /** Taps the view with this id inside root (where the id is not unique on the screen). */
    static void clickIn(AppDriver app, View root, String id) {
        root.findViewById(root.getResources().getIdentifier(id, "id", root.getContext().getPackageName())).performClick();
        app.settle();
    }

    static List<String> homeNames(AppDriver app) {
        List<String> names = new ArrayList<>();
        for (HomeResponse.HomeListBean b : homeAdapter(app).getItems()) names.add(b.getName());
        return names;
    }

    static NewHomeFragmentAdapter homeAdapter(AppDriver app) {
        RecyclerView list = page(app, 0).requireView().findViewById(R.id.recycler);
        androidx.recyclerview.widget.ConcatAdapter concat = (androidx.recyclerview.widget.ConcatAdapter) list.getAdapter();
        for (RecyclerView.Adapter<?> a : concat.getAdapters()) if (a instanceof NewHomeFragmentAdapter) return (NewHomeFragmentAdapter) a;
        throw new AssertionError("no home adapter");
    }

    @Test
    public void homeOpensWithTabsAndEachTabShowsItsScreen() throws Exception {
        AppDriver app = signedIn(Backend.register("Tabs", 0));
        assertTrue(app.current() instanceof HomeActivity);
        Class<?>[] screens = {NewHomeFragment.class, UserHomeFragment.class, NewCircleListFragment.class, MessageFragment.class, MeFragment.class};
        for (int i = screens.length - 1; i >= 0; i--) {
            tab(app, i);
            assertEquals(i, ((ViewPager2) app.find("view_pager")).getCurrentItem());
            Fragment shown = page(app, i);
            assertTrue(screens[i].isInstance(shown));
            assertTrue(shown.isResumed());
        }
    }

    @Test
    public void homeListsServerUsersWithRefreshAndLoadMore() throws Exception {
        for (int i = 0; i < 16; i++) Backend.register("Man" + i, 1);
        AppDriver app = signedIn(Backend.register("Lister", 0));
        assertEquals(20, homeNames(app).size());

        RecyclerView list = page(app, 0).requireView().findViewById(R.id.recycler);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        app.settle();
        List<String> all = homeNames(app);
        assertTrue(all.size() > 20);
        assertTrue(all.contains("Wei") && all.contains("Man0"));

        Backend.register("Newcomer", 1);
        ((SmartRefreshLayout) page(app, 0).requireView().findViewById(R.id.smart_refresh_layout)).autoRefresh();
        app.settle();
        assertEquals("Newcomer", homeNames(app).get(0));
    }

    @Test
    public void swipingACardRightLikesThatUserAndLeftPasses() throws Exception {
        JsonObject me = Backend.register("Swiper", 0);
        AppDriver app = signedIn(me);
        tab(app, 1);
        RecyclerView cards = page(app, 1).requireView().findViewById(R.id.card_stack_view);
        UserHomeFragmentAdapter adapter = (UserHomeFragmentAdapter) cards.getAdapter();
        String first = adapter.getItem(0).userInfo.getTalkId();
        String second = adapter.getItem(1).userInfo.getTalkId();

        app.click("main_love_icon");
        app.click("not_love_icon");

        List<String> liked = new ArrayList<>();
        for (JsonElement e : Backend.call("imarry/v2/queryUserByLikeLoves", "{}", me.get("token").getAsString()).getAsJsonArray("userByLikeLoves"))
            liked.add(e.getAsJsonObject().get("talkId").getAsString());
        assertTrue(liked.contains(first));
        assertFalse(liked.contains(second));
    }

    @Test
    public void draggingACardLeftShowsThePassStampAndRightTheLikeStamp() throws Exception {
        AppDriver app = signedIn(Backend.register("Dragger", 0));
        tab(app, 1);
        View pass = page(app, 1).requireView().findViewById(R.id.dislikeView);
        View like = page(app, 1).requireView().findViewById(R.id.likeView);
        app.drag(app.find("card_stack_view"), -40, 0);
        assertTrue(pass.getAlpha() > like.getAlpha());
        app.drag(app.find("card_stack_view"), 40, 0);
        assertTrue(like.getAlpha() > pass.getAlpha());
    }

    @Test
    public void enrichProfilePromptOpensAfterFiveSwipesOfAnIncompleteProfile() throws Exception {
        AppDriver app = signedIn(Backend.register("Sparse", 0));
        tab(app, 1);
        FragmentActivity home = (FragmentActivity) app.current();
        for (int i = 0; i < 4; i++) app.click("not_love_icon");
        assertEquals(null, home.getSupportFragmentManager().findFragmentByTag("enrich-profile-dialog"));
        app.click("not_love_icon");
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag("enrich-profile-dialog"));
    }

    @Test
    public void conditionalSearchShowsTheUsersTheServerMatchesAndAnEmptyView() throws Exception {
        AppDriver app = signedIn(Backend.register("Seeker", 0));
        app.click("homeScreen");
        assertTrue(app.current() instanceof ConditionalSearchActivity);
        ((RangeSeekBar) app.find("sb_single2")).setProgress(31, 32);
        ((RangeSeekBar) app.find("sb_single3")).setProgress(30, 40);
        app.settle();
        app.click("topbar_right_button");
        assertTrue(app.current() instanceof HomeActivity);
        List<String> names = homeNames(app);
        assertEquals(2, names.size());
        assertTrue(names.contains("Wei") && names.contains("Arjun"));

        app.click("homeScreen");
        ((RangeSeekBar) app.find("sb_single3")).setProgress(0, 30);
        app.settle();
        app.click("topbar_right_button");
        assertEquals(0, homeNames(app).size());
        assertEquals("No Data Available", ((android.widget.TextView) page(app, 0).requireView().findViewById(R.id.empty_text_view)).getText().toString());
    }

    @Test
    public void sayHiSendsTheGreetingToTheRecommendedUsers() throws Exception {
        JsonObject me = Backend.register("Greeter", 0);
        AppDriver app = started(me);
        app.click("login_botton");
        JsonObject sync = new JsonObject();
        sync.addProperty("token", AppDriver.server().ryToken(Backend.talkId(me)));
        sync.addProperty("after", 0);
        String sent = Backend.request("im/sync", sync.toString(), null).toString();
        assertTrue(sent, sent.contains("\"targetId\":\"20011\"") && sent.contains("Hello"));
    }

    /**
     * The lamp opens the exposure screen, where the user buys exposure with diamonds. (Its float animation never
     * ends, so the choreographer gives frames only as the driver moves the clock.)
     */
    @Test
    public void theHomeLampOpensExposureToBuy() throws Exception {
        JsonObject me = Backend.register("Shiner", 0);
        AppDriver.server().setDiamonds(Backend.talkId(me), 500);
        AppDriver app = signedIn(me);
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        app.click("home_lamp");
        assertTrue(app.screen(), app.current() instanceof ExposureActivity);
        app.click("avatar_layout");
        app.click("wallet_buy");
        assertEquals(490, AppDriver.server().diamonds(Backend.talkId(me)));
        assertEquals(android.view.View.GONE, app.current().findViewById(com.mp.imarry.main.R.id.avatar_layout).getVisibility());
    }

    /** The user buys an hour of exposure, as the exposure screen does (imarry/create_exposure_data). */
    private static void expose(JsonObject user) throws Exception {
        AppDriver.server().setDiamonds(Backend.talkId(user), 10);
        Backend.call("imarry/create_exposure_data", "{\"code\":\"exp1\"}", user.get("token").getAsString());
    }

    /** Whether the strip's avatar was last asked to show the user's portrait (the Glide request on the view). */
    private static boolean shows(View avatar, JsonObject user) {
        Object request = avatar.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        return request != null && request.toString().contains("/" + Backend.talkId(user) + ".png");
    }

    /**
     * The exposure strip asks the server again every 30 s (RxJava's clock: real time) for the exposed users below
     * the last one it shows: after the home paused and resumed too; an answer of fewer users than the strip shows
     * rebinds its first avatars.
     */
    @Test
    public void theExposureStripPollsOnAfterAPauseAndTakesAShorterAnswer() throws Exception {
        // Quiet, registered first, ranks below the others: exposed after the strip's first answer, the next poll brings him alone
        JsonObject quiet = Backend.register("Quiet", 1), bold = Backend.register("Bold", 1), brave = Backend.register("Brave", 1);
        expose(bold);
        expose(brave);
        AppDriver app = signedIn(Backend.register("Watcher", 0));
        ViewGroup strip = page(app, 0).requireView().findViewById(R.id.exposure_layout);
        assertEquals(2, strip.getChildCount());

        tab(app, 4);
        tab(app, 0);
        expose(quiet);
        // an exception on the main thread that reaches its handler ends the app on a device
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler before = main.getUncaughtExceptionHandler();
        List<Throwable> crashes = new ArrayList<>();
        main.setUncaughtExceptionHandler((t, e) -> crashes.add(e));
        try {
            for (long end = System.currentTimeMillis() + 40_000; System.currentTimeMillis() < end && !shows(strip.getChildAt(0), quiet); ) app.settle();
            app.settle();
        } finally {
            main.setUncaughtExceptionHandler(before);
            // they close their accounts, so that the other cases' homes show no exposure strip
            for (JsonObject u : List.of(quiet, bold, brave)) Backend.call("imarry/user_logout", "{}", u.get("token").getAsString());
        }
        assertTrue("the app crashed: " + crashes, crashes.isEmpty());
        assertTrue("no poll showed the newly exposed user", shows(strip.getChildAt(0), quiet));
        assertEquals(2, strip.getChildCount());
    }
}
