package com.jess.arms.bean;

/**
 * A backend answer read as it is, without the success check of BaseHttpErrorHandleSubscriber.
 */
public class BizBean<T> {
    private int code;
    private String info;
    private T data;

    public int getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    public T getData() {
        return data;
    }
}
