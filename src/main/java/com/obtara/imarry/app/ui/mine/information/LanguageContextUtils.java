/*
 * Returns a Context whose resources resolve strings and other values as Simplified Chinese,
 * leaving the given context untouched.
 */
package com.obtara.imarry.app.ui.mine.information;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public class LanguageContextUtils {
    public static Context createLanguageContext(Context context) {
        Resources resources = context.getResources();
        // A copy is edited so that the configuration held by the original resources stays
        // unchanged.
        Configuration configuration = new Configuration(resources.getConfiguration());
        Locale specifiedLocale = Locale.SIMPLIFIED_CHINESE;
        configuration.setLocale(specifiedLocale);
        return context.createConfigurationContext(configuration);
    }
}
