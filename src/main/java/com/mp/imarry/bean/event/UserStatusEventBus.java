/*
 * Carries one int headStatus, set in its only constructor.
 */
package com.mp.imarry.bean.event;

/**
 * 认证状态
 */

public class UserStatusEventBus {

    /**
     * 用户现实认证状态
     */
    public int headStatus;

    public UserStatusEventBus(int headStatus) {
        this.headStatus = headStatus;
    }
}
