/*
 * Wraps one MMKV store, named by the "userId" value read from MmkvUtils, in static typed encode
 * and decode helpers with fixed fallback values. getMmkv() opens the store lazily on first use
 * under double-checked locking and caches it in a static field, and every helper goes through it.
 * init() only forces that first open. The ID is read once, so a later change of "userId" does not
 * switch stores while the process lives.
 */
package com.mp.imarry.utils;

import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import java.util.Collections;
import java.util.Set;

public class UserMmkvUtils {

    /**
     * Set once by getMmkv() and never reset in this class, so all helpers share the store opened
     * first.
     */
    private static MMKV mmkv;

    /**
     * Each instantiation attempt throws; the class is meant to be used only through its static
     * members.
     */
    public UserMmkvUtils() {
        throw new IllegalStateException("不允许实例化");
    }

    private static MMKV getMmkv() {
        if (mmkv == null) {
            synchronized (UserMmkvUtils.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // opening a store.
                if (mmkv == null) {
                    mmkv = MMKV.mmkvWithID(MmkvUtils.decodeString("userId"));
                }
            }
        }
        return mmkv;
    }

    public static void encode(String key, Object object) {
        // A null value is ignored and does not remove an earlier value stored under the key.
        if (object == null) {
            return;
        }
        if (object instanceof String) {
            getMmkv().encode(key, (String) object);
        } else if (object instanceof Integer) {
            getMmkv().encode(key, (Integer) object);
        } else if (object instanceof Boolean) {
            getMmkv().encode(key, (Boolean) object);
        } else if (object instanceof Float) {
            getMmkv().encode(key, (Float) object);
        } else if (object instanceof Long) {
            getMmkv().encode(key, (Long) object);
        } else if (object instanceof Double) {
            getMmkv().encode(key, (Double) object);
        } else if (object instanceof byte[]) {
            getMmkv().encode(key, (byte[]) object);
        } else {
            getMmkv().encode(key, object.toString());
        }
    }

    public static void encodeSet(String key, Set<String> values) {
        getMmkv().encode(key, values);
    }

    public static void encodeParcelable(String key, Parcelable obj) {
        getMmkv().encode(key, obj);
    }

    /**
     * A missing key reads as 0, the same as a stored 0; use the two-argument overload to tell the
     * two apart.
     */
    public static Integer decodeInt(String key) {
        return getMmkv().decodeInt(key, 0);
    }

    public static Integer decodeInt(String key, int errorValue) {
        return getMmkv().decodeInt(key, errorValue);
    }

    public static Double decodeDouble(String key) {
        return getMmkv().decodeDouble(key, 0D);
    }

    public static Long decodeLong(String key) {
        return getMmkv().decodeLong(key, 0L);
    }

    public static Long decodeLong(String key, long errorValue) {
        return getMmkv().decodeLong(key, errorValue);
    }

    public static Boolean decodeBoolean(String key, boolean errorValue) {
        return getMmkv().decodeBool(key, errorValue);
    }

    public static Boolean decodeBoolean(String key) {
        return getMmkv().decodeBool(key, false);
    }

    public static Float decodeFloat(String key) {
        return getMmkv().decodeFloat(key, 0f);
    }

    public static Float decodeFloat(String key, float errorValue) {
        return getMmkv().decodeFloat(key, errorValue);
    }

    public static byte[] decodeBytes(String key) {
        return getMmkv().decodeBytes(key);
    }

    public static String decodeString(String key) {
        // A missing key yields an empty string rather than null.
        return getMmkv().decodeString(key, "");
    }

    public static String decodeString(String key, String defaultValue) {
        return getMmkv().decodeString(key, defaultValue);
    }

    public static Set<String> decodeStringSet(String key) {
        // A missing key yields an empty immutable set, so callers should copy it before adding to
        // it.
        return getMmkv().decodeStringSet(key, Collections.emptySet());
    }

    public static <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        return getMmkv().decodeParcelable(key, tClass);
    }

    public static void init() {
        getMmkv();
    }

    public static void removeKey(String key) {
        getMmkv().removeValueForKey(key);
    }

    public static void clearAll() {
        getMmkv().clearAll();
    }

}
