package com.mp.imarry.utils;

import android.text.TextUtils;

public final class PhoneNumberUtils {

    /** Masks the middle of a phone number, keeping the first 3 and last 4 digits: 138****5678. */
    public static String hideMiddleDigits(String phone) {
        if (TextUtils.isEmpty(phone)) return "";
        int len = phone.length();
        if (len <= 7) return phone;
        StringBuilder sb = new StringBuilder(phone.substring(0, 3));
        for (int i = 3; i < len - 4; i++) sb.append('*');
        return sb.append(phone.substring(len - 4)).toString();
    }

    private PhoneNumberUtils() {
    }
}
