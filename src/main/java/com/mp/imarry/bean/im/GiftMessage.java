/*
 * Holds the details of one gift in private fields, each with a getter and setter pair that stores
 * and returns the value unchanged.
 */
package com.mp.imarry.bean.im;

public class GiftMessage {

    private int giftNumber;
    private String giftCode;
    /**
     * The price is kept as a String rather than a number, so any arithmetic needs parsing by the
     * caller.
     */
    private String giftUsPrice;
    private int giftDiaNum;
    /**
     * Typed as Object, so callers must check the runtime type before using it; the setter accepts
     * any value, including null.
     */
    private Object giftDisplayStatus;
    private String giftOrderNo;
    private int origDia;

    public int getGiftNumber() {
        return giftNumber;
    }

    public void setGiftNumber(int giftNumber) {
        this.giftNumber = giftNumber;
    }

    public String getGiftCode() {
        return giftCode;
    }

    public void setGiftCode(String giftCode) {
        this.giftCode = giftCode;
    }

    public String getGiftUsPrice() {
        return giftUsPrice;
    }

    public void setGiftUsPrice(String giftUsPrice) {
        this.giftUsPrice = giftUsPrice;
    }

    public int getGiftDiaNum() {
        return giftDiaNum;
    }

    public void setGiftDiaNum(int giftDiaNum) {
        this.giftDiaNum = giftDiaNum;
    }

    public Object getGiftDisplayStatus() {
        return giftDisplayStatus;
    }

    public void setGiftDisplayStatus(Object giftDisplayStatus) {
        this.giftDisplayStatus = giftDisplayStatus;
    }

    public String getGiftOrderNo() {
        return giftOrderNo;
    }

    public void setGiftOrderNo(String giftOrderNo) {
        this.giftOrderNo = giftOrderNo;
    }

    public int getOrigDia() {
        return origDia;
    }

    public void setOrigDia(int origDia) {
        this.origDia = origDia;
    }
}
