/*
 * Read-only holder. The private fields have getters but no setters, so nothing in this class
 * assigns them. labelImgUrl and labelImgEnUrl are two label image addresses kept side by side.
 */
package com.mp.imarry.bean;

/**
 * Content of a matchmaker card message.
 */
public class MatchmakerMessageBean {
    private String talkId;
    private String headPortrait;
    private String introduce;
    private String labelImgUrl;
    private String labelImgEnUrl;

    public String getTalkId() { return talkId; }
    public String getHeadPortrait() { return headPortrait; }
    public String getIntroduce() { return introduce; }
    public String getLabelImgUrl() { return labelImgUrl; }
    public String getLabelImgEnUrl() { return labelImgEnUrl; }
}
