/*
 * Groups the user's certification records, one IdentBean per kind of certification. IdentBean
 * holds the union of the fields of every kind: names, ID card, school and education level, car
 * brand, number, address, images and creation time. Only IdentBean is Parcelable, so a single
 * record can be parcelled but the outer group cannot.
 */
package com.mp.imarry.bean.certfication;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Certification records. status: 0 not submitted, 1 under review, 2 certified, 3 rejected
 * (avatar: 4 under review).
 */
public class EducationResponse {
    public IdentBean realName;
    public IdentBean userIdent;
    public IdentBean headIdent;
    public IdentBean userHeadIdent;
    public IdentBean educationIdent;
    public IdentBean carIdent;
    public IdentBean houseIdent;
    /**
     * houseIdent and houserIdent are separate IdentBean fields and can each be filled or null on
     * their own.
     */
    public IdentBean houserIdent;

    /**
     * The status codes in the class comment apply to this field, and the avatar records add code
     * 4.
     */
    public static class IdentBean implements Parcelable {
        public int status;
        public String frontImage;
        public String backImage;
        public String realName;
        public String idCard;
        public String school;
        public int education;
        public String brand;
        public int number;
        public String address;
        public long createTime;
        public String gestureImage;

        public IdentBean() {
        }

        /**
         * Reads the twelve fields in the order writeToParcel writes them; ints, strings and the
         * long must line up type for type.
         */
        protected IdentBean(Parcel in) {
            status = in.readInt();
            frontImage = in.readString();
            backImage = in.readString();
            realName = in.readString();
            idCard = in.readString();
            school = in.readString();
            education = in.readInt();
            brand = in.readString();
            number = in.readInt();
            address = in.readString();
            createTime = in.readLong();
            gestureImage = in.readString();
        }

        /**
         * Found by name when an IdentBean is read from a Parcel, for example from an Intent extra.
         */
        public static final Creator<IdentBean> CREATOR = new Creator<IdentBean>() {
            @Override
            public IdentBean createFromParcel(Parcel in) {
                return new IdentBean(in);
            }

            @Override
            public IdentBean[] newArray(int size) {
                return new IdentBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Same order as the Parcel constructor; change both together.
            dest.writeInt(status);
            dest.writeString(frontImage);
            dest.writeString(backImage);
            dest.writeString(realName);
            dest.writeString(idCard);
            dest.writeString(school);
            dest.writeInt(education);
            dest.writeString(brand);
            dest.writeInt(number);
            dest.writeString(address);
            dest.writeLong(createTime);
            dest.writeString(gestureImage);
        }
    }
}
