/*
 * Carries an int type from the constructor; accept starts false until assigned.
 */
package com.mp.imarry.bean.event;

/**
 * 点击按钮
 */

public class OrderPlayBean {

    public OrderPlayBean(int type){
        this.type = type;
    }
    public int type;
    public boolean accept;
}
