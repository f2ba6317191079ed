/*
 * Request body with two ids, talkId and anchorTalkId, both set in the constructor.
 */
package com.mp.imarry.bean;

public class CreateOrderRequestBean {
    public String talkId;
    public String anchorTalkId;

    public CreateOrderRequestBean(String talkId, String anchorTalkId) {
        this.talkId = talkId;
        this.anchorTalkId = anchorTalkId;
    }
}
