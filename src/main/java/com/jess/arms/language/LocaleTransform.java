/*
 * A switch maps each index to a locale. It uses Java's predefined constants where they exist, and
 * otherwise builds a locale from the bare language code with no country.
 */
package com.jess.arms.language;

import android.content.res.Resources;

import java.util.Locale;

/**
 * The locale of a LanguageConfig index; SYSTEM_LANGUAGE and unknown indexes give the device's locale.
 */
public class LocaleTransform {
    public static Locale getLanguage(int language) {
        switch (language) {
            case LanguageConfig.CHINESE: return Locale.SIMPLIFIED_CHINESE;
            case LanguageConfig.TRADITIONAL_CHINESE: return Locale.TRADITIONAL_CHINESE;
            case LanguageConfig.ENGLISH: return Locale.ENGLISH;
            case LanguageConfig.KOREA: return Locale.KOREA;
            case LanguageConfig.GERMANY: return Locale.GERMANY;
            case LanguageConfig.FRANCE: return Locale.FRANCE;
            case LanguageConfig.JAPAN: return Locale.JAPAN;
            // A language-only locale such as "vi" makes resources resolve to language folders like
            // values-vi.
            case LanguageConfig.VIETNAM: return new Locale("vi");
            case LanguageConfig.SPANISH: return new Locale("es");
            case LanguageConfig.PORTUGAL: return new Locale("pt");
            case LanguageConfig.AR: return new Locale("ar");
            case LanguageConfig.RU: return new Locale("ru");
            case LanguageConfig.CS: return new Locale("cs");
            case LanguageConfig.KK: return new Locale("kk");
            case LanguageConfig.UK: return new Locale("uk");
            // Resources.getSystem() carries the device configuration, not the app's, so a locale
            // already set on the app does not change this fallback.
            default: return Resources.getSystem().getConfiguration().getLocales().get(0);
        }
    }
}
