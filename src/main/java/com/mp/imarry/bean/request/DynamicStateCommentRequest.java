/*
 * Carries the sender's profile fields, plus receive-prefixed fields that identify the comment and
 * the person being answered.
 */
package com.mp.imarry.bean.request;

/**
 * 动态中评论和回复
 */
public class DynamicStateCommentRequest {
    public Long dynamicId ;
    public Long receiveCommentId ;
    public String  name , headPortrait,talkId;
    public String language,country;
    public int Level;
    public String content , receiveTalkId , receiveName ,receiveHeadPortrait;
}
