/*
 * Parcelable contact record with contact text, status, talk id, type and a price. The Parcel
 * constructor must read in the same order that writeToParcel writes.
 */
package com.mp.imarry.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ContactInformation implements Parcelable {
    /**
     * status : 1
     * talkId : 74739db7dbc0d67ed40de4b12ec83c04
     */

    public String contact;
    public int status;
    public String talkId;
    public String type;
    public int linkManPrice;//联系人冰钻价格

    /**
     * Leaves every field at its default: null strings, and 0 for status and price.
     */
    public ContactInformation(){}

    /**
     * Sets only the three strings, so status and linkManPrice stay 0.
     */
    public ContactInformation(String contact, String talkId, String type) {
        this.contact = contact;
        this.talkId = talkId;
        this.type = type;
    }

    /**
     * The order differs from the field declarations: three strings, then status, then
     * linkManPrice, matching writeToParcel.
     */
    protected ContactInformation(Parcel in) {
        contact = in.readString();
        talkId = in.readString();
        type = in.readString();
        status = in.readInt();
        linkManPrice = in.readInt();
    }

    public static final Creator<ContactInformation> CREATOR = new Creator<ContactInformation>() {
        @Override
        public ContactInformation createFromParcel(Parcel in) {
            return new ContactInformation(in);
        }

        @Override
        public ContactInformation[] newArray(int size) {
            return new ContactInformation[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(contact);
        dest.writeString(talkId);
        dest.writeString(type);
        dest.writeInt(status);
        dest.writeInt(linkManPrice);
    }
}
