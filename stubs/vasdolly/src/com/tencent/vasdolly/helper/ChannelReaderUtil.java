// Stand-in for VasDolly (com.tencent.vasdolly), not served: reads the channel set for the run (system property vasdolly.channel) or by the build (the app's BuildConfig.CHANNEL).
package com.tencent.vasdolly.helper;

import android.content.Context;

public final class ChannelReaderUtil {
    private ChannelReaderUtil() {}

    /** The channel, or null when neither the run nor the build set one. */
    public static String getChannel(Context context) {
        String channel = System.getProperty("vasdolly.channel");
        if (channel != null && !channel.isEmpty()) return channel;
        try {
            Object value = Class.forName(context.getPackageName() + ".BuildConfig").getField("CHANNEL").get(null);
            return value != null ? value.toString() : null;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
