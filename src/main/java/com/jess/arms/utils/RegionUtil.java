package com.jess.arms.utils;

import android.app.Application;
import android.content.res.Resources;

import androidx.appcompat.app.AppCompatDelegate;

import com.jess.arms.integration.AppManager;
import com.mp.imarry.bean.LanguageBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Countries (with their dialling codes and flags) and the app's languages. Country names are in the
 * app's language (rebuilt by setLanguageList after a switch), listed by English name under the
 * initial of that name. A flag is the drawable "flag_" + the lower-case country code.
 */
public class RegionUtil {
    /** ISO country code and dialling code. */
    private static final String DIAL_CODES = "AD376 AE971 AF93 AG1 AI1 AL355 AM374 AO244 AR54 AS1 AT43 AU61 AW297 AZ994 BA387 BB1 BD880 "
            + "BE32 BF226 BG359 BH973 BI257 BJ229 BM1 BN673 BO591 BR55 BS1 BT975 BW267 BY375 BZ501 CA1 CD243 CF236 CG242 CH41 "
            + "CI225 CK682 CL56 CM237 CN86 CO57 CR506 CU53 CV238 CY357 CZ420 DE49 DJ253 DK45 DM1 DO1 DZ213 EC593 EE372 EG20 "
            + "ER291 ES34 ET251 FI358 FJ679 FM691 FO298 FR33 GA241 GB44 GD1 GE995 GF594 GH233 GI350 GL299 GM220 GN224 GP590 "
            + "GQ240 GR30 GT502 GU1 GW245 GY592 HK852 HN504 HR385 HT509 HU36 ID62 IE353 IL972 IN91 IQ964 IR98 IS354 IT39 JM1 "
            + "JO962 JP81 KE254 KG996 KH855 KI686 KM269 KN1 KP850 KR82 KW965 KY1 KZ7 LA856 LB961 LC1 LI423 LK94 LR231 LS266 "
            + "LT370 LU352 LV371 LY218 MA212 MC377 MD373 ME382 MG261 MH692 MK389 ML223 MM95 MN976 MO853 MP1 MQ596 MR222 MS1 "
            + "MT356 MU230 MV960 MW265 MX52 MY60 MZ258 NA264 NC687 NE227 NG234 NI505 NL31 NO47 NP977 NR674 NZ64 OM968 PA507 "
            + "PE51 PF689 PG675 PH63 PK92 PL48 PR1 PS970 PT351 PW680 PY595 QA974 RE262 RO40 RS381 RU7 RW250 SA966 SB677 SC248 "
            + "SD249 SE46 SG65 SI386 SK421 SL232 SM378 SN221 SO252 SR597 SS211 ST239 SV503 SY963 SZ268 TC1 TD235 TG228 TH66 "
            + "TJ992 TL670 TM993 TN216 TO676 TR90 TT1 TV688 TW886 TZ255 UA380 UG256 US1 UY598 UZ998 VA39 VC1 VE58 VG1 VI1 VN84 "
            + "VU678 WS685 YE967 ZA27 ZM260 ZW263";
    /** The app's languages (the codes LoginTokenBean.getIndex knows) and the country of each. */
    private static final String[][] LANGUAGES = {{"zh-CN", "CN"}, {"zh-TW", "TW"}, {"en", "US"}, {"ko", "KR"}, {"fr", "FR"},
            {"ja", "JP"}, {"es", "ES"}, {"pt", "PT"}, {"ar", "SA"}, {"ru", "RU"}, {"uk", "UA"}};
    private static final RegionUtil INSTANCE = new RegionUtil();
    private List<LanguageBean> regionList;

    public static RegionUtil getInstance() {
        return INSTANCE;
    }

    private static Application app() {
        return AppManager.getAppManager().getmApplication();
    }

    /** The locale the app shows its texts in. */
    private static Locale appLocale() {
        return app().getResources().getConfiguration().getLocales().get(0);
    }

