package com.mp.imarry.bean.event;

/**
 * 刷新我的认证页面
 */

public class MyCertificationEvent {
}
