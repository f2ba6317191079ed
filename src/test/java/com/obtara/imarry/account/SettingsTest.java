package com.obtara.imarry.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.mp.imarry.utils.MmkvUtils;
import com.obtara.imarry.AppDriver;
import com.obtara.imarry.Backend;
import com.obtara.imarry.app.ui.appeal.AppealActivity;
import com.obtara.imarry.app.ui.login.FakeOneClickLoginActivity;
import com.obtara.imarry.app.ui.login.LoginActivity;
import com.obtara.imarry.app.ui.setting.SettingActivity;
import com.obtara.imarry.app.ui.setting.adolescent.AdolescentActivity;
import com.obtara.imarry.app.ui.setting.adolescent.password.AdolescentPasswordActivity;
import com.obtara.imarry.app.ui.setting.black.BlackListActivity;
import com.qmuiteam.qmui.widget.tab.QMUITabView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The settings of a signed-in user, opened from the me tab as the user does. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class SettingsTest {
    @BeforeClass
    public static void backend() {
        AppDriver.server();
    }

    @Before
    public void newDevice() {
        new LoginTest().newDevice();
    }

    /** A new user signed in, the app started, the me tab, then its settings button. */
    static AppDriver settings(JsonObject user) {
        Backend.signInOnDevice(user);
        AppDriver app = new AppDriver();
        app.launch();
        List<View> tabs = new ArrayList<>();
        collect(app.find("button_tab_segment"), tabs);
        View me = tabs.get(tabs.size() - 1);
        long now = SystemClock.uptimeMillis();
        me.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, me.getWidth() / 2f, me.getHeight() / 2f, 0));
        me.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, me.getWidth() / 2f, me.getHeight() / 2f, 0));
        app.settle();
        app.click("settingImage");
        assertTrue(app.screen(), app.current() instanceof SettingActivity);
        return app;
    }

    private static void collect(View v, List<View> out) {
        if (v instanceof QMUITabView) out.add(v);
        else if (v instanceof ViewGroup)
            for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) collect(((ViewGroup) v).getChildAt(k), out);
    }

    @Test
    public void logOutReturnsToLoginAndTheNextStartStaysThere() throws Exception {
        AppDriver app = settings(Backend.register("Aoi", 0));
        app.click("Log out");
        assertTrue(app.screen(), app.current() instanceof FakeOneClickLoginActivity);
        AppDriver again = new AppDriver();
        again.launch();
        assertTrue(again.screen(), again.current() instanceof FakeOneClickLoginActivity);
    }

    @Test
    public void clearCache() throws Exception {
        AppDriver app = settings(Backend.register("Sora", 0));
        app.click("Clear cache");
        assertEquals("Cleared successfully", ShadowToast.getTextOfLatestToast());
        app.find("0kb");
    }

    @Test
    public void adolescentModeOnAndOffWithItsPassword() throws Exception {
        JsonObject user = Backend.register("Nao", 0);
        AppDriver app = settings(user);
        app.click("Teen Mode");
        assertTrue(app.current() instanceof AdolescentActivity);
        app.click("buttom_layout");
        app.click("open_view");
        assertTrue(app.current() instanceof AdolescentPasswordActivity);
        app.type("password_edit", "1234");
        app.click("determine_view");
        assertEquals(1, MmkvUtils.decodeInt("OPEN_AD_OPEN"));
        assertTrue(app.screen(), app.current() instanceof LoginActivity);
        // turning it off asks for that password
        app = settings(user);
        app.click("Teen Mode");
        app.click("buttom_layout");
        app.click("open_view");
        app.type("password_edit", "9999");
        app.click("determine_view");
        assertEquals(1, MmkvUtils.decodeInt("OPEN_AD_OPEN"));
        app.type("password_edit", "1234");
        app.click("determine_view");
        assertEquals(0, MmkvUtils.decodeInt("OPEN_AD_OPEN"));
        assertTrue(app.screen(), app.current() instanceof SettingActivity);
    }

    @Test
    public void blackListShowsAndUnblocks() throws Exception {
        JsonObject user = Backend.register("Emi", 0);
        JsonObject other = Backend.register("Taro", 1);
        Backend.call("imarry/save_black_list", "{\"black_talk_id\":\"" + Backend.talkId(other) + "\"}", user.get("token").getAsString());
        AppDriver app = settings(user);
        app.click("Blacklist");
        assertTrue(app.current() instanceof BlackListActivity);
        app.find("Taro");
        app.click("black_remove");
        assertEquals(0, AppDriver.server().user(Backend.talkId(user)).getAsJsonArray("blocks").size());
    }

    @Test
    public void logOffSendsItsRequest() throws Exception {
        JsonObject user = Backend.register("Kei", 0);
        AppDriver app = settings(user);
        app.click("Account and security");
        app.click("Log off account");
        app.click("radio3");
        app.click("agreement_view");
        app.click("log_off_button");
        app.click(app.current().getString(com.mp.imarry.icon.R.string.determine));
        assertTrue(AppDriver.server().user(Backend.talkId(user)).get("gone").getAsBoolean());
        assertTrue(app.screen(), app.current() instanceof LoginActivity);
    }
}
