// Stand-in for the JIGUANG core (cn.jiguang.api), not served: keeps the user's consent to data collection, which the JVerification stand-in's init reads.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    private static volatile boolean auth;

    public static void setAuth(Context context, boolean auth) {
        JCollectionAuth.auth = auth;
    }

    public static boolean getAuth(Context context) {
        return auth;
    }
}
