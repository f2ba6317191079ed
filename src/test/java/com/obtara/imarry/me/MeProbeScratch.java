package com.obtara.imarry.me;

import com.google.gson.JsonObject;
import com.obtara.imarry.AppDriver;
import com.obtara.imarry.Backend;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class MeProbeScratch {
    @BeforeClass
    public static void backend() { AppDriver.server(); }

    static void tab(AppDriver app, int i) {
        android.view.ViewGroup seg = (android.view.ViewGroup) app.find("button_tab_segment");
        java.util.List<android.view.View> tabs = new java.util.ArrayList<>();
        collect(seg, tabs);
        System.out.println("tabs " + tabs.size());
        android.view.View t = tabs.get(i);
        long now = android.os.SystemClock.uptimeMillis();
        t.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, t.getWidth() / 2f, t.getHeight() / 2f, 0));
        t.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, t.getWidth() / 2f, t.getHeight() / 2f, 0));
        app.settle();
        androidx.fragment.app.FragmentActivity a = (androidx.fragment.app.FragmentActivity) app.current();
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) System.out.println("frag " + f + " " + f.getLifecycle().getCurrentState());
        System.out.println("user " + com.jess.arms.bean.LoginTokenBean.Companion.getInstance().getUserBean());
    }
    static void collect(android.view.View v, java.util.List<android.view.View> out) {
        if (v instanceof com.qmuiteam.qmui.widget.tab.QMUITabView) { out.add(v); return; }
        if (v instanceof android.view.ViewGroup) for (int k = 0; k < ((android.view.ViewGroup) v).getChildCount(); k++) collect(((android.view.ViewGroup) v).getChildAt(k), out);
    }

    @Test
    public void probe() throws Exception {
        JsonObject u = Backend.register("Probe", 1);
        Backend.signInOnDevice(u);
        AppDriver app = new AppDriver();
        app.launch();
        System.out.println(app.screen());
        for (String step : System.getProperty("steps", "").split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            System.out.println("[step] " + step);
            try {
                if (step.startsWith("click:")) app.click(step.substring(6));
                else if (step.startsWith("type:")) { String[] a = step.substring(5).split("=", 2); app.type(a[0], a[1]); }
                else if (step.equals("back")) app.back();
                else if (step.startsWith("route:")) { com.alibaba.android.arouter.launcher.ARouter.getInstance().build(step.substring(6)).navigation(app.current()); app.settle(); }
                else if (step.startsWith("rv:")) { androidx.recyclerview.widget.RecyclerView rv = (androidx.recyclerview.widget.RecyclerView) app.find(step.substring(3)); System.out.println("RV items=" + (rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount()) + " children=" + rv.getChildCount() + " h=" + rv.getHeight()); }
                else if (step.startsWith("rvclick:")) { String[] a = step.substring(8).split(","); androidx.recyclerview.widget.RecyclerView rv = (androidx.recyclerview.widget.RecyclerView) app.find(a[0]); rv.getChildAt(Integer.parseInt(a[1])).performClick(); app.settle(); }
                else if (step.startsWith("srv:")) { String[] a = step.substring(4).split(" ", 2); System.out.println("SRV " + Backend.request(a[0], a[1], u.get("token").getAsString())); }
                else if (step.equals("gallery")) Gallery.install();
                else if (step.startsWith("tap:")) { android.view.View t = app.find(step.substring(4)); long now = android.os.SystemClock.uptimeMillis(); t.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, 0, t.getWidth() / 2f, t.getHeight() / 2f, 0)); t.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, 1, t.getWidth() / 2f, t.getHeight() / 2f, 0)); app.settle(); }
                else if (step.equals("finish")) { app.current().finish(); app.settle(); }
                else if (step.startsWith("tab:")) { tab(app, Integer.parseInt(step.substring(4))); }
                else app.settle();
            } catch (Throwable t) { t.printStackTrace(System.out); }
            System.out.println(app.screen());
        }
        app.screenshot(new File(System.getProperty("screenshot", "/tmp/me/probe.png")));
    }
}
