package com.obtara.imarry.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obtara.imarry.AppDriver;
import com.obtara.imarry.Backend;
import com.mp.imarry.im.message.RongMessageListActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The messages tab: conversations from the server, history, arriving messages with their unread count. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class MessagesTest {
    @BeforeClass
    public static void server() {
        AppDriver.server();
    }

    @org.junit.After
    public void close() {
        Chat.closeAll();
    }

    @Test
    public void conversationsHistoryAndUnread() throws Exception {
        JsonObject me = Backend.register("Alice", 2), him = Backend.register("Bob", 1);
        String bob = Backend.talkId(him), alice = Backend.talkId(me);
        Chat.text(bob, alice, "hello Alice");
        AppDriver app = Chat.messagesTab(me);
        Chat.waitFor(app, "hello Alice");
        assertEquals("1", ((TextView) Chat.row(app, "Bob").findViewById(io.rong.imkit.R.id.rc_conversation_unread_count)).getText().toString());

        Chat.openConversation(app, "Bob");
        assertTrue(app.current() instanceof RongMessageListActivity);
        app.find("hello Alice");
        Chat.text(bob, alice, "are you there?");
        Chat.waitFor(app, "are you there?");

        app.back();
        app.find("are you there?");
        org.junit.Assert.assertNotEquals(View.VISIBLE, Chat.row(app, "Bob").findViewById(io.rong.imkit.R.id.rc_conversation_unread).getVisibility());

        Chat.text(bob, alice, "see you");
        Chat.waitFor(app, "see you");
        assertEquals("1", ((TextView) Chat.row(app, "Bob").findViewById(io.rong.imkit.R.id.rc_conversation_unread_count)).getText().toString());
    }

    @Test
    public void aMessageEndingInASensitiveWordIsMarked() throws Exception {
        JsonObject me = Backend.register("Ida", 2), him = Backend.register("Jon", 1);
        Chat.text(Backend.talkId(him), Backend.talkId(me), "Try this casino");
        AppDriver app = Chat.messagesTab(me);
        Chat.openConversation(app, "Jon");
        View row = app.find("Try this casino");
        while (row.findViewById(io.rong.imkit.R.id.error_text) == null) row = (View) row.getParent();
        assertEquals(View.VISIBLE, row.findViewById(io.rong.imkit.R.id.error_text).getVisibility());
    }

    /** The shown dialogs with this text. */
    private static long dialogsWith(String text) {
        return org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && Chat.text(d.getWindow().getDecorView(), text) != null).count();
    }

    /**
     * An uncertified woman opens a certified man's chat from his homepage, before the chat has his profile cached:
     * the real-person certification prompt shows once.
     */
    @Test
    public void aChatOpenedFromAHomepageAsksForRealPersonCertificationOnce() throws Exception {
        JsonObject him = Backend.register("Rory", 1), me = Backend.register("Tess", 0);
        AppDriver.server().user(Backend.talkId(him)).getAsJsonObject("info").addProperty("identStatus", 2);
        AppDriver app = Chat.messagesTab(me);
        app.tab(0).click("Rory").click("button_layout");
        assertTrue(app.screen(), app.current() instanceof RongMessageListActivity);
        assertEquals(1, dialogsWith("Verify now"));
    }
}
