/*
 * Carries one int type, set in its only constructor.
 */
package com.mp.imarry.bean.event;

public class PayPriceEvent {
    public int type;

    public PayPriceEvent(int type){
        this.type = type;
    }
}
