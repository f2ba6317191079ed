/*
 * Drives sign-in and registration end to end under Robolectric. AppDriver launches the app and
 * clicks or types into views found by id or text, while Backend registers users and puts logins
 * straight onto the device. The server from AppDriver.server() is touched once before the class,
 * and each test starts on a new device. Tests check both the screen reached and the user's record
 * that the server keeps. The static helpers set up the login screen, a Chinese network, wheel
 * picks, gallery results and password users, and SettingsTest reuses some of them.
 */
package com.obtara.imarry.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.jess.arms.constant.CareerList;
import com.mp.imarry.im.dialog.AppExposureDialog;
import com.obtara.imarry.app.ui.guide.EducationActivity;
import com.obtara.imarry.app.ui.guide.ExposureContactActivity;
import com.obtara.imarry.app.ui.guide.ExposureInterestActivity;
import com.jess.arms.ui.SelectCountryActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.jess.arms.bean.LoginTokenBean;
import com.mp.imarry.main.HomeActivity;
import com.mp.imarry.utils.MmkvUtils;
import com.obtara.imarry.AppDriver;
import com.obtara.imarry.Backend;
import com.obtara.imarry.app.ui.appeal.AppealActivity;
import com.obtara.imarry.app.ui.login.ForgetThePasswordActivity;
import com.obtara.imarry.app.ui.login.LoginActivity;
import com.obtara.imarry.app.ui.login.SetPasswordActivity;
import com.obtara.imarry.app.ui.login.VerificationCodeLoginActivity;
import com.obtara.imarry.app.ui.mine.HeightAndWeightActivity;
import com.obtara.imarry.app.ui.mine.UserAddressActivity;
import com.obtara.imarry.app.ui.mine.UserCountryActivity;
import com.obtara.imarry.app.ui.mine.UserMarriageActivity;
import com.obtara.imarry.app.ui.mine.UserMateSelection1Activity;
import com.obtara.imarry.app.ui.mine.UserMateSelectionActivity;
import com.obtara.imarry.app.ui.mine.UserNameActivity;
import com.obtara.imarry.app.ui.mine.UserSexActivity;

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

