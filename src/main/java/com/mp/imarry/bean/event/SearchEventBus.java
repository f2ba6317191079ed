package com.mp.imarry.bean.event;

/**
 * 搜索
 */

public class SearchEventBus {
}
