/*
 * Integer codes that identify the app's display language. Zero and above name a specific language,
 * -1 means follow the system setting, and -2 marks a language that has no code.
 * PictureContextWrapper.wrap compares against UNKNOWN_LANGUAGE to decide whether to apply a
 * language.
 */
package com.jess.arms.language;

/**
 * UNKNOWN_LANGUAGE alone is not final, so an assignment to it elsewhere changes the value that
 * wrap tests against.
 */
public class LanguageConfig {
    /**
     * 跟随系统
     */
    public static final int SYSTEM_LANGUAGE = -1;
    /**
     * 中文
     */
    public static final int CHINESE = 0;
    /**
     * 繁体
     */
    public static final int TRADITIONAL_CHINESE = 1;
    /**
     * 英语
     */
    public static final int ENGLISH = 2;
    /**
     * 韩语
     */
    public static final int KOREA = 3;
    /**
     * 德语
     */
    public static final int GERMANY = 4;
    /**
     * 法语
     */
    public static final int FRANCE = 5;
    /**
     * 日本
     */

    public static final int JAPAN = 6;
    /**
     * 越南
     */
    public static final int VIETNAM = 7;
    /**
     * 西班牙
     */
    public static final int SPANISH = 8;
    /**
     * 葡萄牙
     */
    public static final int PORTUGAL = 9;
    /**
     * 阿拉伯
     */
    public static final int AR = 10;
    /**
     * 俄罗斯
     */
    public static final int RU = 11;
    /**
     * 捷克
     */
    public static final int CS = 12;


    /**
     * 哈萨克
     */
    public static final int KK = 13;

    /**
     * 乌克兰
     */
    public static final int UK = 14;
    /**
     * 未统计的语言
     */
    public static int UNKNOWN_LANGUAGE = -2;
}
