package com.jess.arms.base;

import java.util.ArrayList;
import java.util.List;

/**
 * The remote configuration (the "Apollo" settings) as the app last read it: AppUpdateManager fills
 * these fields from the cached or bundled config and from the word-list endpoints.
 */
public class ApolloConfig {
    /** The talkId of the official account the matchmaking consultation is sent to. */
    public static String official_talkid = "10000";
    /** The talkId of the customer service account; null until the config names one. */
    public static String officialMainland;
    /** talkIds of the official accounts (they may switch servers; their chats are special). */
    public static List<String> OFFICIAL_CONFIGURATION = new ArrayList<>();
    /** userTypes whose users are not filtered out of chat and lists. */
    public static List<String> ROLE_FILTER = new ArrayList<>();
    /** The third-party login types offered on Android. */
    public static List<Integer> ThirdPartyLoginAndroid = new ArrayList<>();
    /** 1: the verification code request goes by the server's verify type (none, digits or a dialog). */
    public static int verification_code = 1;
    public static int WeChat_Pay;
    /** 1 Baidu, 2 Azure. */
    public static int SPEECH_RECOGNITION;
    /** Beauty filter switches (1 = on) by kind of user. */
    public static int LIVE_STREAMER;
    public static int FOREIGN_MALE;
    public static int FOREIGN_FEMALE;
    public static int DOMESTIC_MALE;
    public static int DOMESTIC_FEMALE;
    public static String COS_NOMAL_SecretId;
    public static String COS_NOMAL_SecretKey;
    /** True serves uploaded images through the CDN address. */
    public static boolean openCosCDN;
    public static Double TEXTCNPRICE;
    public static Double TEXTUSPRICE;
    /** Sensitive words, from the sensitive-words endpoint. */
    public static List<String> CHAT_WORLDS = new ArrayList<>();
    /** Chat words, from the chat-words endpoint. */
    public static List<String> worlds = new ArrayList<>();
}
