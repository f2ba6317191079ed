/*
 * Starts a video order on the activity only when every requested permission was granted.
 */
package com.obtara.imarry.app.ui.user

import com.hjq.permissions.OnPermissionCallback

class UserHomepagePermissionCallback(private val activity: UserHomepageActivity) : OnPermissionCallback{
    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        // A partial grant returns without doing anything.
        if (!allGranted) {
            return
        }
        activity.createVideoOrder()
    }
}
