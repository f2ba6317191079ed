/*
 * Holds two nested records: three entitlement counts, and VIP data made up of two long timestamps,
 * an int vip value and a month count.
 */
package com.mp.imarry.bean;

public class VIPResponse {

    public VipEntitlementBean vipEntitlement;
    public Data vip;


    public static class VipEntitlementBean {

        public int commonNumber;
        public int sVipNumber;
        public int vipNumber;
    }

    public static class Data {

        public long expirationTime;
        public long createTime;
        public int vip;
        public int month;

    }
}
