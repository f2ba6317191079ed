/*
 * Carries one boolean accept, set in its only constructor.
 */
package com.mp.imarry.bean.event;

/**
 * 刷新钱包
 */
public class RefreshWalletEvent {

    public boolean accept;

    public RefreshWalletEvent(boolean accept){
        this.accept = accept;
    }
}
