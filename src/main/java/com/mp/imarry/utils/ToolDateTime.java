package com.mp.imarry.utils;

import android.content.Context;

import java.util.Locale;

/**
 * The call screens' date helpers: the same as com.jess.arms.utils.ToolDateTime, which does the
 * date formatting; reSetTime2 takes milliseconds (call durations).
 */
public final class ToolDateTime {

    public static String getDateFormat(long time, String pattern) {
        return com.jess.arms.utils.ToolDateTime.getDateFormat(time, pattern);
    }

    public static String formatMyTweetDetailTime(Context context, long time) {
        return com.jess.arms.utils.ToolDateTime.formatMyTweetDetailTime(context, time);
    }

    /** A duration in milliseconds as mm:ss, or HH:mm:ss from one hour on. */
    public static String reSetTime2(long millis) {
        long s = Math.max(0, millis / 1000);
        long h = s / 3600, m = s % 3600 / 60, sec = s % 60;
        return h > 0 ? String.format(Locale.US, "%02d:%02d:%02d", h, m, sec)
                : String.format(Locale.US, "%02d:%02d", m, sec);
    }

    private ToolDateTime() {
    }
}
