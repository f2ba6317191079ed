/*
 * Static key-value helpers over MMKV's default instance, separate from the stores opened by ID in
 * ChatMmkvUtils and CircleMmkvUtils. Every method goes through getMmkv, which fetches the default
 * instance on the first call and caches it in a static field; init only triggers that fetch.
 * encode routes values by runtime type. The decode overloads fall back to 0, false, an empty
 * string or an empty set when a key is absent, unless the caller passes its own default.
 */
package com.mp.imarry.utils;

import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import java.util.Collections;
import java.util.Set;

public class MmkvUtils {

    /**
     * Cached default instance; it is null until the first getMmkv call.
     */
    private static MMKV mmkv;

    private static MMKV getMmkv() {
        // The outer test skips the lock once the field is set. The inner test stops a thread that
        // was waiting on the lock from fetching the instance a second time.
        if (mmkv == null) {
            synchronized (MmkvUtils.class) {
                if (mmkv == null) {
                    mmkv = MMKV.defaultMMKV();
                }
            }
        }
        return mmkv;
    }

    /**
     * A null value returns early and leaves any stored entry unchanged. Values of unlisted types
     * fall through to the last branch and are saved as toString text. For example, a Short 7
     * becomes "7" and is read back with decodeString.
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
        // Absent keys read as 0, and the result is autoboxed, so it is never null.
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
        // An absent key yields an empty string rather than null; the two-argument overload returns
        // the caller's default instead.
        return getMmkv().decodeString(key, "");
    }

    public static String decodeString(String key,String defaultValue) {
        return getMmkv().decodeString(key, defaultValue);
    }

    public static Set<String> decodeStringSet(String key) {
        // Returns an empty set for an absent key, so the result can be iterated directly.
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
    public MmkvUtils() {
        throw new IllegalStateException("不允许实例化");
    }
}
