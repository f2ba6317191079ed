package com.jess.arms.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets through only printable ASCII (letters, digits, signs and spaces), dropping any other character typed or pasted.
 */
public class EnglishInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = null;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            boolean ok = c >= 0x20 && c < 0x7f;
            if (!ok && kept == null) kept = new StringBuilder(source.subSequence(start, i));
            else if (ok && kept != null) kept.append(c);
        }
        return kept;
    }
}