/** The app's start, signing in (code, password, forgotten password) and the registration steps. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class LoginTest {
    @BeforeClass
    public static void backend() {
        AppDriver.server();
    }

    /** A new device (see Backend.newDevice). */
    @Before
    public void newDevice() {
        Backend.newDevice();
    }

    /** The start signed out, the terms agreed: the login screen. */
    static AppDriver agreed() {
        AppDriver app = new AppDriver();
        // The first launch shows the terms, and clicking text_agree leaves the login screen
        // current.
        app.launch();
        app.click("text_agree");
        return app;
    }

    /** A device in China (its network's country): the login screen signs in by SMS code. */
    static void inChina(AppDriver app) {
        shadowOf(app.app().getSystemService(TelephonyManager.class)).setNetworkCountryIso("cn");
    }

    /** Taps a wheel below its centre, as the user picks a row further down. */
    static void pickBelow(AppDriver app, String wheel) {
        View w = app.find(wheel);
        long t = SystemClock.uptimeMillis();
        // The down and up events land at the same point, one pixel above the bottom edge, so they
        // stay inside the view and read as a tap below the centre, not a drag.
        w.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w.getWidth() / 2f, w.getHeight() - 1, 0));
        w.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, w.getWidth() / 2f, w.getHeight() - 1, 0));
        // settle lets the wheel's scroll and posted work finish before the caller reads anything.
        app.settle();
    }

    /** A photo in the app's files, as the gallery hands one back. */
    static ArrayList<LocalMedia> photo(AppDriver app) {
        File png = new File(app.app().getFilesDir(), "photo.png");
        try (FileOutputStream o = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, o);
        } catch (java.io.IOException e) {
            // The helper declares no checked exceptions, so an IOException is wrapped and fails
            // the test at once.
            throw new IllegalStateException(e);
        }
        ArrayList<LocalMedia> picked = new ArrayList<>();
        // Returns the shape the picker's result listener receives: LocalMedia entries with a path
        // and a MIME type.
        picked.add(LocalMedia.generateLocalMedia(png.getPath(), "image/png"));
        return picked;
    }

    @Test
    public void startSignedOutShowsTheTermsThenLogin() {
        AppDriver app = new AppDriver();
        app.launch();
        assertTrue(app.current() instanceof LoginActivity);
        app.find("text_contract_tips");
        app.click("text_agree");
        // The agreement is stored under FIRST, which the second launch below reads.
        assertTrue(MmkvUtils.decodeBoolean("FIRST"));
        assertTrue(app.find("bottom_text_view").isSelected());
        // the next start asks no more
        AppDriver again = new AppDriver();
        again.launch();
        assertTrue(again.current() instanceof LoginActivity);
        assertTrue(again.find("bottom_text_view").isSelected());
    }

    @Test
    public void backDoesNotCloseTheTermsAtTheFirstStart() {
        AppDriver app = new AppDriver();
        app.launch();
        // Back is pressed while the terms are up, and the next lookup fails the test if they
        // closed.
        app.back();
        // only agree or disagree answers the terms
        app.find("text_agree");
    }

    @Test
    public void startSignedInGoesHome() throws Exception {
        // Registers and signs in through Backend alone, so launch finds a stored login and skips
        // the login screen.
        Backend.signInOnDevice(Backend.register("Hana", 0));
        AppDriver app = new AppDriver();
        app.launch();
        // app.screen() is the failure message and names the screen actually reached.
        assertTrue(app.screen(), app.current() instanceof HomeActivity);
    }

    @Test
    public void startWithAnImTokenTheServerRefusesGoesToLogin() throws Exception {
        Backend.signInOnDevice(Backend.register("Ines", 0));
        // Replaces the stored IM token with one the server doesn't know, so the launch has to end
        // on the login screen.
        LoginTokenBean.Companion.getInstance().setRyToken("stale");
        AppDriver app = new AppDriver();
        app.launch();
        assertTrue(app.screen(), app.current() instanceof LoginActivity);
    }

    @Test
    public void newUserSignsInByCodeAndRegisters() {
        AppDriver app = agreed();
        inChina(app);
        // no per-app language, as on a new install (an earlier test's screens may have set one)
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList());
        app.click("loginButton");
        assertTrue(app.current() instanceof VerificationCodeLoginActivity);
        app.type("phone_view", "5551230001");
        app.click("send_verify_code");
        // lastCode is the code the server issued on send_verify_code, so it is read only after
        // that click.
        app.type("verifyCode", AppDriver.server().lastCode());
        app.click("nextButton");
        assertTrue(app.screen(), app.current() instanceof UserSexActivity);
        app.click("man_image");
        app.click("nextButton");
        assertTrue(app.screen(), app.current() instanceof HeightAndWeightActivity);
        pickBelow(app, "height_view");
        pickBelow(app, "weight_view");
        app.click("nextButton");
        assertTrue(app.screen(), app.current() instanceof UserCountryActivity);
        app.click("nextButton");
        assertTrue(app.screen(), app.current() instanceof UserAddressActivity);
        app.type("ProfessionEdit", "Engineer");
        pickBelow(app, "options1");
        app.click("nextButton");
        assertTrue(app.screen(), app.current() instanceof UserMarriageActivity);
        // the device's language (Robolectric's en-US), sent at the country and the address steps
        String talkId = LoginTokenBean.Companion.getInstance().getTalkId();
        // Reads the server's stored profile, not the device, for the language sent during
        // registration.
        assertEquals("en", AppDriver.server().user(talkId).getAsJsonObject("info").get("language").getAsString());
        app.click("unmarried");
        app.click("WithinOneYear");
        app.click("nextButton");
        assertTrue(app.screen(), app.current() instanceof UserMateSelectionActivity);
        app.click("unmarried");
        app.click("nextButton");
        assertTrue(app.screen(), app.current() instanceof UserMateSelection1Activity);
        app.click("College");
        app.click("nextButton");
        assertTrue(app.screen(), app.current() instanceof UserNameActivity);
        app.type("user_name_editext", "Kenji");
        app.click("nextButton");
        // With a name typed but no avatar yet, nextButton only raises this toast.
        assertEquals(app.current().getString(com.mp.imarry.icon.R.string.review_result_icon_nickname_not_null), ShadowToast.getTextOfLatestToast());
        // the avatar: from the gallery, where the user picks a photo
        shadowOf(app.app()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        app.click("avatar_image");
        app.click("album_button");
        Activity picker = app.current();
        // The picker screen is not driven. Its result listener gets the photo directly, and the
        // picker is finished by hand so the name step is current again.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(photo(app));
        picker.finish();
        app.settle();
        app.click("nextButton");
        assertTrue(app.screen(), app.current() instanceof HomeActivity);
        // Register step 9 is held once the last step completes.
        assertEquals(9, LoginTokenBean.Companion.getInstance().getRegisterStep());
        // the picked photo is the avatar the me tab, the editor and one's own homepage read
        String head = LoginTokenBean.Companion.getInstance().getUserBean().getNewHeadPortrait();
        // The avatar is a URL the server returned after the upload, not the local path.
        assertTrue(head, head != null && head.contains("/cos/"));
        // A fresh launch from the stored state goes straight home, so registration counts as
        // complete.
        AppDriver again = new AppDriver();
        again.launch();
        assertTrue(again.screen(), again.current() instanceof HomeActivity);
    }

    @Test
    public void wrongCodesAskForThePictureCode() {
        AppDriver app = agreed();
        inChina(app);
        app.click("loginButton");
        app.type("phone_view", "5551230002");
        app.click("send_verify_code");
        app.type("verifyCode", "000000");
        // Three wrong submissions with the same bad code.
        for (int i = 0; i < 3; i++) app.click("nextButton");
        assertEquals("Wrong or expired verification code", ShadowToast.getTextOfLatestToast());
        // asked again, the server wants the picture's code before it sends another
        AppDriver again = new AppDriver();
        again.launch();
        again.click("loginButton");
        again.type("phone_view", "5551230002");
        again.click("send_verify_code");
        // A wrong picture code is refused first, with its own toast.
        again.type("edit_text", "0000x");
        again.click("text_confirm");
        assertEquals("Wrong image code", ShadowToast.getTextOfLatestToast());
        // The region code shown, for example "+81", is passed to the server as "81" together with
        // the phone to get the picture code it expects.
        String region = ((com.mp.imarry.widget.layout.SelectRegionCodeView) again.current().findViewById(com.obtara.imarry.R.id.select_region_view)).getRegionCode();
        again.type("edit_text", AppDriver.server().imageCode(region.replace("+", ""), "5551230002"));
        again.click("text_confirm");
        again.type("verifyCode", AppDriver.server().lastCode());
        again.click("nextButton");
        assertTrue(again.screen(), again.current() instanceof UserSexActivity);
    }

    @Test
    public void passwordLoginAndItsErrors() throws Exception {
        JsonObject user = withPassword("Mio", "secret12");
        String phone = phone(user);
        AppDriver app = agreed();
        app.click("loginButton");
        app.click("nextButton");
        // An empty phone is caught on the device by a toast before any request is sent.
        assertEquals(app.current().getString(com.mp.imarry.icon.R.string.login_please_enter_your_phone_number), ShadowToast.getTextOfLatestToast());
        app.type("phone_view", phone);
        app.type("verifyCode", "wrong12");
        app.click("nextButton");
        assertEquals("Wrong phone number or password", ShadowToast.getTextOfLatestToast());
        assertFalse(app.current() instanceof HomeActivity);
        app.type("verifyCode", "secret12");
        app.click("nextButton");
        assertTrue(app.screen(), app.current() instanceof HomeActivity);
        // the password is not kept on the device
        assertEquals("", MmkvUtils.decodeString("LOGIN_PASSWORD"));
    }
    /**
     * Reads the phone from userInfo.phone in Backend.register's answer.
     */
    static String phone(JsonObject user) {
        return user.getAsJsonObject("userInfo").get("phone").getAsString();
    }

    /** A registered user with a password, signed out on this device. */
    static JsonObject withPassword(String name, String password) throws Exception {
        JsonObject user = Backend.register(name, 0);
        // The password is joined into the JSON text as-is, so it must hold no quotes or
        // backslashes. The call carries the user's own token.
        Backend.call("imarry/v2/set_password", "{\"password\":\"" + password + "\"}", user.get("token").getAsString());
        return user;
    }

    static AppDriver passwordLogin(JsonObject user, String password) {
        AppDriver app = agreed();
        app.click("loginButton");
        app.type("phone_view", phone(user));
        // On the password screen, the verifyCode field takes the password.
        app.type("verifyCode", password);
        app.click("nextButton");
        return app;
    }

    @Test
    public void forgottenPasswordIsSetAgain() throws Exception {
        JsonObject user = withPassword("Rin", "oldpass1");
        AppDriver app = agreed();
        app.click("loginButton");
        app.click("forgetThePassword");
        assertTrue(app.current() instanceof ForgetThePasswordActivity);
        app.type("phone_view", phone(user));
        app.click("send_verify_code");
        app.type("verifyCode", AppDriver.server().lastCode());
        app.click("nextButton");
        assertTrue(app.screen(), app.current() instanceof SetPasswordActivity);
        app.type("verifyCode", "newpass1");
        app.click("nextButton");
        // A new device drops the session the reset made, so the login below relies on the new
        // password alone.
        newDevice();
        assertTrue(passwordLogin(user, "newpass1").current() instanceof HomeActivity);
    }

    @Test
    public void bannedUserGetsTheBanDialogAndAppeals() throws Exception {
        JsonObject user = withPassword("Yui", "secret12");
        // The ban reason stored on the server returns as the dialog's banned_title.
        AppDriver.server().ban(Backend.talkId(user), "Advertising in chats");
        AppDriver app = passwordLogin(user, "secret12");
        assertEquals("Advertising in chats", ((TextView) app.find("banned_title")).getText().toString());
        app.click("determine_button");
        assertTrue(app.screen(), app.current() instanceof AppealActivity);
        app.type("reason", "It was not me");
        app.click("btnSubmit");
        // Reads the appeal text back from the server's record for the user.
        assertEquals("It was not me", AppDriver.server().user(Backend.talkId(user)).getAsJsonObject("appeal").get("reason").getAsString());
    }

    @Test
    public void selectCountryFillsTheCode() {
        AppDriver app = agreed();
        app.click("loginButton");
        app.click("select_region_view");
        assertTrue(app.current() instanceof SelectCountryActivity);
        // Searching narrows the list, and the first title_view found is the Japan row, whose +81
        // fills the code field.
        app.type("search_edit_frame", "Japan");
        app.click("title_view");
        assertEquals("+81", ((TextView) app.find("tv_register_one_code")).getText().toString());
    }
    @Test
    public void otherLoginsRunToTheAnswersTheirServicesGiveHere() {
        AppDriver app = agreed();
        // WeChat is not installed: its request goes nowhere
        app.click("wx_buttom");
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        // Google Play services answer the sign-in with SIGN_IN_FAILED
        app.click("google_buttom");
        assertEquals("signInResult:failed code=12500", ShadowToast.getTextOfLatestToast());
        // a sign-in that fails or comes back without a login leaves its loading dialog up, which back closes
        app.closeDialogs();
        // Facebook's screen comes back without a login, which the code leaves alone
        app.click("facebook_buttom");
        app.closeDialogs();
        // the QQ stand-in: not installed
        app.click("qq_buttom");
        assertEquals("QQ is not installed", ShadowToast.getTextOfLatestToast());
        assertTrue(app.current() instanceof LoginActivity);
        // No token is stored after all four attempts.
        assertTrue(LoginTokenBean.Companion.getInstance().getToken().isEmpty());
    }
    @Test
    public void guideSavesEducationIncomeInterestsAndContact() throws Exception {
        JsonObject user = Backend.register("Saki", 0);
        Backend.signInOnDevice(user);
        AppDriver app = new AppDriver();
        app.launch();
        // the exposure offer, as the home screen's dialog makes it
        new AppExposureDialog((FragmentActivity) app.current()).show();
        app.settle();
        app.click("receiveView");
        assertTrue(app.screen(), app.current() instanceof EducationActivity);
        app.click("DivorcedAndChildless");
        app.click("incomeList6");
        app.click("receiveView");
        assertTrue(app.screen(), app.current() instanceof ExposureInterestActivity);
        // The first interest is clicked by its label text from CareerList, so the test follows
        // whatever that label reads.
        app.click(CareerList.INSTANCE.getLableList().get(0).getName());
        app.click("receiveView");
        assertTrue(app.screen(), app.current() instanceof ExposureContactActivity);
        app.click("wx_layout");
        app.type("contact_editext", "wx_saki_01");
        app.click("receiveView");
        assertTrue(app.screen(), app.current() instanceof HomeActivity);
        JsonObject info = AppDriver.server().user(Backend.talkId(user)).getAsJsonObject("info");
        // The server stores the picks as codes: DivorcedAndChildless as education 1 and
        // incomeList6 as yearIncome 5.
        assertEquals(1, info.get("education").getAsInt());
        assertEquals(5, info.get("yearIncome").getAsInt());
    }
}
