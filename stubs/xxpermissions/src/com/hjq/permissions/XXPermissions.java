// Stand-in for XXPermissions (com.hjq.permissions), not served: checks and requests runtime permissions through the Android API.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {
    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor;

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String permission, String... more) {
        add(permission);
        for (String p : more) add(p);
        return this;
    }

    public XXPermissions permission(String[] permissions) {
        for (String p : permissions) add(p);
        return this;
    }

    private void add(String p) {
        if (!permissions.contains(p)) permissions.add(p);
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public void request(OnPermissionCallback callback) {
        IPermissionInterceptor i = interceptor != null ? interceptor : new IPermissionInterceptor() {};
        List<String> all = new ArrayList<>(permissions);
        if (isGranted(activity, all)) {
            i.grantedPermissionRequest(activity, all, all, true, callback);
            i.finishPermissionRequest(activity, all, true, callback);
        } else {
            i.launchPermissionRequest(activity, all, callback);
        }
    }

    public static boolean isGranted(Context context, String... permissions) {
        return isGranted(context, Arrays.asList(permissions));
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        for (String p : permissions) if (!isGranted(context, p)) return false;
        return true;
    }

    static boolean isGranted(Context context, String permission) {
        // A permission that the running Android version does not know needs no grant there.
        Integer since = SINCE.get(permission);
        if (since != null && Build.VERSION.SDK_INT < since) return true;
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Called with the system's answer: reports what was granted and what was denied. */
    static void dispatch(Activity activity, List<String> all, IPermissionInterceptor i, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>(), denied = new ArrayList<>();
        for (String p : all) (isGranted(activity, p) ? granted : denied).add(p);
        if (!granted.isEmpty()) i.grantedPermissionRequest(activity, all, granted, denied.isEmpty(), callback);
        if (!denied.isEmpty()) {
            boolean never = true;
            for (String p : denied) never &= !ActivityCompat.shouldShowRequestPermissionRationale(activity, p);
            i.deniedPermissionRequest(activity, all, denied, never, callback);
        }
        i.finishPermissionRequest(activity, all, false, callback);
    }

    private static final java.util.Map<String, Integer> SINCE = new java.util.HashMap<>();
    static {
        SINCE.put(Permission.BLUETOOTH_CONNECT, 31);
        SINCE.put(Permission.READ_MEDIA_IMAGES, 33);
        SINCE.put(Permission.READ_MEDIA_VIDEO, 33);
        SINCE.put(Permission.READ_MEDIA_VISUAL_USER_SELECTED, 34);
    }
}
