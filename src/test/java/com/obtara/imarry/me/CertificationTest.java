/*
 * Checks the me tab's certification screens against the server. Each test builds a new signed-in
 * user through Me and often files idents through Backend.call or sets their review with
 * AppDriver.server().review. It then taps through the app and checks both the get_ident_info
 * record on the server and what the certification list shows. Photo flows first grant the media
 * permissions and put a coloured photo into Gallery, whose provider the app's picker reads.
 */
package com.obtara.imarry.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;

import com.google.gson.JsonObject;
import com.obtara.imarry.AppDriver;
import com.obtara.imarry.Backend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** My certifications from the me tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class CertificationTest {
    /**
     * Runs once before the class's tests and calls AppDriver.server(), so whatever it prepares
     * exists before the first Me is built.
     */
    @BeforeClass
    public static void backend() {
        AppDriver.server();
    }

    @Test
    public void myCertificationsShowTheStatesTheServerHolds() throws Exception {
        // Me registers a new user, signs it in on the device, launches the app, closes its dialogs
        // and taps tab index 4, so each test starts on the me tab.
        Me me = new Me("Vera");
        String ut = me.user.get("token").getAsString();
        // The car ident is filed through the API rather than the UI, so the list has to show state
        // it only got from the server.
        Backend.call("imarry/v2/car_ident", "{\"carBrand\":\"Volvo\",\"carImage\":\"x.png\"}", ut);
        me.app.click("authentication_layout");
        assertEquals("Under review", me.text("vehicle"));
        // No house ident was filed, so the property row's text stays empty.
        assertEquals("", me.text("property"));
    }

    @Test
    public void aCarUnderReviewShowsOnTheUsersHomepage() throws Exception {
        Me me = new Me("Xena");
        Backend.call("imarry/v2/car_ident", "{\"carBrand\":\"Volvo\",\"carImage\":\"x.png\"}", me.user.get("token").getAsString());
        me.app.click("avatar_image_layout").click("topbar_right_button");
        assertEquals("UserHomepageActivity", me.app.current().getClass().getSimpleName());
        // texts joins every TextView under qmui_about_view with a trailing "|", so "Have a car|"
        // matches only a label with exactly that text; the joined string is also the failure
        // message.
        assertTrue(me.texts("qmui_about_view"), me.texts("qmui_about_view").contains("Have a car|"));
    }

    @Test
    public void aVehicleWithAPickedPhotoIsUploadedAndUnderReview() throws Exception {
        Me me = new Me("Yara");
        String ut = me.user.get("token").getAsString();
        Backend.call("imarry/v2/user_ident", "{\"name\":\"Yara\",\"idCard\":\"X123\"}", ut);
        // The real-name ident is filed and its review set to state 2 on the server, so only the
        // vehicle flow is driven through the screens.
        AppDriver.server().review(me.talkId(), "realName", 2);
        // The picker checks these media permissions before it reads Gallery's provider, so they
        // are granted on the Robolectric application first.
        shadowOf(me.app.app()).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
        // Gallery lists newest first, so this red PNG is the photo that btnCheck ticks.
        Gallery.add("car", Color.RED);
        me.app.click("authentication_layout").click("vehicle");
        // Each image slot takes the same taps: open the slot, tick the photo, complete the
        // selection, then confirm with OK.
        me.app.type("brandView", "Volvo").click("straight_image").click("btnCheck").click("ps_tv_complete").click("OK");
        me.app.click("reverse_image").click("btnCheck").click("ps_tv_complete").click("OK");
        me.app.click("update_version_button");
        assertEquals("MyCertificationActivity", me.app.current().getClass().getSimpleName());
        // The record on the server is checked, not only the screen: status 1, with both image URLs
        // under /cos/, shows that both picks were uploaded.
        JsonObject car = Backend.call("imarry/get_ident_info", "{}", ut).getAsJsonObject("carIdent");
        assertEquals(1, car.get("status").getAsInt());
        assertTrue(car.toString(), car.get("frontImage").getAsString().contains("/cos/"));
        assertTrue(car.toString(), car.has("backImage") && car.get("backImage").getAsString().contains("/cos/"));
        assertEquals("Under review", me.text("vehicle"));
    }

    @Test
    public void anEducationAndAPropertyWithBothPhotosAreUploadedWithBoth() throws Exception {
        Me me = new Me("Uma");
        String ut = me.user.get("token").getAsString();
        Backend.call("imarry/v2/user_ident", "{\"name\":\"Uma\",\"idCard\":\"X123\"}", ut);
        AppDriver.server().review(me.talkId(), "realName", 2);
        shadowOf(me.app.app()).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
        Gallery.add("diploma", Color.GREEN);
        me.app.click("authentication_layout").click("education");
        me.app.click("educationLayout").click("btnSubmit").type("schoolName", "Kyoto University");
        me.app.click("straight_image").click("btnCheck").click("ps_tv_complete").click("OK");
        me.app.click("reverse_image").click("btnCheck").click("ps_tv_complete").click("OK");
        me.app.click("update_version_button");
        assertEquals("MyCertificationActivity", me.app.current().getClass().getSimpleName());
        JsonObject edu = Backend.call("imarry/get_ident_info", "{}", ut).getAsJsonObject("educationIdent");
        assertTrue(edu.toString(), edu.has("backImage") && edu.get("backImage").getAsString().contains("/cos/"));

        // The same user goes on to the property row of the certification page it returned to.
        me.app.click("property");
        // the city: the picker's first one
        me.app.click("view").click("btnSubmit");
        me.app.click("straight_image").click("btnCheck").click("ps_tv_complete").click("OK");
        me.app.click("reverse_image").click("btnCheck").click("ps_tv_complete").click("OK");
        me.app.click("update_version_button");
        assertEquals("MyCertificationActivity", me.app.current().getClass().getSimpleName());
        JsonObject house = Backend.call("imarry/get_ident_info", "{}", ut).getAsJsonObject("houseIdent");
        assertTrue(house.toString(), house.has("backImage") && house.get("backImage").getAsString().contains("/cos/"));
    }

    @Test
    public void aRefusedRealNameResubmittedKeepsItsHandHeldPhoto() throws Exception {
        Me me = new Me("Tess");
        String ut = me.user.get("token").getAsString();
        shadowOf(me.app.app()).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
        Gallery.add("id", Color.YELLOW);
        me.app.click("authentication_layout").click("name_authentication");
        me.app.type("name_view", "Tess Ito").type("id_card_view", "X123");
        me.app.click("straight_image").click("btnCheck").click("ps_tv_complete").click("OK");
        me.app.click("reverse_image").click("btnCheck").click("ps_tv_complete").click("OK");
        me.app.click("hand_image").click("btnCheck").click("ps_tv_complete").click("OK");
        me.app.click("btnSubmit");
        JsonObject sent = Backend.call("imarry/get_ident_info", "{}", ut).getAsJsonObject("realName");
        String gesture = sent.get("gestureImage").getAsString();
        // All three slots took the same gallery photo, so differing URLs show that the hand-held
        // slot was uploaded on its own.
        assertFalse(sent.toString(), gesture.equals(sent.get("frontImage").getAsString()));
        // refused: the user opens it again and sends it as it stands
        AppDriver.server().review(me.talkId(), "realName", 3);
        me.app.back();
        me.app.click("authentication_layout").click("name_authentication");
        // The resubmission types only the name and the ID number and taps no photo, so the equal
        // gestureImage below shows that the page kept the earlier upload.
        me.app.type("name_view", "Tess Ito").type("id_card_view", "X123").click("btnSubmit");
        JsonObject again = Backend.call("imarry/get_ident_info", "{}", ut).getAsJsonObject("realName");
        assertEquals(1, again.get("status").getAsInt());
        assertEquals(gesture, again.get("gestureImage").getAsString());
    }

    @Test
    public void aRealPersonAvatarTakenWithTheCameraIsUploadedAndUnderReview() throws Exception {
        Me me = new Me("Zoe");
        String ut = me.user.get("token").getAsString();
        Backend.call("imarry/v2/user_ident", "{\"name\":\"Zoe\",\"idCard\":\"X123\"}", ut);
        AppDriver.server().review(me.talkId(), "realName", 2);
        shadowOf(me.app.app()).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.CAMERA");
        Gallery.add("face", Color.BLUE);
        me.app.click("authentication_layout").click("Avatar");
        me.app.click("avatar_image").click("btnCheck").click("ps_tv_complete").click("OK");
        me.app.click("gesture_avatar_image").click("Take").click("submit_button");
        assertEquals("MyCertificationActivity", me.app.current().getClass().getSimpleName());
        JsonObject head = Backend.call("imarry/get_ident_info", "{}", ut).getAsJsonObject("headIdent");
        // The avatar row reads "Under review" here although the head ident's status is 4, not the
        // 1 seen for the vehicle.
        assertEquals(4, head.get("status").getAsInt());
        assertTrue(head.toString(), head.get("identPhoto").getAsString().contains("/cos/"));
        assertEquals("Under review", me.text("Avatar"));
    }

    @Test
    public void realNameWithoutAnIdNumberIsRefused() throws Exception {
        Me me = new Me("Wanda");
        me.app.click("authentication_layout").click("name_authentication");
        me.app.type("name_view", "Wanda Maximoff").click("btnSubmit");
        assertEquals("NameAuthenticationActivity", me.app.current().getClass().getSimpleName());
        JsonObject info = me.info();
        // The submission with only a name stays on its page, and the profile must have no
        // identStatus or one of 0.
        assertFalse(info.has("identStatus") && info.get("identStatus").getAsInt() != 0);
    }
}
