/*
 * Response body listing Declarations entries. Each entry is a Parcelable profile card with name,
 * country, avatar key, introduction, talk id, language, translated text and two display flags. The
 * Parcel constructor and writeToParcel share one order, which differs from the order the fields
 * are declared in. Getters and setters expose each private field.
 */
package com.mp.imarry.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DeclarationsBean {
    public List<Declarations> declarations;

    public static class Declarations implements Parcelable {
        /**
         * headPortrait : 2c9caa62638cf2ac016391ca0699ff39
         * introduce :
         * country : Malaysia
         * talkId : 8b3574336e1267654ca3e7d3bd8d7e02
         */

        private String name;
        private String country;
        private String headPortrait;
        private String introduce;
        private String talkId;
        private String language;
        private String transContent;
        /**
         * Display flag that is parceled too, so it survives a Parcel round trip along with the
         * text.
         */
        private boolean showTrans;
        /**
         * Accessed through isSayHi and setSayHi, and written as the last byte in the parcel.
         */
        private boolean isSayHi;


        /**
         * Protected, so only the Creator, subclasses and this package build entries from a Parcel.
         * It reads country, headPortrait, introduce, language, name, talkId and transContent, then
         * two bytes. name comes fifth here although it is declared first, so any new field must be
         * added at the same position in both methods.
         */
        protected Declarations(Parcel in) {
            country = in.readString();
            headPortrait = in.readString();
            introduce = in.readString();
            language = in.readString();
            name = in.readString();
            talkId = in.readString();
            transContent = in.readString();
            // A boolean travels as one byte. writeToParcel writes 1 for true and 0 for false, and
            // any nonzero byte reads back as true.
            showTrans = in.readByte() != 0;
            isSayHi = in.readByte() != 0;
        }

        /**
         * Creator through which the framework rebuilds single entries and arrays of entries from a
         * Parcel.
         */
        public static final Creator<Declarations> CREATOR = new Creator<Declarations>() {
            @Override
            public Declarations createFromParcel(Parcel in) {
                return new Declarations(in);
            }

            @Override
            public Declarations[] newArray(int size) {
                return new Declarations[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Must mirror the constructor's read order exactly. Writing name first, as declared,
            // would shift every string by one on the reading side.
            dest.writeString(country);
            dest.writeString(headPortrait);
            dest.writeString(introduce);
            dest.writeString(language);
            dest.writeString(name);
            dest.writeString(talkId);
            dest.writeString(transContent);
            dest.writeByte((byte) (showTrans ? 1 : 0));
            dest.writeByte((byte) (isSayHi ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }


        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getLanguage() {
            return language;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTalkId() {
            return talkId;
        }

        public void setTalkId(String talkId) {
            this.talkId = talkId;
        }

        public String getTransContent() {
            return transContent;
        }

        public void setTransContent(String transContent) {
            this.transContent = transContent;
        }

        public boolean isShowTrans() {
            return showTrans;
        }

        public void setShowTrans(boolean showTrans) {
            this.showTrans = showTrans;
        }

        /**
         * The getter is named isSayHi while the field is also isSayHi, so bean-style tools see the
         * property as sayHi.
         */
        public boolean isSayHi() {
            return isSayHi;
        }

        public void setSayHi(boolean sayHi) {
            isSayHi = sayHi;
        }
    }
}
