// Stand-in for PanelSwitchHelper (com.effective.android.panel), not served: the last keyboard height seen, kept across runs.
package com.effective.android.panel.utils;

import android.content.Context;

public final class PanelUtil {
    private static final String PREFS = "panel_switch", KEY = "keyboard_height";

    private PanelUtil() {}

    /** The keyboard's height in px as last measured, or 260dp before the keyboard was ever seen. */
    public static int getKeyBoardHeight(Context context) {
        int fallback = (int) (260 * context.getResources().getDisplayMetrics().density);
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(KEY, fallback);
    }

    public static void setKeyBoardHeight(Context context, int height) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt(KEY, height).apply();
    }
}
