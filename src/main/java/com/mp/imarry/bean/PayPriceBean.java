/*
 * Generic wrapper that pairs a name with a data payload of any type. The nested ConfigsBean has no
 * members.
 */
package com.mp.imarry.bean;

public class PayPriceBean<T> {
    private String name;
    public T data;

    public String getName() { return name; }

    public static class ConfigsBean {
    }
}
