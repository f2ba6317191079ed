/*
 * Holds one income entry as a plain mutable bean. It carries totals, per-entry prices in two
 * currencies, the other party's name, avatar and talk id, and the order's type, product and
 * timing. Every amount, including the diamond total and the product quantity, is kept as a String,
 * so callers must parse it before doing arithmetic. Only createTime, orderType and itemType are
 * numeric, and the class has no logic beyond field access.
 */
package com.mp.imarry.bean;

/**
 * 收益----钻石明细
 */

public class IncomeDetailsBean {
    /**
     * Totals arrive as preformatted text and have no default, so null here means the value was
     * never set.
     */
    private String totalDia;
    private String totalCnPrice;
    private String totalUsPrice;
    private String cnPrice;
    private String usPrice;
    private String name;
    private String headPortrait;
    private String talkId;
    private int orderType;
    private String everyday;
    private long createTime;
    private String productCode;
    private String productNum;//1钻石 60分钟 25（60min+25钻石）
    private String time;//30min+25 能看多少分钟
    /**
     * itemType and orderType number voice and video differently, so converting between them cannot
     * just copy the value. A video entry has itemType 1 and orderType 1, but a voice entry has
     * itemType 2 and orderType 0.
     */
    private int itemType;//1视频 2语音
    //itemType:1视频 2语音  ：orderType(0语音  1视频)

    public String getProductNum() {
        // Returned exactly as stored; the quantity format described above is not parsed here.
        return productNum;
    }

    public void setProductNum(String productNum) {
        this.productNum = productNum;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getTotalDia() {
        return totalDia;
    }

    public void setTotalDia(String totalDia) {
        this.totalDia = totalDia;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getEveryday() {
        return everyday;
    }

    public void setEveryday(String everyday) {
        this.everyday = everyday;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getTotalUsPrice() {
        return totalUsPrice;
    }

    public void setTotalUsPrice(String totalUsPrice) {
        this.totalUsPrice = totalUsPrice;
    }

    public String getUsPrice() {
        return usPrice;
    }

    public void setUsPrice(String usPrice) {
        this.usPrice = usPrice;
    }

    public String getTotalCnPrice() {
        return totalCnPrice;
    }

    public void setTotalCnPrice(String totalCnPrice) {
        this.totalCnPrice = totalCnPrice;
    }

    public String getCnPrice() {
        return cnPrice;
    }

    public void setCnPrice(String cnPrice) {
        this.cnPrice = cnPrice;
    }

    public String getTalkId() {
        return talkId;
    }

    public void setTalkId(String talkId) {
        this.talkId = talkId;
    }
}
