// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes bare values, unlike RongCloud's ParcelUtils, which puts a presence int before each.
 */
public class ParcelUtils {
    public static void writeToParcel(Parcel out, String value) { out.writeString(value); }
    public static void writeToParcel(Parcel out, int value) { out.writeInt(value); }
    public static void writeToParcel(Parcel out, long value) { out.writeLong(value); }
    public static void writeToParcel(Parcel out, Parcelable value) { out.writeParcelable(value, 0); }

    public static String readFromParcel(Parcel in) { return in.readString(); }
    public static int readIntFromParcel(Parcel in) { return in.readInt(); }
    public static long readLongFromParcel(Parcel in) { return in.readLong(); }

    public static <T extends Parcelable> T readFromParcel(Parcel in, Class<T> cls) { return in.readParcelable(cls.getClassLoader()); }
}
