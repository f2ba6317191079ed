/*
 * Static key-value helpers over one MMKV instance opened with ID CIRCLE_LIKE. This store is
 * separate from MMKV's default store used by MmkvUtils and from the CHAT_LIKE store. Every method
 * reaches the instance through getMmkv, which triggers the nested holder's one-time creation on
 * first use; calling init simply does that early. encode dispatches on the value's runtime type,
 * and the decode overloads return a fallback such as 0, false, an empty string or an empty set for
 * absent keys. MMKV must have been initialised before the first call.
 */
package com.mp.imarry.utils;

import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import java.util.Collections;
import java.util.Set;

public class CircleMmkvUtils {

    private static MMKV getMmkv() {
        return MmkvHolder.mmkv;
    }

    /**
     * Passing null is a no-op, so it cannot be used to delete a key; removeKey does that. Any type
     * outside the listed ones is stored as a string via toString. For example, a Character 'a' is
     * stored as "a".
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
        // Missing keys read as 0, and the boxed result is never null.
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
        // The caller's defaultValue is returned only when the key has no stored value.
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
        // An absent key gives an empty set, so callers can iterate the result without a null
        // check.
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
    public CircleMmkvUtils() {
        throw new IllegalStateException("不允许实例化");
    }

    /**
     * Holder-class idiom: mmkvWithID runs when this class is first initialised, which the JVM
     * performs once and in a thread-safe way.
     */
    private static final class MmkvHolder {
        static final MMKV mmkv = MMKV.mmkvWithID("CIRCLE_LIKE");
    }
}
