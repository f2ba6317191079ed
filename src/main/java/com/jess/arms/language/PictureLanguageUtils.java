package com.jess.arms.language;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * Switches a context's resources to a LanguageConfig language.
 */
public class PictureLanguageUtils {
    /** type: kept for the callers, which pass -1; it changes nothing. */
    public static void setAppLanguage(Context context, int language, int type) {
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(LocaleTransform.getLanguage(language));
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
