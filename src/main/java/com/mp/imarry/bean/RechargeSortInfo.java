/*
 * Describes one recharge option as a Parcelable: prices, diamond count, discount, code and display
 * text. isBuyVip works out VIP status from the code text. localBuyVip, selected and channelLocal
 * are separate fields that callers set. writeToParcel and the Parcel constructor must list all
 * fourteen fields in the same order and with the same types, with each boolean packed into one
 * byte.
 */
package com.mp.imarry.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RechargeSortInfo implements Parcelable {

    /**
     * Prices are floats, so values such as 0.1 are stored only approximately; round them when
     * comparing or adding them up.
     */
    public float price;//人民币
    public float usPrice;//US
    public int number;//钻石数量
    public int discounts;//折扣
    public String code;//订单号
    public String name;
    public String unit;
    public int type;
    public int chatNumber;

    /**
     * Matches "VIP" case-sensitively anywhere in code, so "VIP_30" and "xVIPx" return true but
     * "vip30" returns false. It requires a non-null code and ignores localBuyVip.
     */
    public boolean isBuyVip() {
        return code.contains("VIP");
    }

    /**
     * Separate from isBuyVip: writing one never updates the other.
     */
    public boolean localBuyVip = false;

    public int orderType;
    public int channelLocal;
    /**
     * Starts false and is written to the parcel, so a selection survives being passed to another
     * component.
     */
    public boolean selected = false;
    public float originPrice;// 原价（划线的那个）

    /**
     * This is the only constructor, so only CREATOR, subclasses or code in this package can build
     * an instance, and always from a Parcel.
     */
    protected RechargeSortInfo(Parcel in) {
        price = in.readFloat();
        usPrice = in.readFloat();
        number = in.readInt();
        discounts = in.readInt();
        code = in.readString();
        name = in.readString();
        unit = in.readString();
        type = in.readInt();
        chatNumber = in.readInt();
        // Each boolean comes back from a single byte. Any nonzero value reads as true, matching
        // the 1 or 0 that writeToParcel stores.
        localBuyVip = in.readByte() != 0;
        orderType = in.readInt();
        channelLocal = in.readInt();
        selected = in.readByte() != 0;
        originPrice = in.readFloat();
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public float getUsPrice() {
        return usPrice;
    }

    public void setUsPrice(float usPrice) {
        this.usPrice = usPrice;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getDiscounts() {
        return discounts;
    }

    public void setDiscounts(int discounts) {
        this.discounts = discounts;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isLocalBuyVip() {
        return localBuyVip;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLocalBuyVip(boolean localBuyVip) {
        this.localBuyVip = localBuyVip;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getChannelLocal() {
        return channelLocal;
    }

    public void setChannelLocal(int channelLocal) {
        this.channelLocal = channelLocal;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public float getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(float originPrice) {
        this.originPrice = originPrice;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getChatNumber() {
        return chatNumber;
    }

    public void setChatNumber(int chatNumber) {
        this.chatNumber = chatNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here must match RechargeSortInfo(Parcel) exactly. Swapping two ints, for
     * instance, would quietly exchange their values on read instead of failing.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.price);
        dest.writeFloat(this.usPrice);
        dest.writeInt(this.number);
        dest.writeInt(this.discounts);
        dest.writeString(this.code);
        dest.writeString(this.name);
        dest.writeString(this.unit);
        dest.writeInt(this.type);
        dest.writeInt(this.chatNumber);
        dest.writeByte(this.localBuyVip ? (byte) 1 : (byte) 0);
        dest.writeInt(this.orderType);
        dest.writeInt(this.channelLocal);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeFloat(this.originPrice);
    }

    public static final Creator<RechargeSortInfo> CREATOR = new Creator<RechargeSortInfo>() {
        @Override
        public RechargeSortInfo createFromParcel(Parcel in) {
            return new RechargeSortInfo(in);
        }

        @Override
        public RechargeSortInfo[] newArray(int size) {
            return new RechargeSortInfo[size];
        }
    };
}
