/*
 * Hooks the permission library's denial step. The denied permissions are turned into readable
 * names and shown in a short toast, and then the request's callback is told of the denial.
 */
package com.mp.imarry.image;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

/**
 * Permission request hooks: when permissions are denied, names them to the user before the
 * caller's callback runs.
 */
public final class PermissionInterceptor implements IPermissionInterceptor {

    @Override
    public void deniedPermissionRequest(Activity activity, List<String> allPermissions, List<String> deniedPermissions,
                                        boolean doNotAskAgain, OnPermissionCallback callback) {
        if (activity != null && deniedPermissions != null && !deniedPermissions.isEmpty()) {
            String names = PermissionNameConvert.getPermissionNames(activity, deniedPermissions);
            // No toast appears when the names come back empty.
            if (!TextUtils.isEmpty(names)) Toast.makeText(activity, names, Toast.LENGTH_SHORT).show();
        }
        // The callback runs whether or not a toast was shown, with the same denied list and
        // doNotAskAgain flag.
        if (callback != null) callback.onDenied(deniedPermissions, doNotAskAgain);
    }
}
