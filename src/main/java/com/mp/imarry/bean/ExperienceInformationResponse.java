/*
 * Parcelable profile text with family, introduction and requirement fields, their translated
 * forms, a language, and the isOpen and showTrans flags. The Parcel constructor and writeToParcel
 * use the same order: seven strings, then the two flag bytes.
 */
package com.mp.imarry.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ExperienceInformationResponse implements Parcelable {

    public String family;
    public String introduction;
    public String requirement;
    public String translateFamily;
    public String translateIntroduction;
    public String translateRequirement;
    public String language;
    public boolean isOpen;
    public boolean showTrans;

    /**
     * Leaves all strings null and both flags false, so callers can fill the public fields
     * directly.
     */
    public ExperienceInformationResponse() {
    }

    protected ExperienceInformationResponse(Parcel in) {
        family = in.readString();
        introduction = in.readString();
        requirement = in.readString();
        translateFamily = in.readString();
        translateIntroduction = in.readString();
        translateRequirement = in.readString();
        language = in.readString();
        // Each flag is one byte. Any nonzero value reads as true, and writeToParcel writes 1 or 0.
        isOpen = in.readByte() != 0;
        showTrans = in.readByte() != 0;
    }

    /**
     * Creator the framework uses to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<ExperienceInformationResponse> CREATOR = new Creator<ExperienceInformationResponse>() {
        @Override
        public ExperienceInformationResponse createFromParcel(Parcel in) {
            return new ExperienceInformationResponse(in);
        }

        @Override
        public ExperienceInformationResponse[] newArray(int size) {
            return new ExperienceInformationResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Same order as the constructor. A new field must go at the same position in both methods, or
     * every later value shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(family);
        dest.writeString(introduction);
        dest.writeString(requirement);
        dest.writeString(translateFamily);
        dest.writeString(translateIntroduction);
        dest.writeString(translateRequirement);
        dest.writeString(language);
        dest.writeByte((byte) (isOpen ? 1 : 0));
        dest.writeByte((byte) (showTrans ? 1 : 0));
    }
}
