/*
 * Parcelable wrapper around a list of GiftPriceBean, written and read as a typed list through
 * GiftPriceBean.CREATOR.
 */
package com.mp.imarry.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class GiftPriceResponse implements Parcelable {
    /**
     * A new instance starts with an empty list rather than null.
     */
    public List<GiftPriceBean> giftPrice = new ArrayList<>();

    public GiftPriceResponse() {
    }

    protected GiftPriceResponse(Parcel in) {
        // Replaces the default list with one built entry by entry through GiftPriceBean.CREATOR.
        // Entries come back in the order they were written.
        giftPrice = in.createTypedArrayList(GiftPriceBean.CREATOR);
    }

    public static final Creator<GiftPriceResponse> CREATOR = new Creator<GiftPriceResponse>() {
        @Override
        public GiftPriceResponse createFromParcel(Parcel in) {
            return new GiftPriceResponse(in);
        }

        @Override
        public GiftPriceResponse[] newArray(int size) {
            return new GiftPriceResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(giftPrice);
    }
}
