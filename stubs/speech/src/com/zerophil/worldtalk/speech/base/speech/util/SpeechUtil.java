// Stand-in for the WorldTalk speech module (com.zerophil.worldtalk.speech), not served: picks the recognition service for a user's language.
package com.zerophil.worldtalk.speech.base.speech.util;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Source 2 is the iFlytek (XunFei) recognizer, used for Chinese; source 3 is Azure, for the other
 * languages it recognizes, with a BCP-47 locale; 0 means no recognizer.
 */
public class SpeechUtil {
    private static final int SOURCE_NONE = 0, SOURCE_XUNFEI = 2, SOURCE_AZURE = 3;

    /** Azure's locale for a language when the user's country gives none. */
    private static final Map<String, String> AZURE_DEFAULT = new HashMap<>();

    static {
        String[] locales = {"en-US", "ko-KR", "fr-FR", "ja-JP", "es-ES", "pt-BR", "ar-SA", "ru-RU", "uk-UA", "de-DE", "it-IT", "th-TH", "vi-VN", "id-ID", "hi-IN"};
        for (String l : locales) AZURE_DEFAULT.put(l.substring(0, 2), l);
    }

    public static class LanguageSource {
        public final int source;
        public final String language;

        public LanguageSource(int source, String language) {
            this.source = source;
            this.language = language;
        }
    }

    public static LanguageSource getSpeechSource(String language, String country) {
        String lang = base(language);
        if (lang.equals("zh")) return new LanguageSource(SOURCE_XUNFEI, getSupportLanguage(SOURCE_XUNFEI, language, country));
        String def = AZURE_DEFAULT.get(lang);
        if (def == null) return new LanguageSource(SOURCE_NONE, null);
        String region = region(language, country);
        return new LanguageSource(SOURCE_AZURE, region == null ? def : lang + "-" + region);
    }

    /** The language code the given source expects: iFlytek "zh_cn" / "en_us", Azure a locale; null if unsupported. */
    public static String getSupportLanguage(int source, String language, String country) {
        String lang = base(language);
        if (source == SOURCE_XUNFEI) return lang.equals("zh") ? "zh_cn" : lang.equals("en") ? "en_us" : null;
        if (source == SOURCE_AZURE) {
            LanguageSource s = getSpeechSource(language, country);
            return s.source == SOURCE_AZURE ? s.language : null;
        }
        return null;
    }

    private static String base(String language) {
        if (language == null) return "";
        String l = language.trim().toLowerCase(Locale.ROOT);
        int i = l.indexOf('-') >= 0 ? l.indexOf('-') : l.indexOf('_');
        return i >= 0 ? l.substring(0, i) : l;
    }

    /** A two-letter region from "ll-RR" or from the country, when it is a code. */
    private static String region(String language, String country) {
        String[] parts = language == null ? new String[0] : language.split("[-_]");
        String r = parts.length > 1 ? parts[1] : country;
        return r != null && r.trim().matches("[A-Za-z]{2}") ? r.trim().toUpperCase(Locale.ROOT) : null;
    }
}
