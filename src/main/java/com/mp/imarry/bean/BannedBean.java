/*
 * Parcelable record of a ban period with start and end times, a reason text and a punish status.
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.mp.imarry.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BannedBean implements Parcelable {
    /**
     * banEndTime : 1555649494898
     * banStartTime : 1555649392075
     * punishStatus : 1  封禁
     */

    public long banEndTime;
    public long banStartTime;
    public String translateReason;
    public int punishStatus;

    /**
     * Reads in exactly the order writeToParcel writes: two longs, a string, then an int. Any
     * mismatch shifts every later value.
     */
    protected BannedBean(Parcel in) {
        banEndTime = in.readLong();
        banStartTime = in.readLong();
        translateReason = in.readString();
        punishStatus = in.readInt();
    }

    /**
     * Creator the Android framework uses to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<BannedBean> CREATOR = new Creator<BannedBean>() {
        @Override
        public BannedBean createFromParcel(Parcel in) {
            return new BannedBean(in);
        }

        @Override
        public BannedBean[] newArray(int size) {
            return new BannedBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(banEndTime);
        dest.writeLong(banStartTime);
        dest.writeString(translateReason);
        dest.writeInt(punishStatus);
    }
}
