package com.obtara.imarry;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import server.Server;

/**
 * Runs the app the way Android does, under Robolectric: the backend stand-in in-process (unless the
 * system property imarry.server names one), the manifest's Application, the launcher activity, and every
 * activity the app starts after it. The start command (Start) and the tests drive it by view id or text.
 */
public final class AppDriver {
    private static Server server;
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** The system's permission requests made through a (platform) fragment, not yet answered: the asking activity and its request. */
    private final List<Object[]> asked = new ArrayList<>();
    /** The activities' own permission requests already answered. */
    private final Set<ShadowActivity.PermissionsRequest> answered = Collections.newSetFromMap(new IdentityHashMap<>());
    private int toastsSeen;

    public AppDriver() {
        Work.install();
    }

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
     * started activities are opened and finished ones closed. It returns once the app's calls have all been
     * answered (none waiting on an io thread, none at the stand-in), the main looper is idle and nothing has
     * happened for a while.
     */
    public void settle() {
        Work.install();
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 30_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            boolean moved = follow();
            if (moved || server().busy() || Work.busy() || !shadowOf(Looper.getMainLooper()).isIdle() || layingOut()) quietSince = System.currentTimeMillis();
            else if (System.currentTimeMillis() - quietSince > 400) return;
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                return;
            }
        }
        System.out.println("[settle] still busy after 30 s: " + (server().busy() ? "the stand-in answering; " : "")
                + (Work.busy() ? "app work on io threads; " : "") + (layingOut() ? "a window waiting for its layout; " : "")
                + (shadowOf(Looper.getMainLooper()).isIdle() ? "" : "main looper"));
    }

    /** Whether a window on screen (the activity's, a dialog's) has not been laid out since it opened or last changed. */
    private boolean layingOut() {
        for (View root : roots()) if (!root.isLaidOut() || root.isLayoutRequested()) return true;
        return false;
    }

    /**
     * The app's work off the main thread that a step waits for: the tasks it runs now on RxJava's io threads
     * (its HTTP calls run there: BasePresenter subscribes on Schedulers.io()) and the COS stand-in's uploads.
     * Tasks scheduled with a delay or periodically (timers, countdowns) don't count.
     */
    static final class Work {
        private static final Set<Task> tasks = ConcurrentHashMap.newKeySet();

        static final class Task implements Runnable {
            final Runnable run;
            volatile Disposable handle;
            volatile boolean started;

            Task(Runnable run) {
                this.run = run;
            }

            @Override
            public void run() {
                started = true;
                try {
                    run.run();
                } finally {
                    tasks.remove(this);
                }
            }
        }

        static synchronized void install() {
            if (RxJavaPlugins.getIoSchedulerHandler() != null || RxJavaPlugins.isLockdown()) return;
            RxJavaPlugins.setIoSchedulerHandler(Counted::new);
        }

        static boolean busy() {
            tasks.removeIf(t -> !t.started && t.handle != null && t.handle.isDisposed());
            return !tasks.isEmpty() || uploading() || decoding();
        }

        /**
         * A picture being loaded or written off the main thread: Glide's pools (the crop loads its picture
         * through the app's image engine), the picker's own pools and AsyncTasks. Their idle threads wait.
         */
        private static boolean decoding() {
            for (Thread t : Thread.getAllStackTraces().keySet()) {
                String name = t.getName();
                if (t.getState() == Thread.State.RUNNABLE && (name.startsWith("glide-") || name.startsWith("AsyncTask #")
                        || name.matches("(io|cpu|single|cached|fixed\\(\\d+\\))-pool-\\d+-thread-\\d+"))) return true;
            }
            return false;
        }

        private static boolean uploading() {
            try {
                java.lang.reflect.Field f = Class.forName("com.tencent.cos.xml.transfer.COSXMLUploadTask").getDeclaredField("EXECUTOR");
                f.setAccessible(true);
                java.util.concurrent.ThreadPoolExecutor pool = (java.util.concurrent.ThreadPoolExecutor) f.get(null);
                return pool.getActiveCount() > 0 || !pool.getQueue().isEmpty();
            } catch (ReflectiveOperationException | ClassCastException e) {
                return false;
            }
        }

        private static Disposable counted(Runnable run, long delay, java.util.function.Function<Runnable, Disposable> schedule) {
            if (delay > 0) return schedule.apply(run);
            Task t = new Task(run);
            tasks.add(t);
            try {
                t.handle = schedule.apply(t);
            } catch (RuntimeException e) {
                tasks.remove(t);
                throw e;
            }
            return t.handle;
        }

        /** The io scheduler, counting the tasks it runs now. */
        static final class Counted extends Scheduler {
            private final Scheduler io;

            Counted(Scheduler io) {
                this.io = io;
            }

            @Override
            public Worker createWorker() {
                Worker w = io.createWorker();
                return new Worker() {
                    @Override
                    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                        return counted(run, delay, r -> w.schedule(r, delay, unit));
                    }

                    @Override
                    public Disposable schedulePeriodically(Runnable run, long initialDelay, long period, TimeUnit unit) {
                        return w.schedulePeriodically(run, initialDelay, period, unit);
                    }

                    @Override
                    public long now(TimeUnit unit) {
                        return w.now(unit);
                    }

                    @Override
                    public void dispose() {
                        w.dispose();
                    }

                    @Override
                    public boolean isDisposed() {
                        return w.isDisposed();
                    }
                };
            }

            @Override
            public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
                return counted(run, delay, r -> io.scheduleDirect(r, delay, unit));
            }

            @Override
            public Disposable schedulePeriodicallyDirect(Runnable run, long initialDelay, long period, TimeUnit unit) {
                return io.schedulePeriodicallyDirect(run, initialDelay, period, unit);
            }

            @Override
            public long now(TimeUnit unit) {
                return io.now(unit);
            }

            @Override
            public void start() {
                io.start();
            }

            @Override
            public void shutdown() {
                io.shutdown();
            }
        }
    }

    private boolean follow() {
        boolean moved = false;
        Intent next;
        while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
            if (PERMISSION_REQUEST.equals(next.getAction())) {
                // the system's permission dialog, asked for by a fragment: it waits for allow()
                asked.add(new Object[]{current(), next});
                continue;
            }
            if (android.provider.MediaStore.ACTION_IMAGE_CAPTURE.equals(next.getAction())) {
                // the device's camera app (Gallery.camera) takes the picture and answers OK
                try {
                    com.obtara.imarry.me.Gallery.take(next);
                } catch (java.io.IOException e) {
                    throw new IllegalStateException(e);
                }
                shadowOf(current()).receiveResult(next, Activity.RESULT_OK, new Intent());
                moved = true;
                continue;
            }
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

    private static final String PERMISSION_REQUEST = "android.content.pm.action.REQUEST_PERMISSIONS";

    /** The permissions the app is asking the system for and no one has answered yet. */
    public List<String> askedPermissions() {
        List<String> names = new ArrayList<>();
        for (Object[] a : asked) {
            String[] p = ((Intent) a[1]).getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            if (p != null) for (String n : p) if (!names.contains(n)) names.add(n);
        }
        for (ActivityController<? extends Activity> c : stack) {
            ShadowActivity.PermissionsRequest r = shadowOf(c.get()).getLastRequestedPermission();
            if (r != null && !answered.contains(r)) for (String n : r.requestedPermissions) if (!names.contains(n)) names.add(n);
        }
        return names;
    }

    /**
     * Answers the system's permission requests the app is waiting on, as a user tapping Allow does: grants
     * the permissions and hands the answer to the activity or fragment that asked. Returns what was granted.
     */
    public List<String> allow() {
        List<String> granted = new ArrayList<>();
        for (Object[] a : new ArrayList<>(asked)) {
            Activity activity = (Activity) a[0];
            Intent request = (Intent) a[1];
            String[] names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            if (names == null) names = new String[0];
            int[] results = grant(names, granted);
            asked.remove(a);
            if (activity == null || activity.isDestroyed()) continue;
            Intent answer = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
            shadowOf(activity).receiveResult(request, Activity.RESULT_OK, answer);
        }
        for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
            Activity activity = c.get();
            ShadowActivity.PermissionsRequest r = shadowOf(activity).getLastRequestedPermission();
            if (r == null || !answered.add(r) || activity.isDestroyed()) continue;
            activity.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, grant(r.requestedPermissions, granted));
        }
        settle();
        return granted;
    }

    private int[] grant(String[] names, List<String> granted) {
        shadowOf(app()).grantPermissions(names);
        int[] results = new int[names.length];
        for (String n : names) if (!granted.contains(n)) granted.add(n);
        java.util.Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        return results;
    }

    /** The texts of the toasts shown since the last call. */
    public List<String> newToasts() {
        List<Toast> shown = shadowOf(app()).getShownToasts();
        List<String> texts = new ArrayList<>();
        for (int i = toastsSeen; i < shown.size(); i++) texts.add(text(shown.get(i)));
        toastsSeen = shown.size();
        return texts;
    }

    private static String text(Toast toast) {
        try {
            java.lang.reflect.Field f = org.robolectric.shadows.ShadowToast.class.getDeclaredField("text");
            f.setAccessible(true);
            Object text = f.get(Shadow.extract(toast));
            if (text != null) return text.toString();
        } catch (ReflectiveOperationException ignored) {
            // a custom view's texts below
        }
        StringBuilder out = new StringBuilder();
        if (toast.getView() != null) texts(toast.getView(), out);
        return out.toString().trim();
    }

    private static void texts(View v, StringBuilder out) {
        if (v instanceof TextView) out.append(((TextView) v).getText()).append(' ');
        else if (v instanceof ViewGroup)
            for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) texts(((ViewGroup) v).getChildAt(k), out);
    }

    /** The showing dialogs over the current activity (its own, or the app's), top first. */
    private List<Dialog> dialogs() {
        List<Dialog> shown = new ArrayList<>();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog d = dialogs.get(i);
            if (d.isShowing() && d.getWindow() != null && (activity(d) == null || activity(d) == current())) shown.add(d);
        }
        return shown;
    }

    /** The activity a dialog's window belongs to, or null for one that belongs to none. */
    private static Activity activity(Dialog d) {
        android.content.Context c = d.getContext();
        while (!(c instanceof Activity) && c instanceof android.content.ContextWrapper) c = ((android.content.ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? (Activity) c : d.getOwnerActivity();
    }

    /** The windows on screen, top first: the showing dialogs, then the current activity. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        for (Dialog d : dialogs()) roots.add(d.getWindow().getDecorView());
        if (current() != null) roots.add(current().getWindow().getDecorView());
        return roots;
    }

    /**
     * A view a user could touch, by id name (e.g. "login_btn") or by its exact text: in the top window (the top
     * dialog, else the activity), shown, wider and taller than zero and at least partly inside its window
     * (scrolled into it first where its page scrolls, as a user does).
     */
    public View find(String idOrText) {
        List<View> roots = roots();
        View found = roots.isEmpty() ? null : find(roots.get(0), idOrText);
        if (found != null) return found;
        StringBuilder why = new StringBuilder();
        for (int i = 0; i < roots.size(); i++) untouchable(roots.get(i), idOrText, i > 0, why);
        throw new AssertionError("no touchable view \"" + idOrText + "\"" + (why.length() > 0 ? " (" + why + ")" : "") + " on " + screen());
    }

    /** Why the views of this id or text that show are not touchable: their size, where they are, or a dialog over them. */
    private static void untouchable(View view, String idOrText, boolean covered, StringBuilder why) {
        if (view.getVisibility() != View.VISIBLE) return;
        boolean named = named(view, idOrText);
        if (named) {
            android.graphics.Rect r = new android.graphics.Rect();
            boolean in = view.getGlobalVisibleRect(r);
            if (why.length() > 0) why.append("; ");
            why.append(view.getClass().getSimpleName()).append(' ').append(view.getWidth()).append('x').append(view.getHeight())
                    .append(view.isShown() ? "" : ", a parent hidden").append(in ? "" : ", outside the window")
                    .append(covered ? ", under a dialog" : "");
        }
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) untouchable(((ViewGroup) view).getChildAt(i), idOrText, covered, why);
    }

    private View find(View view, String idOrText) {
        if (view.getVisibility() != View.VISIBLE) return null;
        boolean named = named(view, idOrText);
        if (named && touchable(view)) return view;
        if (named && view.isShown() && view.getWidth() > 0 && view.getHeight() > 0) {
            // below or above the window in a scrolling page: scroll it into view, as a user does
            view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
            if (touchable(view)) return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), idOrText);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Whether the view has this id name or, a text view, exactly this text. */
    private static boolean named(View view, String idOrText) {
        return idOrText.equals(idName(view)) || (view instanceof TextView && idOrText.contentEquals(((TextView) view).getText()));
    }

    private static boolean touchable(View view) {
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && view.getGlobalVisibleRect(new android.graphics.Rect());
    }

    /** Clicks the view, or the clickable view holding it; an item of a list or grid (an AdapterView) as its item. */
    public AppDriver click(String idOrText) {
        View view = find(idOrText);
        while (!view.isClickable() && view.getParent() instanceof View) {
            if (view.getParent() instanceof android.widget.AdapterView) {
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                settle();
                return this;
            }
            view = (View) view.getParent();
        }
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

    /**
     * Drags a finger from the view's centre by (dx, dy) dp, as a user does: the touches go to the view's
     * window, so the view under the finger or a parent that takes the gesture (a list, a refresh layout, a
     * card stack) gets them. The move takes about a third of a second, the clock moving with it.
     */
    public AppDriver drag(View view, float dxDp, float dyDp) {
        float density = view.getResources().getDisplayMetrics().density;
        View root = view.getRootView();
        int[] at = new int[2], rootAt = new int[2];
        view.getLocationInWindow(at);
        root.getLocationInWindow(rootAt);
        float x = at[0] - rootAt[0] + view.getWidth() / 2f, y = at[1] - rootAt[1] + view.getHeight() / 2f;
        float dx = dxDp * density, dy = dyDp * density;
        int steps = 20;
        long down = SystemClock.uptimeMillis();
        touch(root, down, MotionEvent.ACTION_DOWN, x, y);
        for (int i = 1; i <= steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            touch(root, down, MotionEvent.ACTION_MOVE, x + dx * i / steps, y + dy * i / steps);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        touch(root, down, MotionEvent.ACTION_UP, x + dx, y + dy);
        settle();
        return this;
    }

    /**
     * Holds a finger on the view's centre for ms milliseconds, then lifts it (hold to talk): the touches go to
     * the view's window, as drag's do, and the clock moves while the finger is down.
     */
    public AppDriver hold(View view, long ms) {
        View root = view.getRootView();
        int[] at = new int[2], rootAt = new int[2];
        view.getLocationInWindow(at);
        root.getLocationInWindow(rootAt);
        float x = at[0] - rootAt[0] + view.getWidth() / 2f, y = at[1] - rootAt[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        touch(root, down, MotionEvent.ACTION_DOWN, x, y);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        touch(root, down, MotionEvent.ACTION_UP, x, y);
        settle();
        return this;
    }

    private static void touch(View root, long down, int action, float x, float y) {
        MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        e.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        root.dispatchTouchEvent(e);
        e.recycle();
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
        List<Dialog> dialogs = dialogs();
        if (!dialogs.isEmpty()) dialogs.get(0).onBackPressed();
        else current().onBackPressed();
        settle();
        return this;
    }

    /**
     * Closes the dialogs over the current screen with back, the top one first (a signed-in start opens two), up to
     * one that back does not close.
     */
    public AppDriver closeDialogs() {
        for (int shown = dialogs().size(); shown > 0; ) {
            back();
            int left = dialogs().size();
            if (left >= shown) break;
            shown = left;
        }
        return this;
    }

    /**
     * The current screen: the activity, then the ids and texts of its visible views (dialogs first), and the
     * permissions the app is asking for, if any.
     */
    public String screen() {
        StringBuilder out = new StringBuilder("== " + (current() == null ? "(no activity)" : current().getClass().getName()) + "\n");
        for (View root : roots()) dump(root, 0, out);
        List<String> asking = askedPermissions();
        if (!asking.isEmpty()) out.append("[asks permission] ").append(String.join(", ", asking)).append('\n');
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

    /**
     * Draws the current activity, then its showing dialogs from the bottom one to the top one, each where its window's
     * layout params (gravity, x and y) place it, into a PNG file.
     */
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
            android.view.WindowManager.LayoutParams lp = (android.view.WindowManager.LayoutParams) root.getLayoutParams();
            android.graphics.Rect at = new android.graphics.Rect();
            android.view.Gravity.apply(lp.gravity, root.getWidth(), root.getHeight(), new android.graphics.Rect(0, 0, w, h), lp.x, lp.y, at);
            canvas.translate(at.left, at.top);
            root.draw(canvas);
            canvas.restore();
        }
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
