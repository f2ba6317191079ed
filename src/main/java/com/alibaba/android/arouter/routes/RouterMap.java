package com.alibaba.android.arouter.routes;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.HashSet;
import java.util.Set;

/**
 * The route classes of the app. LogisticsCenter finds them by scanning the dex files, which do not
 * exist under Robolectric; outside debug mode it reads the list it found last from its cache
 * (SharedPreferences "SP_AROUTER_CACHE") while the app version is unchanged. seed() writes this list
 * and the current version there, so ARouter.init loads these classes. Call it before ARouter.init.
 */
public final class RouterMap {
    private static final String[] CLASSES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$json",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arms",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$json",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$main",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$im",
    };

    private RouterMap() {
    }

    public static void seed(Context context) {
        Set<String> names = new HashSet<>();
        for (String name : CLASSES) {
            try {
                Class.forName(name);
                names.add(name);
            } catch (ClassNotFoundException e) {
                // a module left out of this build: its routes are not offered
            }
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            context.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
                    .putStringSet("ROUTER_MAP", names)
                    .putString("LAST_VERSION_NAME", info.versionName)
                    .putInt("LAST_VERSION_CODE", info.versionCode)
                    .apply();
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
