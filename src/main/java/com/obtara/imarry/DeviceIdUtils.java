/*
 * Picks one device identifier in priority order. It returns the Android ID if that is non-empty.
 * Otherwise it returns the OAID when the device supports it and the value is non-empty and does
 * not contain "0000". Failing both, it returns the library's GUID.
 */
package com.obtara.imarry;

import android.content.Context;
import android.text.TextUtils;

import com.github.gzuliyujiang.oaid.DeviceID;
import com.github.gzuliyujiang.oaid.DeviceIdentifier;

public class DeviceIdUtils {

    public static String createUUID(Context context) {
        String deviceId = null;
        deviceId = DeviceIdentifier.getAndroidID(context);
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }
        if (DeviceID.supportedOAID(context)) {
            deviceId = DeviceIdentifier.getOAID(context);
            if (!TextUtils.isEmpty(deviceId) && !deviceId.contains("0000")) {
                return deviceId;
            }
        }
        deviceId = DeviceIdentifier.getGUID(context);
        return deviceId;

    }
}
