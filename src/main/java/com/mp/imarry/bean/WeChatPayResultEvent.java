/*
 * Carries a payment result code from its constructor; consultaionNum stays 0 until assigned.
 */
package com.mp.imarry.bean;

/**
 * 微信支付回调结果
 */

public class WeChatPayResultEvent {

    public WeChatPayResultEvent(int resultCode) {
        this.resultCode = resultCode;
    }

    public int consultaionNum;
    public int resultCode;
}
