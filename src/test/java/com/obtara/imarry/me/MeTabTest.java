/*
 * Checks that the me tab shows the user's name, iMarry ID and profile completeness exactly as the
 * server's query_user_info reports them.
 */
package com.obtara.imarry.me;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.obtara.imarry.AppDriver;
import com.obtara.imarry.Backend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class MeTabTest {
    @BeforeClass
    public static void backend() {
        AppDriver.server();
    }

    @Test
    public void meTabShowsTheUserAndTheCompletenessTheServerHolds() throws Exception {
        Me me = new Me("Mira");
        JsonObject profile = Backend.call("imarry/v3/query_user_info", "{\"talkId\":\"" + me.talkId() + "\"}", me.user.get("token").getAsString());
        int total = profile.getAsJsonObject("profileCompleteness").get("totalScore").getAsInt();
        assertEquals("Mira", me.text("name_textview"));
        assertEquals("iMarry ID: " + me.talkId(), me.text("imarry_id_view"));
        assertEquals(total + "%", me.text("profile_completion_value"));
        // Both texts come from one score: a totalScore of 40 must show "40%" and "60 points left
        // to unlock all privileges".
        assertEquals((100 - total) + " points left to unlock all privileges", me.text("profile_privilege_text"));
    }
}
