/*
 * Adds an avatar, a name and content text to the fields inherited from ContactInformation.
 */
package com.mp.imarry.bean;

/**
 * 客服，登录客服，作为用户点赞他人通知的消息---客服， A关注B或者点赞A的通知---客服
 */

public class NoticeContactInformation extends ContactInformation {
    public String headPortrait;
    public String name;
    public String content;

}