    private static int flag(String country) {
        Application app = app();
        String name = "flag_" + country.toLowerCase(Locale.ROOT);
        int id = app.getResources().getIdentifier(name, "mipmap", app.getPackageName());
        if (id == 0) id = app.getResources().getIdentifier(name, "drawable", app.getPackageName());
        return id != 0 ? id : android.R.color.transparent;
    }

    public synchronized List<LanguageBean> getRegionList() {
        if (regionList == null) setLanguageList();
        return regionList;
    }

    /** Builds the lists again in the app's current language. */
    public synchronized void setLanguageList() {
        Locale display = appLocale();
        List<LanguageBean> list = new ArrayList<>();
        for (String entry : DIAL_CODES.split(" ")) {
            String country = entry.substring(0, 2);
            Locale locale = new Locale("", country);
            String enName = locale.getDisplayCountry(Locale.ENGLISH);
            list.add(new LanguageBean(entry.substring(2), enName.substring(0, 1).toUpperCase(Locale.ROOT),
                    locale.getDisplayCountry(display), enName, "", country, flag(country)));
        }
        list.sort(Comparator.comparing(b -> b.enName));
        regionList = list;
    }

    /** The country of a country code (any case), null if it is not listed. */
    public LanguageBean getRegion(String country) {
        if (country == null) return null;
        for (LanguageBean bean : getRegionList()) if (bean.locale.equalsIgnoreCase(country)) return bean;
        return null;
    }

    /** The device's locale. */
    public Locale getDefaultLocale() {
        return Resources.getSystem().getConfiguration().getLocales().get(0);
    }

    /** The language chosen for the app, the device's when none is chosen. */
    public Locale getDefaultLanaguage() {
        Locale chosen = AppCompatDelegate.getApplicationLocales().get(0);
        return chosen != null ? chosen : getDefaultLocale();
    }

    /** The country of a language code ("ja" gives "JP"); a country code is returned as it is. */
    public static String getCountry(String language) {
        if (language == null) return "";
        for (String[] l : LANGUAGES) if (l[0].equals(language) || l[0].startsWith(language + "-")) return l[1];
        if (language.length() == 2 && language.equals(language.toUpperCase(Locale.ROOT))) return language;
        for (Locale l : Locale.getAvailableLocales()) if (l.getLanguage().equals(language) && l.getCountry().length() == 2) return l.getCountry();
        return language.toUpperCase(Locale.ROOT);
    }

    /** The app's language for the device's locale: one of the app's languages, else "en". */
    public static String getDefaultLanguage() {
        Locale locale = getInstance().getDefaultLocale();
        if ("zh".equals(locale.getLanguage())) {
            return Arrays.asList("TW", "HK", "MO").contains(locale.getCountry()) || "Hant".equals(locale.getScript()) ? "zh-TW" : "zh-CN";
        }
        for (String[] l : LANGUAGES) if (l[0].equals(locale.getLanguage())) return l[0];
        return "en";
    }

    /** The name of one of the app's languages, in that language; the code itself if it is not one. */
    public static String getLanaguage(String language) {
        for (LanguageBean bean : getLanguageList(true)) if (bean.language.equals(language)) return bean.name;
        return language;
    }

    /**
     * The app's languages. ownNames: each named in its own language (to pick the app's language);
     * otherwise named in the app's current language.
     */
    public static List<LanguageBean> getLanguageList(boolean ownNames) {
        Locale display = appLocale();
        List<LanguageBean> list = new ArrayList<>();
        for (String[] l : LANGUAGES) {
            Locale locale = Locale.forLanguageTag(l[0].replace("zh-CN", "zh-Hans").replace("zh-TW", "zh-Hant"));
            String name = locale.getDisplayName(ownNames ? locale : display);
            list.add(new LanguageBean("", "", name, locale.getDisplayName(Locale.ENGLISH), l[0], l[1], flag(l[1])));
        }
        return list;
    }
}
