// Stand-in for Agora RTC base (io.agora.base), served but native (cannot load under Robolectric): used by the in-process engine stand-in.
package io.agora.base.internal;

import android.content.Context;

public class ContextUtils {
    private static Context applicationContext;

    public static synchronized void initialize(Context context) {
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized Context getApplicationContext() {
        return applicationContext;
    }

    public static synchronized void uninitialize() {
        applicationContext = null;
    }
}
