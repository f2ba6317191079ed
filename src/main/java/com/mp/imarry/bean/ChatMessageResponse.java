package com.mp.imarry.bean;

/**
 * One chat-record row: the other person and the time of the last message.
 */
public class ChatMessageResponse {
    private String receiveTalkId;
    private String name;
    private String headPortrait;
    private String country;
    private long createTime;

    public String getReceiveTalkId() { return receiveTalkId; }
    public String getName() { return name; }
    public String getHeadPortrait() { return headPortrait; }
    public String getCountry() { return country; }
    public long getCreateTime() { return createTime; }
}
