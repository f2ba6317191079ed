/*
 * Holds an appeal's audit status code and its reason text, with no logic.
 */
package com.mp.imarry.bean;

public class UserAppealBean {

    /**
     * 审核状态 1=审核中2=审核失败
     */
    public int auditStatus;
    /**
     * 原因
     */
    public String reason;
}
