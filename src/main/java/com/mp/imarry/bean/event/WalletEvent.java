package com.mp.imarry.bean.event;

/**
 * 钱包
 */

public class WalletEvent {

}
