package com.obtara.imarry;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import server.Server;

/**
 * Runs the app the way Android does, under Robolectric: the backend stand-in in-process (unless the
 * system property imarry.server names one), the manifest's Application, the launcher activity, and every
 * activity the app starts after it. The start command (Start) and the tests drive it by view id or text.
 */
public final class AppDriver {
    private static Server server;
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    /** The backend stand-in of this JVM, started on first use; the app reaches it through imarry.server. */
    public static synchronized Server server() {
        if (server == null) {
            server = Server.start(0);
            if (System.getProperty("imarry.server") == null) System.setProperty("imarry.server", server.baseUrl());
        }
        return server;
    }

    public Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the launcher activity (the app itself was created by Robolectric from the manifest). */
    public Activity launch() {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return open(intent);
    }

    /** Opens an activity by intent, as the system does for a started one, and follows where it goes. */
    @SuppressWarnings("unchecked")
    public Activity open(Intent intent) {
        routerOnThisApp();
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            stack.push(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        settle();
        return current();
    }

    /**
     * Robolectric makes a new Application for each test but keeps the statics of the last: ARouter, set up
     * once a process, would go on starting activities from the last test's app, which this test never sees.
     */
    private void routerOnThisApp() {
        try {
            java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            if (context.get(null) != null) context.set(null, app());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Ends every activity still open (as leaving the app does), so none outlives the test on the event bus. */
    public void close() {
        boolean first = true;
        while (!stack.isEmpty()) {
            ActivityController<? extends Activity> c = stack.pop();
            if (!c.get().isDestroyed()) {
                if (first) c.pause().stop();
                c.destroy();
            }
            first = false;
        }
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /**
     * Lets the app run: the main looper's clock advances while the network calls to the stand-in finish,
     * started activities are opened and finished ones closed, until nothing has happened for a while.
     */
    public void settle() {
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 30_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            boolean moved = follow();
            if (moved || server().busy()) quietSince = System.currentTimeMillis();
            else if (System.currentTimeMillis() - quietSince > 400) return;
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private boolean follow() {
        boolean moved = false;
        Intent next;
        while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
            android.content.pm.ResolveInfo target = next.getComponent() == null ? app().getPackageManager().resolveActivity(next, 0) : null;
            if (target != null) next.setClassName(target.activityInfo.packageName, target.activityInfo.name);
            if (next.getComponent() == null) {
                System.out.println("[start] not opened (no activity of this app): " + next);
                continue;
            }
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                Activity caller = current();
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, next);
                if (caller != null && !caller.isFinishing()) stack.peek().pause().stop();
                stack.push(controller.setup());
            } catch (ClassNotFoundException e) {
                System.out.println("[start] no class for " + next);
            }
            moved = true;
        }
        while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
            ActivityController<? extends Activity> done = stack.pop();
            Activity finished = done.get();
            done.pause().stop().destroy();
            if (!stack.isEmpty()) {
                Activity caller = current();
                try {
                    shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
                } catch (RuntimeException notForResult) {
                    // started without a request code: no result to hand back
                }
                if (caller.isFinishing()) continue;
                stack.peek().restart().resume();
            }
            moved = true;
        }
        return moved;
    }

    /** The views to look in, top first: the showing dialogs, then the current activity. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog d = dialogs.get(i);
            if (d.isShowing() && d.getWindow() != null) roots.add(d.getWindow().getDecorView());
        }
        if (current() != null) roots.add(current().getWindow().getDecorView());
        return roots;
    }

    /**
     * A view a user could touch, by id name (e.g. "login_btn") or by its exact text: shown, wider and taller
     * than zero and at least partly inside its window.
     */
    public View find(String idOrText) {
        for (View root : roots()) {
            View found = find(root, idOrText);
            if (found != null) return found;
        }
        throw new AssertionError("no touchable view \"" + idOrText + "\" on " + screen());
    }

    private View find(View view, String idOrText) {
        if (view.getVisibility() != View.VISIBLE) return null;
        boolean named = idOrText.equals(idName(view))
                || (view instanceof TextView && idOrText.contentEquals(((TextView) view).getText()));
        if (named && touchable(view)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), idOrText);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean touchable(View view) {
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && view.getGlobalVisibleRect(new android.graphics.Rect());
    }

    public AppDriver click(String idOrText) {
        View view = find(idOrText);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        settle();
        return this;
    }

    /** Taps a view as a finger does, touch down then up (views such as the home tab bar's answer touches, not clicks). */
    public AppDriver tap(View view) {
        long now = android.os.SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        settle();
        return this;
    }

    /** Taps the home screen's tab i (0 home ... 4 me). */
    public AppDriver tab(int i) {
        List<View> tabs = new ArrayList<>();
        tabs(find("button_tab_segment"), tabs);
        return tap(tabs.get(i));
    }

    private static void tabs(View v, List<View> out) {
        if (v instanceof com.qmuiteam.qmui.widget.tab.QMUITabView) out.add(v);
        else if (v instanceof ViewGroup)
            for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) tabs(((ViewGroup) v).getChildAt(k), out);
    }

    public AppDriver type(String id, String text) {
        ((EditText) find(id)).setText(text);
        settle();
        return this;
    }

    public AppDriver back() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        Dialog top = null;
        for (Dialog d : dialogs) if (d.isShowing()) top = d;
        if (top != null) top.onBackPressed();
        else current().onBackPressed();
        settle();
        return this;
    }

    /** The current screen: the activity, then the ids and texts of its visible views (dialogs first). */
    public String screen() {
        StringBuilder out = new StringBuilder("== " + (current() == null ? "(no activity)" : current().getClass().getName()) + "\n");
        for (View root : roots()) dump(root, 0, out);
        return out.toString();
    }

    private void dump(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        String id = idName(view);
        String text = null;
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            text = tv.getText().length() > 0 ? tv.getText().toString() : (tv.getHint() != null ? "(hint) " + tv.getHint() : null);
        }
        if (id != null || text != null) {
            out.append("  ".repeat(Math.min(depth, 12))).append(view.getClass().getSimpleName());
            if (id != null) out.append(" #").append(id);
            if (text != null) out.append(" \"").append(text.replace('\n', ' ')).append('"');
            if (view instanceof Checkable && ((Checkable) view).isChecked()) out.append(" [checked]");
            out.append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) dump(group.getChildAt(i), depth + 1, out);
        }
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID || view.getId() <= 0) return null;
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Draws the current activity, then its showing dialogs from the bottom one to the top one, into a PNG file. */
    public void screenshot(File file) throws Exception {
        View decor = current().getWindow().getDecorView();
        int w = Math.max(decor.getWidth(), 1), h = Math.max(decor.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        List<View> bottomFirst = roots();
        java.util.Collections.reverse(bottomFirst);
        for (View root : bottomFirst) {
            if (root == decor) continue;
            canvas.drawColor(0x66000000);
            canvas.save();
            canvas.translate((w - root.getWidth()) / 2f, (h - root.getHeight()) / 2f);
            root.draw(canvas);
            canvas.restore();
        }
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
