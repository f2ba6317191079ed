package com.jess.arms.utils;

import android.content.Context;
import android.text.format.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers. Times are epoch milliseconds; date strings are "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd".
 */
public final class ToolDateTime {
    private static final String[] CONSTELLATIONS = {"Capricorn", "Aquarius", "Pisces", "Aries", "Taurus", "Gemini",
            "Cancer", "Leo", "Virgo", "Libra", "Scorpio", "Sagittarius"};
    /** The first day of each month that belongs to the next sign. */
    private static final int[] SIGN_START = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};

    private ToolDateTime() {
    }

    public static String getDateFormat(Long time, String format) {
        return time == null ? "" : new SimpleDateFormat(format, Locale.getDefault()).format(new Date(time));
    }

    public static String getDateFormat(Date date, String format) {
        return date == null ? "" : getDateFormat(date.getTime(), format);
    }

    /** Reformats a date string (or a string of epoch milliseconds). */
    public static String getDateFormat(String date, String format) {
        if (date == null || date.isEmpty()) return "";
        if (date.matches("\\d+")) return getDateFormat(Long.parseLong(date), format);
        return getDateFormat(date2TimeStamp(date), format);
    }

    public static String formatDate(long time, String format) {
        return getDateFormat(time, format);
    }

    public static String getNowDateFormat(String format) {
        return getDateFormat(System.currentTimeMillis(), format);
    }

    /** Milliseconds of a "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd" string; 0 if it cannot be read. */
    public static long date2TimeStamp(String date) {
        return date2TimeStamp(date, date != null && date.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd");
    }

    public static long date2TimeStamp(String date, String format) {
        try {
            return new SimpleDateFormat(format, Locale.getDefault()).parse(date).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /** "yyyy-MM…" to the last second of that month, as "yyyy-MM-dd HH:mm:ss". */
    public static String getLastDayOfMonth(String month) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(date2TimeStamp(month.substring(0, 7), "yyyy-MM"));
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        return getDateFormat(c.getTimeInMillis(), "yyyy-MM-dd") + " 23:59:59";
    }

    /** Full years since the birthday. */
    public static String getAge(Long birthday) {
        if (birthday == null) return "0";
        Calendar born = Calendar.getInstance();
        born.setTimeInMillis(birthday);
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
        // month and day, not the day of the year, which a leap year's 29 February shifts
        if (now.get(Calendar.MONTH) * 100 + now.get(Calendar.DAY_OF_MONTH) < born.get(Calendar.MONTH) * 100 + born.get(Calendar.DAY_OF_MONTH)) age--;
        return String.valueOf(Math.max(age, 0));
    }

    /** How long ago, e.g. "5 minutes ago", in the device language. */
    public static String getDifference(Long time) {
        if (time == null) return "";
        return DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString();
    }

    /** The time of day for today, otherwise the date and time. */
    public static String formatMyTweetDetailTime(Context context, long time) {
        int flags = DateUtils.FORMAT_SHOW_TIME;
        if (!DateUtils.isToday(time)) flags |= DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NUMERIC_DATE;
        return DateUtils.formatDateTime(context, time, flags);
    }

    /** A duration in milliseconds (a call's length) as "mm:ss", or "HH:mm:ss" from one hour on. */
    public static String reSetTime2(long millis) {
        long seconds = Math.max(0, millis / 1000);
        long h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%02d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
    }

    /** The star sign of the birthday. */
    public static String getConstellationByMonthAndDay(long birthday) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(birthday);
        int month = c.get(Calendar.MONTH);
        return CONSTELLATIONS[(c.get(Calendar.DAY_OF_MONTH) >= SIGN_START[month] ? month + 1 : month) % 12];
    }
}
