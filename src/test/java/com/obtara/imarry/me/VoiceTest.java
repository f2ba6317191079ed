package com.obtara.imarry.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonObject;
import com.obtara.imarry.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The voice intro: recorded by tapping the ring (tap to start, tap to stop), played back, uploaded and saved. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class VoiceTest {
    @BeforeClass
    public static void backend() {
        AppDriver.server();
    }

    @Test
    public void aRecordedVoiceIsPlayedUploadedAndSaved() throws Exception {
        Me me = new Me("Cleo");
        shadowOf(me.app.app()).grantPermissions("android.permission.RECORD_AUDIO");
        // the host's player knows a recorded clip's length from its WAV data (16-bit mono at 8 kHz)
        List<String> played = new ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            String path = org.robolectric.util.ReflectionHelpers.getField(source, "dataSource");
            played.add(path);
            File f = new File(path);
            return new ShadowMediaPlayer.MediaInfo((int) Math.max(0, (f.length() - 44) / 16), 0);
        });
        me.app.click("voice_image");
        tap(me.app.find("voice_record_view"));
        // three seconds of speaking (a recording stops by itself at 15 s)
        Thread.sleep(300);
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(3));
        tap(me.app.find("voice_record_view"));
        me.app.settle();
        assertEquals("3s", me.text("iv_layout_voice_input_cancel"));
        // recorded: the play and confirm controls show
        me.app.click("voice_record_layout");
        assertEquals(played.toString(), 1, played.size());
        assertTrue(played.get(0), played.get(0).endsWith(".wav") && new File(played.get(0)).length() > 44);
        me.app.click("icon_complete_img");
        JsonObject info = me.info();
        assertTrue(info.toString(), info.has("voice") && info.get("voice").getAsString().contains("/cos/"));
        assertEquals(info.toString(), 3, info.get("voiceTime").getAsLong());
    }

    /** A finger's tap: down and up (the ring answers touches, not clicks). */
    private static void tap(View v) {
        long now = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
    }
}
