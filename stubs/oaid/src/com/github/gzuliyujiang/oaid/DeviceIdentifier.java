// Stand-in for OAID (com.github.gzuliyujiang.oaid), not served: the Android ID, a kept random GUID, and the OAID, which no device service gives here.
package com.github.gzuliyujiang.oaid;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.util.UUID;

public final class DeviceIdentifier {
    private DeviceIdentifier() {}

    /** Looks the OAID up once; with no maker's service here the callback gets the reason. */
    public static void register(Application application, boolean tryWidevine, IRegisterCallback callback) {
        if (callback != null) callback.onComplete(null, new UnsupportedOperationException("OAID service not available on this device"));
    }

    /** The OAID, "" as no service gives one here. */
    public static String getOAID(Context context) {
        return "";
    }

    public static String getAndroidID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : "";
    }

    /** A random id made on first use and kept by the app. */
    public static String getGUID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("device_identifier", Context.MODE_PRIVATE);
        String guid = prefs.getString("guid", null);
        if (guid == null) {
            guid = UUID.randomUUID().toString();
            prefs.edit().putString("guid", guid).apply();
        }
        return guid;
    }
}
