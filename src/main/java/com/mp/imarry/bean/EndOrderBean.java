/*
 * Order result with diamond counts, prices, talk time and a type. The int constructor sets only
 * type, leaving numbers at zero and strings null.
 */
package com.mp.imarry.bean;

public class EndOrderBean {
    public String id;
    public int totalDia;
    public int incomePrice;
    public double cnPrice;
    public double usPrice;
    public int origDia;
    public int blueDia;
    public long talkTime;
    public String time;
    public int type;

    public EndOrderBean() {
    }

    public EndOrderBean(int type) {
        this.type = type;
    }
}
