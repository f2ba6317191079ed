// Stand-in for MVPArms (com.jess.arms), not served: the helpers the app calls.
package com.jess.arms.utils;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class ArmsUtils {
    private ArmsUtils() {
    }

    public static AppComponent obtainAppComponentFromContext(Context context) {
        Context app = context.getApplicationContext();
        Preconditions.checkState(app instanceof App, "%s must implement %s", app, App.class.getName());
        return ((App) app).getAppComponent();
    }

    public static String getString(Context context, int id) {
        return context.getString(id);
    }

    public static String getString(Context context, int id, Object... formatArgs) {
        return context.getString(id, formatArgs);
    }

    /** A drawable of the app found by its resource name (mipmap first, then drawable); null if there is none. */
    public static Drawable getStringDrawable(String name) {
        Application app = AppManager.getAppManager().getmApplication();
        int id = app.getResources().getIdentifier(name, "mipmap", app.getPackageName());
        if (id == 0) id = app.getResources().getIdentifier(name, "drawable", app.getPackageName());
        return id == 0 ? null : ContextCompat.getDrawable(app, id);
    }

    /** The digits of the text, in order ("" for null). */
    public static String getStringNumber(String text) {
        return text == null ? "" : text.replaceAll("\\D", "");
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Lower-case hex MD5 of the text ("" for null). */
    public static String encodeToMD5(String text) {
        if (text == null) return "";
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes());
            return String.format("%032x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean isMainProcess(Context context) {
        return context.getPackageName().equals(Application.getProcessName());
    }

    /** Shows a short message to the user (a toast on the main thread). */
    public static void snackbarText(String text) {
        Application app = AppManager.getAppManager().getmApplication();
        if (app == null || text == null) return;
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(app, text, Toast.LENGTH_SHORT).show());
    }
}
