package com.mp.imarry.bean.event;

/**
 * 充值成功刷新个人页面数据
 */

public class VipEvent {
}
