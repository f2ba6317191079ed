/*
 * Chat message that extends VideoMessage with order data: texts, prices, diamond counts and a
 * payment status. The setters keep status and the two boolean flags in step. getStatus reports 2
 * whenever isHasPay is set, whatever status holds.
 */
package com.mp.imarry.bean;

import com.mp.imarry.bean.im.VideoMessage;

public class ChatOrderBean extends VideoMessage {
    private String text;
    private String translation;
    /**
     * Starts at 3 until setType changes it.
     */
    private int type = 3;
    private String orderNo;
    private double usPrice;
    private double cnPrice;
    /**
     * Starts at 1. getStatus reports 2 instead once isHasPay is true.
     */
    private int status = 1;
    private int dia;
    private int incomeDia;
    private boolean isHasPay;
    private boolean isRechargeChatMsg;



    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTranslation() {
        return translation;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public double getUsPrice() {
        return usPrice;
    }

    public void setUsPrice(double usPrice) {
        this.usPrice = usPrice;
    }

    public double getCnPrice() {
        return cnPrice;
    }

    public void setCnPrice(double cnPrice) {
        this.cnPrice = cnPrice;
    }


    /**
     * The payment flag wins. After setHasPay(true) with status still 1, this returns 2 although
     * the field holds 1.
     */
    public int getStatus() {
        if (isHasPay) {
            return 2;
        }
        return status;
    }

    /**
     * Only status 2 turns both flags on. Any other value, for example 1 or 3, turns both off.
     */
    public void setStatus(int status) {
        this.status = status;
        if (status == 2) {
            isHasPay = true;
            isRechargeChatMsg=true;
        } else {
            isHasPay = false;
            isRechargeChatMsg=false;
        }
    }

    public int getDia() {
        return dia;
    }

    public void setDia(int dia) {
        this.dia = dia;
    }

    public int getIncomeDia() {
        return incomeDia;
    }

    public void setIncomeDia(int incomeDia) {
        this.incomeDia = incomeDia;
    }

    /**
     * md5 is not declared in this class, so it is the field inherited from VideoMessage.
     */
    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public boolean isHasPay() {
        return isHasPay;
    }

    /**
     * Does not change status. The branch below overrides the true set first, so isRechargeChatMsg
     * ends up equal to hasPay.
     */
    public void setHasPay(boolean hasPay) {
        isHasPay = hasPay;
        setRechargeChatMsg(true);
        if (hasPay) {
            isRechargeChatMsg=true;
        }else{
            isRechargeChatMsg=false;
        }
    }
    public boolean isRechargeChatMsg() {
        return isRechargeChatMsg;
    }

    public void setRechargeChatMsg(boolean rechargeChatMsg) {
        isRechargeChatMsg = rechargeChatMsg;
    }
}
