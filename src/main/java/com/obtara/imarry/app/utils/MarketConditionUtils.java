/*
 * Reports which distribution market the app is built for as an int code, and derives yes/no checks
 * from it. Every check calls getMarket, which here always returns MAINLAND (0), so isMainLand is
 * true while isInternalTest and isGoogle are false.
 */
package com.obtara.imarry.app.utils;

public class MarketConditionUtils {

    private static final String MARKET_MAINLAND = "MAINLAND";
    private static final String MARKET_MAINLAND_TEST = "MAINLAND_TEST";
    private static final String MARKET_OVERSEAS_ALIBABA = "OVERSEAS_ALIBABA";
    private static final String MARKET_OVERSEAS_GOOGLE = "OVERSEAS_GOOGLE";

    /**
     * 国内市场
     */
    public static final int  MAINLAND  = 0;
    /**
     * 海外阿里市场
     */
    public static final int OVERSEAS_ALIBABA = 1;
    /**
     * 海外谷歌市场
     */
    public static final int OVERSEAS_GOOGLE = 2;

    /**
     * 内测市场
     */
    public static final int MAINLAND_TEST = 3;

    /**
     * 是否为国内版（含内测）
     *
     * @return
     */
    public static boolean isMainLand(){
        return getMarket() == MAINLAND || getMarket() == MAINLAND_TEST;
    }

    /**
     * 是否是内测版
     * @return
     */
    public static boolean isInternalTest() {
        return getMarket() == MAINLAND_TEST;
    }

    /**
     * 是否是谷歌版
     *
     * @return
     */
    public static boolean isGoogle() {
        return getMarket() == OVERSEAS_GOOGLE;
    }

    /**
     * 获取市场
     *
     * @return
     */
    public static int getMarket() {
        // Fixed at 0, so changing this one value switches all three checks above at once; for
        // example, returning 3 makes both isMainLand and isInternalTest true.
        return MAINLAND;
    }

}
