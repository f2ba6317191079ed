/*
 * Carries a title and a text body, both assigned by the sole constructor.
 */
package com.mp.imarry.bean;

public class SayHiBean {
    public SayHiBean(String title, String conteng) {
        this.title = title;
        this.conteng = conteng;
    }

    public String title;
    public String conteng;


}
