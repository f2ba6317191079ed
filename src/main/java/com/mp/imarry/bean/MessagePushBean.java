/*
 * Push payload whose infoType starts at -1, marking it as unset.
 */
package com.mp.imarry.bean;

public class MessagePushBean {
    public String content;
    public int infoType = -1;//1公告 2系统
    public String banner;
}
