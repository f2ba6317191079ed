/*
 * Static key-value helpers over one MMKV instance opened with ID CHAT_LIKE. Keys written here are
 * not visible through MmkvUtils or CircleMmkvUtils, which use other stores. The instance is
 * created lazily by the nested holder the first time getMmkv runs, and every method goes through
 * getMmkv; init only forces that creation early. encode routes values by their runtime type, and
 * each decode overload supplies a fallback when the key is absent. MMKV's library initialisation
 * must already have run before the first call.
 */
package com.mp.imarry.utils;

import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import java.util.Collections;
import java.util.Set;

public class ChatMmkvUtils {

    private static MMKV getMmkv() {
        return MmkvHolder.mmkv;
    }

    /**
     * A null value returns without touching any existing entry for the key. Types not listed, such
     * as Short or Character, are stored as their toString text. For example, a Short 3 is stored
     * as "3" and is read back with decodeString, not decodeInt.
     */
    public static void encode(String key, Object value) {
        if (value == null) {
            return;
        } else if (value instanceof String) {
            getMmkv().encode(key, (String) value);
        } else if (value instanceof Integer) {
            getMmkv().encode(key, (Integer) value);
        } else if (value instanceof Boolean) {
            getMmkv().encode(key, (Boolean) value);
        } else if (value instanceof Float) {
            getMmkv().encode(key, (Float) value);
        } else if (value instanceof Long) {
            getMmkv().encode(key, (Long) value);
        } else if (value instanceof Double) {
            getMmkv().encode(key, (Double) value);
        } else if (value instanceof byte[]) {
            getMmkv().encode(key, (byte[]) value);
        }else {
            getMmkv().encode(key, value.toString());
        }
    }

    public static void encodeSet(String key, Set<String> value) {
        getMmkv().encode(key, value);
    }

    public static void encodeParcelable(String key, Parcelable value) {
        getMmkv().encode(key, value);
    }

    public static Integer decodeInt(String key) {
        // Returns 0 when the key is absent. The int result is boxed, so it is never null.
        return getMmkv().decodeInt(key, 0);
    }

    public static Integer decodeInt(String key, int value) {
        return getMmkv().decodeInt(key, value);
    }

    public static Double decodeDouble(String key) {
        return getMmkv().decodeDouble(key, 0);
    }

    public static Long decodeLong(String key) {
        return getMmkv().decodeLong(key, 0);
    }

    public static Long decodeLong(String key,long defaultValue) {
        return getMmkv().decodeLong(key, defaultValue);
    }

    public static Boolean decodeBoolean(String key,boolean defaultValue) {
        return getMmkv().decodeBool(key, defaultValue);
    }

    public static Boolean decodeBoolean(String key) {
        return getMmkv().decodeBool(key, false);
    }

    public static Float decodeFloat(String key) {
        return getMmkv().decodeFloat(key, 0);
    }

    public static Float decodeFloat(String key,float defaultValue) {
        return getMmkv().decodeFloat(key, defaultValue);
    }

    public static byte[] decodeBytes(String key) {
        return getMmkv().decodeBytes(key);
    }

    public static String decodeString(String key) {
        return getMmkv().decodeString(key, "");
    }

    public static String decodeString(String key,String defaultValue) {
        return getMmkv().decodeString(key, defaultValue);
    }

    public static Set<String> decodeStringSet(String key) {
        // Falls back to an empty set rather than null when the key is absent.
        return getMmkv().decodeStringSet(key, Collections.emptySet());
    }

    public static <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        return getMmkv().decodeParcelable(key, tClass);
    }

    public static void init(){
        getMmkv();
    }

    public static void removeKey(String key) {
        getMmkv().removeValueForKey(key);
    }

    public static void clearAll() {
        getMmkv().clearAll();
    }

    /**
     * 不允许实例化
     */
    public ChatMmkvUtils() {
        throw new IllegalStateException("不允许实例化");
    }

    /**
     * The JVM initialises this holder class once, on its first access, so the store is opened
     * lazily and only once without explicit locking.
     */
    private static final class MmkvHolder {
        static final MMKV mmkv = MMKV.mmkvWithID("CHAT_LIKE");
    }
}
