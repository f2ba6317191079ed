package com.mp.imarry.bean.event;

/**
 * 切换语言
 */

public class SwitchLanguageEvent {

}
