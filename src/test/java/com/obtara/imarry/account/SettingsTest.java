/*
 * Exercises the settings screens of a signed-in user end to end, reusing LoginTest's device reset
 * and wheel helper. Each test creates users through Backend. settings() stores the login, sets the
 * app up, launches, and closes the start dialogs. It then touches the fifth bottom tab and the
 * settings button in fragment f4, ending on SettingActivity. Assertions read device state
 * (MmkvUtils keys, LoginTokenBean, locales) and the server's record of the user. Tests that edit
 * the server's config objects or a system property restore them in finally, because the same
 * server is used by later tests.
 */
package com.obtara.imarry.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.widget.Checkable;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jess.arms.bean.LoginTokenBean;
import com.jess.arms.constant.CareerList;
import com.jess.arms.ui.SelectLanguageActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.mp.imarry.utils.MmkvUtils;
import com.obtara.imarry.AppDriver;
import com.obtara.imarry.Backend;
import com.obtara.imarry.R;
import com.obtara.imarry.app.IMarryApp;
import com.obtara.imarry.app.ui.appeal.AppealActivity;
import com.obtara.imarry.app.ui.login.FakeOneClickLoginActivity;
import com.obtara.imarry.app.ui.login.LoginActivity;
import com.obtara.imarry.app.ui.setting.SettingActivity;
import com.obtara.imarry.app.ui.setting.about.AboutActivity;
import com.obtara.imarry.app.ui.setting.adolescent.AdolescentActivity;
import com.obtara.imarry.app.ui.setting.adolescent.password.AdolescentPasswordActivity;
import com.obtara.imarry.app.ui.setting.black.BlackListActivity;
import com.obtara.imarry.app.ui.setting.harassment.OneClickAntiHarassmentActivity;
import com.obtara.imarry.app.ui.setting.help.HelpActivity;
import com.obtara.imarry.app.ui.web.WebActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.tab.QMUITabView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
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
        // Uses LoginTest's reset so both classes begin each test on a new device.
        new LoginTest().newDevice();
    }

    /** A new user signed in, the app started, the me tab, then its settings button. */
    static AppDriver settings(JsonObject user) {
        // Puts the session on the device without going through any login screen.
        Backend.storeLogin(user);
        AppDriver app = new AppDriver();
        // a device that agreed to the terms starts the app set up (IMarryApp.onCreate runs initApp then)
        ((IMarryApp) app.app()).initApp();
        app.launch();
        // Clears the dialogs the launch raised so that the tab bar can be touched.
        app.closeDialogs();
        // with teen mode on its start sheet closes only by its buttons: turning it off opens the teen mode screen
        if (MmkvUtils.decodeInt("OPEN_AD_OPEN") != 0) app.click("open_adolescent").back();
        List<View> tabs = new ArrayList<>();
        // Tab views are gathered depth-first in child order, so index 4 is the fifth tab, the me
        // tab.
        collect(app.find("button_tab_segment"), tabs);
        View me = tabs.get(4);
        long now = SystemClock.uptimeMillis();
        // A real down and up at the tab's centre, 50 ms apart, goes through the tab segment's own
        // touch handling.
        me.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, me.getWidth() / 2f, me.getHeight() / 2f, 0));
        me.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, me.getWidth() / 2f, me.getHeight() / 2f, 0));
        app.settle();
        // the me tab's settings button (the home tab has one of the same id)
        ((FragmentActivity) app.current()).getSupportFragmentManager().findFragmentByTag("f4").requireView()
                .findViewById(R.id.setting_image).performClick();
        app.settle();
        assertTrue(app.screen(), app.current() instanceof SettingActivity);
        return app;
    }

    private static void collect(View v, List<View> out) {
        // Stops at each QMUITabView without searching inside it; any other ViewGroup is searched
        // child by child.
        if (v instanceof QMUITabView) out.add(v);
        else if (v instanceof ViewGroup)
            for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) collect(((ViewGroup) v).getChildAt(k), out);
    }

    @Test
    public void feedbackWithFiveAlbumPicturesAndAPhotoShowsAndSendsAllSix() throws Exception {
        JsonObject user = Backend.register("Mio", 0);
        AppDriver app = settings(user);
        app.click("Help and feedback");
        app.type("help_view", "The map does not load");
        shadowOf(app.app()).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
                "android.permission.READ_MEDIA_VISUAL_USER_SELECTED", "android.permission.CAMERA");
        com.obtara.imarry.me.Gallery.camera();
        RecyclerView grid = (RecyclerView) app.find("recycler");
        // With the grid empty, child 0 is the add slot.
        grid.getChildAt(0).performClick();
        app.settle();
        app.click("Album");
        // the picker (PictureSelector's own screen) hands back the five pictures the user chose
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            // Five real PNGs named map0 to map4 in the cache directory; map0 is moved away later
            // to make an upload fail.
            File png = new File(app.app().getCacheDir(), "map" + i + ".png");
            try (FileOutputStream o = new FileOutputStream(png)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, o);
            }
            picked.add(LocalMedia.generateLocalMedia(png.getPath(), "image/png"));
        }
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        // If the picker screen is still on top, it is finished so HelpActivity is current again.
        if (!(app.current() instanceof HelpActivity)) app.current().finish();
        app.settle();
        // With five pictures, child 0 is still the add slot.
        grid.getChildAt(0).performClick();
        app.settle();
        app.click("Take a photo");
        // six pictures leave no add slot: the first one opens as the first of six
        grid.getChildAt(0).performClick();
        app.settle();
        // "1/6" shows that the viewer opened on the first of six.
        assertEquals("1/6", ((QMUITopBarLayout) app.find("top_layout")).getTitleView().getText().toString());
        app.back();
        // a picture gone from the device before sending fails its upload: the user is told and can send again
        File png = new File(app.app().getCacheDir(), "map0.png"), moved = new File(png.getPath() + ".moved");
        // A rename, not a delete, so the same file can be put back. assertTrue fails the test if
        // the rename did not happen.
        assertTrue(png.renameTo(moved));
        app.click("but_submit");
        assertEquals(app.current().getString(com.mp.imarry.icon.R.string.failed_please_upload_again), ShadowToast.getTextOfLatestToast());
        assertTrue(moved.renameTo(png));
        app.click("but_submit");
        // Only the first feedback entry is checked, so the successful send must have stored it
        // first.
        JsonArray images = AppDriver.server().user(Backend.talkId(user)).getAsJsonArray("feedback").get(0).getAsJsonObject().getAsJsonArray("images");
        assertEquals(images.toString(), 6, images.size());
        for (JsonElement i : images) assertTrue(images.toString(), i.getAsJsonObject().get("url").getAsString().contains("cos/"));
    }

    @Test
    public void logOutReturnsToLoginAndTheNextStartStaysThere() throws Exception {
        AppDriver app = settings(Backend.register("Aoi", 0));
        app.click("Log out");
        // Log out ends on FakeOneClickLoginActivity, and a new launch opens it again.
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
        // The cache size label is looked up by its text, "0kb".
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
        // OPEN_AD_OPEN is 1 with teen mode on and 0 off, the same key settings() checks at start.
        assertEquals(1, (int) MmkvUtils.decodeInt("OPEN_AD_OPEN"));
        assertTrue(app.screen(), app.current() instanceof LoginActivity);
        // turning it off asks for that password
        app = settings(user);
        app.click("Teen Mode");
        app.click("buttom_layout");
        app.click("open_view");
        app.type("password_edit", "9999");
        app.click("determine_view");
        // A wrong password leaves the flag at 1 and the password screen open for another try.
        assertEquals(1, (int) MmkvUtils.decodeInt("OPEN_AD_OPEN"));
        app.type("password_edit", "1234");
        app.click("determine_view");
        assertEquals(0, (int) MmkvUtils.decodeInt("OPEN_AD_OPEN"));
        assertTrue(app.screen(), app.current() instanceof SettingActivity);
    }

    @Test
    public void blackListShowsAndUnblocks() throws Exception {
        JsonObject user = Backend.register("Emi", 0);
        JsonObject other = Backend.register("Taro", 1);
        JsonObject newest = Backend.register("Jiro", 1);
        Backend.call("imarry/save_black_list", "{\"black_talk_id\":\"" + Backend.talkId(other) + "\"}", user.get("token").getAsString());
        // Both blocks are saved on the server with the user's token, other first, so newest is the
        // latest.
        Backend.call("imarry/save_black_list", "{\"black_talk_id\":\"" + Backend.talkId(newest) + "\"}", user.get("token").getAsString());
        AppDriver app = settings(user);
        app.click("Blacklist");
        assertTrue(app.current() instanceof BlackListActivity);
        app.find("Taro");
        // the newest comes first; a second tap on its remove before the answer takes off only its row
        View remove = app.find("black_remove");
        remove.performClick();
        remove.performClick();
        app.settle();
        // The server's blocks array holds talk ids, and only other's remains.
        assertEquals("[\"" + Backend.talkId(other) + "\"]", AppDriver.server().user(Backend.talkId(user)).getAsJsonArray("blocks").toString());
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
        // The confirm button is found by its localized text.
        app.click(app.current().getString(com.mp.imarry.icon.R.string.determine));
        assertTrue(AppDriver.server().user(Backend.talkId(user)).get("gone").getAsBoolean());
        assertTrue(app.screen(), app.current() instanceof LoginActivity);
    }
    @Test
    public void appLanguageSwitchesTheLocale() throws Exception {
        AppDriver app = settings(Backend.register("Ren", 0));
        app.click("Software language");
        assertTrue(app.current() instanceof SelectLanguageActivity);
        app.click("français");
        assertEquals("fr", LoginTokenBean.Companion.getInstance().getAppLanguage());
        // The choice lands in three places: the stored app language, AppCompat's per-app locales,
        // and the current activity's configuration.
        assertEquals("fr", AppCompatDelegate.getApplicationLocales().toLanguageTags());
        assertEquals("fr", app.current().getResources().getConfiguration().getLocales().get(0).getLanguage());
        // the settings screen, recreated in the new language, keeps its top bar's back button
        while (!(app.current() instanceof SettingActivity)) app.back();
        // Back is pressed until the recreated settings screen is current, then its top bar back is
        // tapped by id.
        app.click("qmui_topbar_item_left_back");
        assertFalse(app.screen(), app.current() instanceof SettingActivity);
    }

    @Test
    public void helpAboutAndTheAgreementOpen() throws Exception {
        JsonObject user = Backend.register("Yuki", 0);
        AppDriver app = settings(user);
        app.click("Help and feedback");
        app.type("help_view", "The map does not load");
        app.click("but_submit");
        assertEquals(1, AppDriver.server().user(Backend.talkId(user)).getAsJsonArray("feedback").size());
        app = settings(user);
        app.click("About iMarry");
        assertTrue(app.current() instanceof AboutActivity);
        // Matches the version the default server config holds, the one the update test restores in
        // finally.
        app.find("V1.1.3");
        app.back();
        app.click("User agreement");
        assertTrue(app.current() instanceof WebActivity);
        // under Robolectric a WebView never gets a size (WebView.setFrame goes to the web engine, a stub
        // here), so it is looked up directly rather than as a view a user could touch
        assertEquals(app.current().getString(com.mp.imarry.icon.R.string.register_contract_user_url),
                ((WebView) app.current().findViewById(R.id.webView)).getUrl());
    }

    @Test
    public void updateIsOfferedWhenTheServerHasANewerVersion() throws Exception {
        // A deep copy is edited and put back as the version object, and finally then edits that
        // same copy back to V1.1.3 and type 1.
        JsonObject version = AppDriver.server().config().getAsJsonObject("version").deepCopy();
        version.addProperty("versionCode", "V1.2.0");
        version.addProperty("versionType", 2);
        AppDriver.server().config().add("version", version);
        try {
            AppDriver app = new AppDriver();
            app.launch();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog != null && dialog.isShowing());
            // The dialog's title carries the server's newer version.
            assertEquals("New version V1.2.0", shadowOf(dialog).getTitle().toString());
        } finally {
            version.addProperty("versionCode", "V1.1.3");
            version.addProperty("versionType", 1);
        }
    }
    @Test
    public void accountSecurityChangesTheBoundPhone() throws Exception {
        JsonObject user = Backend.register("Jun", 1);
        AppDriver app = settings(user);
        app.click("Account and security");
        app.click("Change the bound mobile phone number");
        app.type("phone_view", "5557770001");
        app.click("send_verify_code");
        app.type("verifyCode", AppDriver.server().lastCode());
        app.click("nextButton");
        assertEquals("5557770001", AppDriver.server().user(Backend.talkId(user)).getAsJsonObject("info").get("phone").getAsString());
    }

    @Test
    public void pushSettingIsKept() throws Exception {
        // Set before settings() starts the app, and cleared in finally so later tests see no
        // channel.
        System.setProperty("vasdolly.channel", "huawei");
        try {
            AppDriver app = settings(Backend.register("Mai", 0));
            app.click("Personalized recommendation settings");
            app.click("switch_btn");
            app.back();
            app.click("Personalized recommendation settings");
            // Reopening the screen reads the switch back, so a checked switch shows the choice was
            // kept.
            assertTrue(((Checkable) app.find("switch_btn")).isChecked());
        } finally {
            System.clearProperty("vasdolly.channel");
        }
    }
    @Test
    public void antiHarassmentIsKeptOnTheServer() throws Exception {
        JsonObject user = Backend.register("Rin", 0);
        // Creates an order through the payment call and marks it paid on the server, which makes
        // the user a member without any payment screen.
        String order = Backend.call("imarry/pay_gateway", "{\"productCode\":\"vip1\",\"payType\":1}", user.get("token").getAsString()).get("orderNo").getAsString();
        assertTrue(AppDriver.server().markOrderPaid(order));
        AppDriver app = settings(user);
        // the VIP screen learns the membership from the server
        while (app.current() instanceof SettingActivity) app.back();
        app.click("vip_layout");
        app.back();
        ((FragmentActivity) app.current()).getSupportFragmentManager().findFragmentByTag("f4").requireView()
                .findViewById(R.id.setting_image).performClick();
        app.settle();
        app.click("Prevention of harassment");
        assertTrue(app.screen(), app.current() instanceof OneClickAntiHarassmentActivity);
        app.click("Enable anti-harassment");
        // The server stores antiHarassmentMode 2 once it is enabled.
        assertEquals(2, AppDriver.server().user(Backend.talkId(user)).getAsJsonObject("info").get("antiHarassmentMode").getAsInt());
        assertTrue(app.screen(), app.current() instanceof SettingActivity);
        app.find("Enabled");
        app.click("Prevention of harassment");
        app.find("Turn off anti harassment");
    }

    @Test
    public void serverSwitchUsesTheSettingList() throws Exception {
        JsonObject user = Backend.register("Kai", 1);
        JsonObject apollo = AppDriver.server().config().getAsJsonObject("apollo");
        String officials = apollo.get("Official_configuration1").getAsString();
        // the row shows for the official accounts the remote configuration names
        apollo.addProperty("Official_configuration1", officials + "," + Backend.talkId(user));
        try {
            AppDriver app = settings(user);
            // The row is matched by its label text exactly as shown.
            app.click("切换服务器");
            LoginTest.pickBelow(app, "wheel_view");
            app.click("btnSubmit");
            int chosen = MmkvUtils.decodeInt("http_url");
            // pickBelow moves the wheel off row 0, so the stored index is above 0 and
            // getHttpIpList's entry at that index is shown.
            assertTrue(chosen > 0);
            app.find(CareerList.INSTANCE.getHttpIpList().get(chosen));
        } finally {
            apollo.addProperty("Official_configuration1", officials);
        }
    }
}
