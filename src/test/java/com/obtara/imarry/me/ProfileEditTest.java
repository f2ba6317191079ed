/*
 * Edits the profile from the me tab and checks each change twice: once in the server's record,
 * read through Me.info or get_mate_selection, and once on the screen that shows it. edit builds a
 * Me and opens the profile editor. Wheel pickers are driven by tapNextRow, which moves a value by
 * exactly one step, so the expected server value is the earlier value plus one.
 */
package com.obtara.imarry.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonObject;
import com.obtara.imarry.AppDriver;
import com.obtara.imarry.Backend;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Editing the profile from the me tab: each edit reaches the server and shows back. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class ProfileEditTest {
    @BeforeClass
    public static void backend() {
        AppDriver.server();
    }

    private static Me edit(String name) throws Exception {
        Me me = new Me(name);
        me.app.click("avatar_image_layout");
        return me;
    }

    @Test
    public void newNameIsSavedAndShownOnTheMeTab() throws Exception {
        Me me = edit("Nora");
        me.app.click("nameLayout").type("userNameView", "Noor").click("nextButton");
        assertEquals("Noor", me.info().get("name").getAsString());
        // The new name must also show on the me tab after going back, not only on the server.
        me.app.back();
        assertEquals("Noor", me.text("name_textview"));
    }

    @Test
    public void anEmptyNameIsRefused() throws Exception {
        Me me = edit("Olga");
        me.app.click("nameLayout").type("userNameView", "").click("nextButton");
        assertEquals("UpdateUserNameActivity", me.app.current().getClass().getSimpleName());
        // The empty name keeps the user on the name page and leaves the server's name as
        // registered.
        assertEquals("Olga", me.info().get("name").getAsString());
    }

    @Test
    public void selfIntroductionIsSavedAndShown() throws Exception {
        Me me = edit("Pia");
        me.app.click("editIntroduceView").type("experience_view", "I grew up by the sea").click("next_view");
        assertEquals("I grew up by the sea", me.info().get("introduce").getAsString());
        assertEquals("I grew up by the sea", me.text("introductionView"));
    }

    @Test
    public void heightIsPickedSavedAndShown() throws Exception {
        Me me = edit("Quinn");
        int before = me.info().get("height").getAsInt();
        String shown = me.texts("informationFloatLayout");
        me.app.click("informationView").click("Height");
        // One tap below the centre picks the next row, so a height of 170 should become 171.
        tapNextRow(me.app.find("wheel_view"));
        me.app.click("btnSubmit");
        assertEquals(before + 1, me.info().get("height").getAsInt());
        me.app.back();
        // The editor's info text is snapshotted before the edit and must differ after returning to
        // it.
        assertNotEquals(shown, me.texts("informationFloatLayout"));
    }

    @Test
    public void mateHeightIsPickedAndSaved() throws Exception {
        Me me = edit("Rosa");
        JsonObject old = mate(me);
        // A missing mate height counts as 0, so one step is expected to give 1.
        int before = old.has("height") ? old.get("height").getAsInt() : 0;
        me.app.click("metaSelect").click("Her height");
        tapNextRow(me.app.find("wheel_view"));
        me.app.click("btnSubmit");
        // the address has no value yet: the page refuses to save until one is picked
        me.app.click("next_view");
        assertEquals("MateSelectionActivity", me.app.current().getClass().getSimpleName());
        // btnSubmit takes the address picker's current value as it stands, after which saving
        // succeeds.
        me.app.click("Her current address").click("btnSubmit").click("next_view");
        assertEquals("UpdateInformationActivity", me.app.current().getClass().getSimpleName());
        assertEquals(before + 1, mate(me).get("height").getAsInt());
    }

    @Test
    public void aMateAddressInTheLastCountryIsSavedAndShown() throws Exception {
        Me me = edit("Yara");
        me.app.click("metaSelect").click("Her current address");
        // the country wheel turned to its last entry
        me.app.drag(me.app.find("options1"), 0, -20000);
        me.app.click("btnSubmit");
        View address = me.app.find("Her current address");
        while (!(address instanceof QMUICommonListItemView)) address = (View) address.getParent();
        String country = ((QMUICommonListItemView) address).getDetailText().toString();
        me.app.click("next_view");
        assertEquals("UpdateInformationActivity", me.app.current().getClass().getSimpleName());
        // The trailing "|" makes the country match one whole label in the saved address's display;
        // the stored address is the failure message.
        assertTrue(mate(me).get("address").getAsString(), me.texts("metaFloatLayout").contains(country + "|"));
    }

    @Test
    public void aPickedInterestIsSavedAndShown() throws Exception {
        Me me = edit("Sina");
        me.app.click("interestEditView");
        // The first interest label is read before the tap, so its text can be looked for in the
        // list afterwards.
        android.widget.TextView label = (android.widget.TextView) ((android.view.ViewGroup) me.app.find("qmui_interest_layout")).getChildAt(0);
        String name = label.getText().toString();
        label.performClick();
        me.app.click("nextView");
        assertTrue(me.info().get("interest").getAsString().length() > 0);
        assertTrue(me.texts("interestList"), me.texts("interestList").contains(name + "|"));
    }

    @Test
    public void interestsSavedAgainUnchangedStayAsChosen() throws Exception {
        Me me = edit("Wren");
        me.app.click("interestEditView").click("Dimples").click("Cooking").click("nextView");
        me.app.click("interestEditView").click("nextView");
        // Saving a second time with no changes must leave exactly the string from the first save,
        // with no interest dropped or added twice.
        assertEquals("a10,b2,", me.info().get("interest").getAsString());
    }

    @Test
    public void anEmotionalManifestoIsPublishedAsADeclaration() throws Exception {
        Me me = new Me("Tess");
        // DeclarationActivity is opened directly by an intent rather than from the me tab.
        me.app.open(new android.content.Intent(me.app.app(), com.obtara.imarry.app.ui.declaration.DeclarationActivity.class));
        // An introduction of only spaces is refused, and the manifesto page stays open.
        me.app.click("push_image").type("introduce", "   ").click("Complete");
        assertEquals("EmotionalManifestoActivity", me.app.current().getClass().getSimpleName());
        me.app.type("introduce", "Looking for someone kind").click("Complete");
        assertEquals("DeclarationActivity", me.app.current().getClass().getSimpleName());
        // A second user reads the declaration list, so the check sees what others are served.
        JsonObject reader = Backend.register("Ugo", 0);
        String list = Backend.call("imarry/query_declaration_list", "{}", reader.get("token").getAsString()).toString();
        // talkId and introduce must sit next to each other in the same JSON object, which ties the
        // text to this user.
        assertTrue(list, list.contains("\"talkId\":\"" + me.talkId() + "\",\"introduce\":\"Looking for someone kind\""));
    }

    @Test
    public void albumPhotosAreRemovedFromTheServer() throws Exception {
        Me me = edit("Vika");
        String ut = me.user.get("token").getAsString();
        // The album photo is seeded through the API, so deleting it is the only thing driven
        // through the screens.
        Backend.call("imarry/insert_image_users", "{\"images\":[{\"url\":\"" + AppDriver.server().baseUrl() + "files/seed/20001.png\",\"type\":2}]}", ut);
        me.app.click("album_button");
        // the add entry, the photo and the list's end
        assertEquals(3, ((androidx.recyclerview.widget.RecyclerView) me.app.find("recycler_view")).getAdapter().getItemCount());
        // Edit mode, select all, delete, then OK; the server must then hold no images.
        me.app.click("Edit").click("select_all_view").click("delete_view").click("OK");
        JsonObject left = Backend.call("imarry/query_image_user", "{}", ut);
        assertEquals(left.toString(), 0, left.getAsJsonArray("images").size());
    }

    private static JsonObject mate(Me me) throws Exception {
        return Backend.call("imarry/get_mate_selection", "{}", me.user.get("token").getAsString()).getAsJsonObject("mateSelection");
    }

    /** A tap one row below the wheel's centre, as a finger picks the next value. */
    static void tapNextRow(View wheel) {
        // The tap lands a fifth of the wheel's height below its centre: on a 500-pixel wheel, y is
        // 250 + 100 = 350.
        float x = wheel.getWidth() / 2f, y = wheel.getHeight() / 2f + wheel.getHeight() / 5f;
        long now = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 50 ms after the down, so the wheel sees a tap rather than a drag.
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
