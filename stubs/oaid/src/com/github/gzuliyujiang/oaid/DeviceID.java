// Stand-in for OAID (com.github.gzuliyujiang.oaid), not served: the phone makers' advertising-id services are device services that are not here.
package com.github.gzuliyujiang.oaid;

import android.content.Context;

public final class DeviceID {
    private DeviceID() {}

    /** No maker's OAID service can be reached here. */
    public static boolean supportedOAID(Context context) {
        return false;
    }
}
