/*
 * Picks photos through the app's picker from Gallery's provider and checks that the uploads reach
 * the server. withGallery grants the media permissions, adds one blue photo and opens the profile
 * editor. Each test then drives one picker path, and checks the server's record and the screen it
 * ends on.
 */
package com.obtara.imarry.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;

import com.google.gson.JsonArray;
import com.obtara.imarry.AppDriver;
import com.obtara.imarry.Backend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Photos picked through the app's own picker (PictureSelector) from the device's gallery, uploaded to the COS stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class PhotoTest {
    @BeforeClass
    public static void backend() {
        AppDriver.server();
    }

    /**
     * The permissions must be granted before the picker opens, and the photo must be added first,
     * or the gallery list would be empty.
     */
    private static Me withGallery(String name) throws Exception {
        Me me = new Me(name);
        shadowOf(me.app.app()).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
                "android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
        Gallery.add("beach", Color.BLUE);
        me.app.click("avatar_image_layout");
        return me;
    }

    @Test
    public void anAvatarPickedFromTheGalleryIsCroppedUploadedAndSaved() throws Exception {
        Me me = withGallery("Ann");
        String before = me.info().get("headPortrait").getAsString();
        // the gallery's photo: tick it, confirm, then confirm the crop
        me.app.click("avatar_image").click("Album").click("btnCheck").click("ps_tv_complete").click("OK");
        assertEquals("UpdateInformationActivity", me.app.current().getClass().getSimpleName());
        String now = me.info().get("headPortrait").getAsString();
        // The avatar must change and point under /cos/; only a new URL proves that this pick
        // replaced the registration avatar.
        assertTrue(now, !now.equals(before) && now.contains("/cos/"));
        // the stand-in holds the uploaded crop (a JPEG)
        try (java.io.InputStream in = new java.net.URL(now).openStream()) {
            // The first two bytes of the served file must be the JPEG start-of-image marker, which
            // shows that the cropped result was uploaded and not the PNG that was picked.
            byte[] head = in.readNBytes(2);
            assertEquals(0xFF, head[0] & 0xFF);
            assertEquals(0xD8, head[1] & 0xFF);
        }
    }

    @Test
    public void anAlbumPhotoPickedFromTheGalleryIsUploadedAndListed() throws Exception {
        Me me = withGallery("Bea");
        me.app.click("album_button");
        ((androidx.recyclerview.widget.RecyclerView) me.app.find("recycler_view")).getChildAt(0).performClick();
        me.app.settle();
        // Unlike the avatar, the album path ends at ps_tv_complete, with no crop confirmation.
        me.app.click("Album").click("btnCheck").click("ps_tv_complete");
        JsonArray images = Backend.call("imarry/query_image_user", "{}", me.user.get("token").getAsString()).getAsJsonArray("images");
        assertEquals(images.toString(), 1, images.size());
        assertTrue(images.toString(), images.get(0).getAsJsonObject().get("url").getAsString().contains("/cos/"));
        // One photo gives three items: the add entry, the photo and the list's end.
        assertEquals(3, ((androidx.recyclerview.widget.RecyclerView) me.app.find("recycler_view")).getAdapter().getItemCount());
        // the photo opens in the preview, the only one there
        ((androidx.recyclerview.widget.RecyclerView) me.app.find("recycler_view")).getChildAt(1).performClick();
        me.app.settle();
        assertEquals("PreviewActivity", me.app.current().getClass().getSimpleName());
        // The title "1/1" shows that the preview holds exactly the one uploaded photo.
        assertEquals("1/1", ((com.qmuiteam.qmui.widget.QMUITopBarLayout) me.app.find("top_layout")).getTitleView().getText().toString());
    }
}
