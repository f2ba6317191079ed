/*
 * Response holding two Data records, accessToken and channelInfo, each with a channel name, token
 * and order number. Only the nested Data implements Parcelable. Per the existing note, channelInfo
 * is filled when an order is created and accessToken when it ends.
 */
package com.mp.imarry.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CreateOrderBean {

    /**
     * channelInfo  是创建订单的，  accessToken 是结束订单的
     */
    public Data accessToken;
    public Data channelInfo;

    public static class Data implements Parcelable {
        public String channelName;
        public String token;
        public String orderNum;

        public Data(String channelName, String token, String orderNum) {
            this.channelName = channelName;
            this.token = token;
            this.orderNum = orderNum;
        }

        /**
         * Reads the three strings in the order writeToParcel writes them: channelName, token,
         * orderNum. Swapping any two would silently mix up the values.
         */
        public Data(Parcel in) {
            channelName = in.readString();
            token = in.readString();
            orderNum = in.readString();
        }

        /**
         * Creator the framework calls to rebuild Data instances and arrays from a Parcel.
         */
        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                return new Data(in);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(channelName);
            dest.writeString(token);
            dest.writeString(orderNum);
        }
    }
}
