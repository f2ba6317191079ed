package com.obtara.imarry.chat;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.obtara.imarry.AppDriver;
import com.obtara.imarry.Backend;

import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** What the chat tests share: the other side (a seed user) talking through the server, and the conversation screen's input bar. */
final class Chat {
    private Chat() {
    }

    /** The app with the permissions the chat and calls ask for granted, as the user would. */
    private static final java.util.List<AppDriver> OPEN = new java.util.ArrayList<>();

    /** Ends what the test left open: its activities (registered on the event bus, which outlives a test). */
    static void closeAll() {
        for (AppDriver a : OPEN) a.close();
        OPEN.clear();
    }

    static AppDriver app() {
        AppDriver app = new AppDriver();
        OPEN.add(app);
        shadowOf(app.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.BLUETOOTH_CONNECT);
        return app;
    }

    /** Sends a message as a user through the server's IM endpoint (im/send) with that user's chat token. */
    static void send(String from, String to, String objectName, String content) throws Exception {
        Backend.imSend(from, to, objectName, content);
    }

    static void text(String from, String to, String text) throws Exception {
        JsonObject c = new JsonObject();
        c.addProperty("content", text);
        send(from, to, "RC:TxtMsg", c.toString());
    }

    /** Everything the server stored that the user sent or received (im/sync). */
    static String sync(String talkId) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppDriver.server().baseUrl() + "im/sync?token=" + AppDriver.server().ryToken(talkId) + "&after=0").openConnection();
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Opens the conversation with the user through the app's conversation route. */
    static void open(AppDriver app, String talkId) {
        RouteUtils.routeToConversationActivity(app.current(), new ConversationIdentifier(Conversation.ConversationType.PRIVATE, talkId));
        app.settle();
    }

    /** Types the text into the conversation's input bar and sends it. */
    static void say(AppDriver app, String text) {
        ((RongExtension) app.find("rc_extension")).getInputEditText().setText(text);
        app.settle();
        app.click("Send");
    }

    /** Signs the user in on the device, starts the app from its launcher, closes the start's prompts and shows the messages tab. */
    static AppDriver messagesTab(JsonObject me) {
        com.obtara.imarry.Backend.signInOnDevice(me);
        AppDriver app = app();
        app.launch();
        for (int i = 0; i < 6 && !org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().noneMatch(android.app.Dialog::isShowing); i++) app.back();
        ((com.mp.imarry.main.HomeActivity) app.current()).startPageNumber(3);
        app.settle();
        return app;
    }

    /** The conversation list's row of the user with that name. */
    static View row(AppDriver app, String name) {
        View name_ = text(app.find("rc_conversation_list"), name);
        for (int i = 0; name_ == null && i < 20; i++) {
            app.settle();
            name_ = text(app.find("rc_conversation_list"), name);
        }
        if (name_ == null) throw new AssertionError("no conversation with " + name + " on " + app.screen());
        View v = name_;
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        return v;
    }

    /** Opens the conversation from the messages tab's list, as the user taps it. */
    static void openConversation(AppDriver app, String name) {
        row(app, name).performClick();
        app.settle();
    }

    static View text(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = text(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    /** Lets the app run until the view shows (the IM stand-in polls the server every 1.5 s). */
    static View waitFor(AppDriver app, String idOrText) {
        for (int i = 0; ; i++) {
            try {
                return app.find(idOrText);
            } catch (AssertionError e) {
                if (i == 20) throw e;
                app.settle();
            }
        }
    }

    static <T extends View> T first(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T f = first(((ViewGroup) v).getChildAt(i), type);
                if (f != null) return f;
            }
        return null;
    }
}
