/*
 * Wraps a single status string, which is set through the constructor.
 */
package com.mp.imarry.bean;

public class ContactExtraBean {

    /**
     * status : 0
     */

    public String status;

    public ContactExtraBean(String status) {
        this.status = status;
    }
}
