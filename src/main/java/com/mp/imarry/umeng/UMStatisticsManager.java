// The project's statistics wrapper (missing from the first commit), written from its callers; a plain stand-in: the umeng analytics SDK is an outside service left out of the build.
package com.mp.imarry.umeng;

import android.content.Context;
import android.util.Log;

/**
 * Statistics entry of the app. The umeng analytics SDK is not part of this build, so this is a
 * plain stand-in that only logs pre-init and the full init (after the user's consent).
 */
public class UMStatisticsManager {
    private static final String TAG = "UMStatisticsManager";
    private static volatile boolean preInited;

    /** Runs at every start, before consent: nothing is collected yet. */
    public static void preInit(Context context) {
        preInited = true;
        Log.i(TAG, "preInit " + context.getPackageName());
    }

    /** Full init, once the user has agreed to the terms. */
    public static void ininSDK(Context context) {
        if (!preInited) preInit(context);
        Log.i(TAG, "init " + context.getPackageName());
    }
}
