/*
 * Carries a message id and optional extra text; the one-argument constructor leaves extra null.
 */
package com.mp.imarry.bean.event;

/**
 * 未读消息
 */

public class MessgeEvent {

    public int messageId;
    public String extra;

    public MessgeEvent(int messageId, String extra){
        this.messageId = messageId;
        this.extra = extra;
    }

    public MessgeEvent(int messageId){
        this.messageId = messageId;
    }

}
