/*
 * Parcels a profile score summary made of eight text metrics and an int totalScore, written and
 * read in the same fixed order. Only trustBoost, the last field, can be absent when reading.
 */
package com.mp.imarry.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ProfileCompleteness implements Parcelable {

    public String dynamicReplyRate;
    public String dynamicVisitRate;
    public String exposureBoost;
    public String rankPercent;
    public String recommendBoost;
    public String remainingScore;
    public String replyRateBoost;
    public int totalScore;
    public String trustBoost;

    protected ProfileCompleteness(Parcel in) {
        dynamicReplyRate = in.readString();
        dynamicVisitRate = in.readString();
        exposureBoost = in.readString();
        rankPercent = in.readString();
        recommendBoost = in.readString();
        remainingScore = in.readString();
        replyRateBoost = in.readString();
        totalScore = in.readInt();
        // Reads trustBoost only while unread bytes remain, so a parcel that ends after totalScore
        // still unpacks. For example, with nothing left dataAvail() is 0 and trustBoost stays
        // null. This guard works only for the final field, so any new field must go after it with
        // the same guard.
        trustBoost = in.dataAvail() > 0 ? in.readString() : null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dynamicReplyRate);
        dest.writeString(dynamicVisitRate);
        dest.writeString(exposureBoost);
        dest.writeString(rankPercent);
        dest.writeString(recommendBoost);
        dest.writeString(remainingScore);
        dest.writeString(replyRateBoost);
        dest.writeInt(totalScore);
        dest.writeString(trustBoost);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ProfileCompleteness> CREATOR = new Creator<ProfileCompleteness>() {
        @Override
        public ProfileCompleteness createFromParcel(Parcel in) {
            return new ProfileCompleteness(in);
        }

        @Override
        public ProfileCompleteness[] newArray(int size) {
            return new ProfileCompleteness[size];
        }
    };
}
