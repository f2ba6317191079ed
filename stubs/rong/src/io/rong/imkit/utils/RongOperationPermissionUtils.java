// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.imkit.utils;

import android.content.Context;
import android.media.AudioManager;

public class RongOperationPermissionUtils {
    /** Media may be played unless the device is in a call. */
    public static boolean isMediaOperationPermit(Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return am == null || (am.getMode() != AudioManager.MODE_IN_CALL && am.getMode() != AudioManager.MODE_IN_COMMUNICATION);
    }
}
