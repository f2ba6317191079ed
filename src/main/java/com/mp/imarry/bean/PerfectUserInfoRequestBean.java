/*
 * Carries a profile update for one talkId: a language, a new name, and the avatar and its
 * thumbnail in both new and plain forms. The new and plain fields are independent, so setting one
 * never changes the other. All fields start as null, and nothing is checked.
 */
package com.mp.imarry.bean;

public class PerfectUserInfoRequestBean {
    private String talkId;
    /**
     * Paired with headPortraitThumb below; each is sent exactly as set, with nothing copied
     * between them.
     */
    private String newHeadPortrait;
    private String newHeadPortraitThumb;
    /**
     * The only name field, with no unprefixed counterpart as there is for the avatar.
     */
    private String newName;
    private String language;
    private String headPortraitThumb;
    private String headPortrait;


    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getTalkId() {
        return talkId;
    }

    public void setTalkId(String talkId) {
        this.talkId = talkId;
    }

    public String getNewHeadPortrait() {
        return newHeadPortrait;
    }

    public void setNewHeadPortrait(String newHeadPortrait) {
        this.newHeadPortrait = newHeadPortrait;
    }

    public String getNewHeadPortraitThumb() {
        return newHeadPortraitThumb;
    }

    public void setNewHeadPortraitThumb(String newHeadPortraitThumb) {
        this.newHeadPortraitThumb = newHeadPortraitThumb;
    }

    public String getNewName() {
        return newName;
    }

    public void setNewName(String newName) {
        this.newName = newName;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public String getHeadPortraitThumb() {
        return headPortraitThumb;
    }

    public void setHeadPortraitThumb(String headPortraitThumb) {
        this.headPortraitThumb = headPortraitThumb;
    }
}
