/*
 * Parcels a list of labels between Android components. The outer object writes and reads its
 * interests list as a typed list and hands each element to Data's own parcel methods. Data keeps a
 * code and a name in two pairs of fields. Its getters fall back from code to labelCode and from
 * name to labelName when the first is empty. In both classes, reading from a Parcel must follow
 * the field order of writeToParcel exactly.
 */
package com.mp.imarry.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public class LableResponse implements Parcelable {

    /**
     * writeTypedList writes a null list as a marker, and createTypedArrayList reads that marker
     * back as null, so a null list survives the round trip.
     */
    public List<Data> interests;

    protected LableResponse(Parcel in) {
        interests = in.createTypedArrayList(Data.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(interests);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LableResponse> CREATOR = new Creator<LableResponse>() {
        @Override
        public LableResponse createFromParcel(Parcel in) {
            return new LableResponse(in);
        }

        @Override
        public LableResponse[] newArray(int size) {
            return new LableResponse[size];
        }
    };

    public static class Data implements Parcelable {
        //selectedStatus 和 index 都是本地添加的字段，复制数据时需要注意
        private String code;
        private int color;
        private String name;
        private int status;
        private int type = 2;// 0 厌恶标签 1心理诉求 2标签
        private int index;// 当前在数据 中的位置
        private int selectedStatus;// 0 未选中 1 选中 2不限  3禁止  (1，2）心理诉求 设置选中时 会将 禁止状态 改为0 禁止专用类型标签
        private String labelName;
        private String labelCode;
        private String transName;

        /**
         * Sets both field pairs from the same arguments, so the main getters and their label
         * fallbacks agree. For example, new Data("AB", "x", 1) makes getCode() and getLabelCode()
         * both return "ab".
         */
        public Data(String code, String name, int type) {
            this.labelCode = code;
            this.labelName = name;
            this.code = code;
            this.name = name;
            this.type = type;
        }

        /**
         * Falls back to getLabelCode when code is null or empty, so the result is never null. It
         * is then labelCode lowercased, or "" when both are empty. String.toLowerCase() uses the
         * default locale.
         */
        public String getCode() {
            if (TextUtils.isEmpty(code)) {
                return getLabelCode();
            }
            return code.toLowerCase();
        }

        public void setCode(String code) {
            this.code = code;
        }

        public int getColor() {
            return color;
        }

        public void setColor(int color) {
            this.color = color;
        }

        /**
         * Unlike getCode, this fallback has no guard. When name and labelName are both empty, the
         * result is labelName itself, which may be null, and no case change is applied.
         */
        public String getName() {
            if (TextUtils.isEmpty(name)) {
                return getLabelName();
            }
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getLabelName() {
            return labelName;
        }

        public void setLabelName(String labelName) {
            this.labelName = labelName;
        }

        public String getLabelCode() {
            // Returns "" rather than null, which keeps getCode from ever returning null.
            if (TextUtils.isEmpty(labelCode)) return "";
            return labelCode.toLowerCase();
        }

        public void setLabelCode(String labelCode) {
            this.labelCode = labelCode;
        }

        public Data() {
        }

        /**
         * Writes all ten fields in a fixed order, which Data(Parcel) reads back one for one. A new
         * field must be added to both methods at the same position.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.code);
            dest.writeInt(this.color);
            dest.writeString(this.name);
            dest.writeInt(this.status);
            dest.writeInt(this.type);
            dest.writeInt(this.index);
            dest.writeInt(this.selectedStatus);
            dest.writeString(this.labelName);
            dest.writeString(this.labelCode);
            dest.writeString(this.transName);
        }

        /**
         * The type read here overwrites the field default of 2, so a parceled Data keeps whatever
         * type it had, including 0.
         */
        protected Data(Parcel in) {
            this.code = in.readString();
            this.color = in.readInt();
            this.name = in.readString();
            this.status = in.readInt();
            this.type = in.readInt();
            this.index = in.readInt();
            this.selectedStatus = in.readInt();
            this.labelName = in.readString();
            this.labelCode = in.readString();
            this.transName = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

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

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getSelectedStatus() {
            return selectedStatus;
        }

        public void setSelectedStatus(int selectedStatus) {
            this.selectedStatus = selectedStatus;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public String getTransName() {
            return transName;
        }

        public void setTransName(String transName) {
            this.transName = transName;
        }
    }
}
