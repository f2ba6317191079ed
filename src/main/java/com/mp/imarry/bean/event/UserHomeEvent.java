package com.mp.imarry.bean.event;

/**
 * 控制个人中心id滚动
 */

public class UserHomeEvent {
}
