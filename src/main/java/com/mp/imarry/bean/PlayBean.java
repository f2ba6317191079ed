/*
 * Holds an order number and a payment request string. Both are null until set, and there is no
 * logic beyond the getters and setters.
 */
package com.mp.imarry.bean;

public class PlayBean {

    private String orderNo;
    private String payRequest;


    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPayRequest() {
        return payRequest;
    }

    public void setPayRequest(String payRequest) {
        this.payRequest = payRequest;
    }
}
