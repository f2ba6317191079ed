/*
 * Sends each kind of message from the conversation screen and checks both the screen and what the
 * server stored. Each test registers two users and has the second text the first, so that a
 * conversation exists in the first user's messages tab. The test then opens that conversation
 * through the Chat helpers and works the RongExtension input bar by the position of each control
 * in its first row. The gift tests first set the sender's diamond balance on the server through
 * AppDriver.server(), then read it back after sending.
 */
package com.obtara.imarry.chat;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.mp.imarry.utils.ChatMmkvUtils;
import com.obtara.imarry.AppDriver;
import com.obtara.imarry.Backend;

import io.rong.imkit.conversation.extension.RongExtension;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** Sending from the conversation screen: text, an emoji, an image, a voice message, a gift. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class SendTest {
    /**
     * Runs once before any test in the class, so the later AppDriver.server() calls that set and
     * read balances all reach the same server.
     */
    @BeforeClass
    public static void server() {
        AppDriver.server();
    }

    /**
     * Runs after each test, so the conversations that one test opened through Chat are closed
     * before the next test starts.
     */
    @org.junit.After
    public void close() {
        Chat.closeAll();
    }

    @Test
    public void sendsEachKind() throws Exception {
        JsonObject me = Backend.register("Carol", 2), him = Backend.register("Dan", 1);
        String dan = Backend.talkId(him), carol = Backend.talkId(me);
        // A start of 500 diamonds covers the gift, and gives the later check of a balance below
        // 500 a known starting point.
        AppDriver.server().setDiamonds(carol, 500);
        // The incoming text creates the conversation with Dan that openConversation looks for, and
        // it becomes the row summary that the end of the test expects to have changed.
        Chat.text(dan, carol, "hi Carol");
        AppDriver app = Chat.messagesTab(me);
        Chat.openConversation(app, "Dan");

        Chat.say(app, "hello Dan");
        app.find("hello Dan");

        RongExtension bar = (RongExtension) app.find("rc_extension");
        // The first child of the input bar holds the bar's controls by position: index 3 opens the
        // emoji grid, index 4 opens the plugin board, index 0 switches to voice input, and index 2
        // is then the hold-to-talk button.
        ViewGroup row = (ViewGroup) bar.getChildAt(0);
        row.getChildAt(3).performClick();
        app.settle();
        GridView emoji = Chat.first(bar, GridView.class);
        emoji.performItemClick(emoji, 0, 0);
        app.click("Send");
        // Tapping the grid's first item and then Send must put U+1F600 in the chat.
        app.find(new String(Character.toChars(0x1F600)));

        // the image plugin opens once the chat has unlocked pictures (the count the plugin reads)
        ChatMmkvUtils.encode(carol + "_" + dan, 3);
        // This only works after the count was stored under the key carol + "_" + dan just above.
        row.getChildAt(4).performClick();
        app.settle();
        // The first plugin on the board opens the picture picker, which becomes the current
        // activity.
        bar.getPluginBoard().getView().getChildAt(0).performClick();
        app.settle();
        // An 8x8 PNG written to the cache directory gives the faked picker result a real file to
        // send.
        File png = new File(app.app().getCacheDir(), "photo.png");
        try (FileOutputStream o = new FileOutputStream(png)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, o);
        }
        LocalMedia media = LocalMedia.generateLocalMedia(png.getPath(), "image/png");
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        Activity picker = app.current();
        // Finishing the picker with RESULT_OK and the selection list hands the file back to the
        // conversation, as a real pick would.
        picker.setResult(Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        picker.finish();
        app.settle();
        app.find("rc_image");

        // hold to talk
        row.getChildAt(0).performClick();
        app.settle();
        View talk = row.getChildAt(2);
        // Down is sent at time t, the Robolectric clock is moved 3 seconds on, and up is sent at
        // the new time, so the recorded length is 3 seconds and the bubble reads 3".
        long t = SystemClock.uptimeMillis();
        talk.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(3));
        talk.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        app.settle();
        app.find("3\"");

        app.click("open_gift");
        app.click("send_gift_view");
        app.find("wtMessageLayout");
        // A balance now below 500 shows that the server charged for the gift.
        assertTrue(AppDriver.server().diamonds(carol) < 500);

        String stored = Chat.sync(dan);
        // The stored messages must hold the text and the image and voice message types; the
        // assertion message names the kind that is missing.
        for (String kind : new String[]{"hello Dan", "RC:ImgMsg", "RC:VcMsg"}) assertTrue(kind, stored.contains(kind));
        app.back();
        // Back on the list, Dan's row summary must no longer be the incoming "hi Carol", because
        // the items sent since then replaced it.
        String summary = ((android.widget.TextView) Chat.row(app, "Dan").findViewById(io.rong.imkit.R.id.rc_conversation_content)).getText().toString();
        org.junit.Assert.assertNotEquals("hi Carol", summary);
        assertTrue(!summary.isEmpty());
    }

    @Test
    public void giftBeyondBalancePrompts() throws Exception {
        JsonObject me = Backend.register("Erin", 2), him = Backend.register("Finn", 1);
        // With 0 diamonds, the first gift cannot be paid for.
        AppDriver.server().setDiamonds(Backend.talkId(me), 0);
        Chat.text(Backend.talkId(him), Backend.talkId(me), "hi Erin");
        AppDriver app = Chat.messagesTab(me);
        Chat.openConversation(app, "Finn");
        app.click("open_gift");
        app.click("send_gift_view");
        // The balance toast must be the latest one, and the gift sheet must still be showing
        // afterwards.
        org.junit.Assert.assertEquals(app.app().getString(com.mp.imarry.icon.R.string.video_balance), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        app.find("send_gift_view");
    }

    @Test
    public void giftsLowerTheBalanceTheGiftSheetShows() throws Exception {
        JsonObject me = Backend.register("Gina", 2), him = Backend.register("Hugo", 1);
        // 20 diamonds less a first gift that costs 1 and a second gift picked as "5" leaves 20 - 1
        // - 5 = 14, which the server holds and the reopened gift sheet shows.
        AppDriver.server().setDiamonds(Backend.talkId(me), 20);
        Chat.text(Backend.talkId(him), Backend.talkId(me), "hi Gina");
        AppDriver app = Chat.messagesTab(me);
        Chat.openConversation(app, "Hugo");
        app.click("open_gift").click("send_gift_view");
        app.click("open_gift").click("5").click("send_gift_view");
        // each gift is drawn in the chat with what it cost
        app.find("Gift cost: 1");
        app.find("Gift cost: 5");
        org.junit.Assert.assertEquals(14, AppDriver.server().diamonds(Backend.talkId(me)));
        app.click("open_gift");
        app.find("14");
    }
}
