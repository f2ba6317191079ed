/*
 * Groups four string fields and one int, verify_type, with no logic.
 */
package com.mp.imarry.bean;

public class VerifyCodeBean {
    public String graphicCode;
    public String digitCode;
    public String phone;
    public String nationCode;
    public int verify_type;
}
