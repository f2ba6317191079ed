package com.obtara.imarry.me;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obtara.imarry.AppDriver;
import com.obtara.imarry.Backend;
import com.qmuiteam.qmui.widget.tab.QMUITabView;

import java.util.ArrayList;
import java.util.List;

/** The signed-in start of the me area's tests: a new user, the app launched to home, the me tab shown. */
final class Me {
    final JsonObject user;
    final AppDriver app = new AppDriver();

    Me(String name) throws Exception {
        user = Backend.register(name, 1);
        Backend.signInOnDevice(user);
        app.launch();
        app.closeDialogs();
        tab(4);
    }

    String talkId() {
        return Backend.talkId(user);
    }

    /** The server's profile of this user (its "info"). */
    JsonObject info() {
        return AppDriver.server().user(talkId()).getAsJsonObject("info");
    }

    /** Taps the home tab bar's tab i as a finger does (the tab view answers touches, not clicks). */
    void tab(int i) {
        List<View> tabs = new ArrayList<>();
        collect(app.find("button_tab_segment"), tabs);
        View t = tabs.get(i);
        long now = SystemClock.uptimeMillis();
        t.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, t.getWidth() / 2f, t.getHeight() / 2f, 0));
        t.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, t.getWidth() / 2f, t.getHeight() / 2f, 0));
        app.settle();
    }

    /** Lets the app run until a view with this id or text shows (an SDK answering from its own thread). */
    void await(String idOrText) {
        for (int i = 0; ; i++) {
            try {
                app.find(idOrText);
                return;
            } catch (AssertionError notYet) {
                if (i == 20) throw notYet;
                app.settle();
            }
        }
    }

    /** Lets the app run until a dialog showing this text was shown (it may be gone again by then). */
    void awaitDialog(String text) {
        for (int i = 0; i < 40; i++) {
            for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs())
                if (d.getWindow() != null && texts(d.getWindow().getDecorView()).contains(text + "|")) return;
            app.settle();
        }
        throw new AssertionError("no dialog \"" + text + "\" shown");
    }

    private static String texts(View v) {
        StringBuilder out = new StringBuilder();
        texts(v, out);
        return out.toString();
    }

    String text(String id) {
        return ((TextView) app.find(id)).getText().toString();
    }

    /** The texts of the TextViews in the view with this id, in order, joined by "|". */
    String texts(String id) {
        StringBuilder out = new StringBuilder();
        texts(app.find(id), out);
        return out.toString();
    }

    private static void texts(View v, StringBuilder out) {
        if (v instanceof TextView) out.append(((TextView) v).getText()).append('|');
        else if (v instanceof ViewGroup)
            for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) texts(((ViewGroup) v).getChildAt(k), out);
    }

    private static void collect(View v, List<View> out) {
        if (v instanceof QMUITabView) out.add(v);
        else if (v instanceof ViewGroup)
            for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) collect(((ViewGroup) v).getChildAt(k), out);
    }
}
