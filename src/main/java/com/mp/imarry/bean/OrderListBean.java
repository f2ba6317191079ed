/*
 * Holds a list of order records, in which the USD total is text and the other values are numeric.
 */
package com.mp.imarry.bean;

import java.util.List;

/**
 * 订单列表
 */

public class OrderListBean {

    public List<Data> orders;

    public static class Data {
        public String id;
        public long createTime;
        public String totalAmountUsd;
        public int orderType;
        public int payType;
        public int number;
    }
}
