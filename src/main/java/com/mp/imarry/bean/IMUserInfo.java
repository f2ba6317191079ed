/*
 * Carries one chat user's profile as a mutable Serializable bean with a getter and setter for each
 * field. Accessors pass values straight through, with two exceptions. The price getters replace a
 * stored zero with a fixed default. The order-price pair reads and writes the same field as the
 * video-price pair. Nothing checks the int flag fields, so their meaning rests with whoever sets
 * them.
 */
package com.mp.imarry.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure. Adding,
 * removing or retyping a field therefore stops older serialized instances from being read back.
 */
public class IMUserInfo implements Serializable {
    private String country;//所属国家
    private int sex;
    private String name;//名字
    private String email;//邮箱
    private String talkId;//目前唯一
    private String headPortrait;//头像
    private String headPortraitThumb;//头像缩略图
    private long birthday;//生日日期
    private int vip;//是否是vip
    private int isFriend;//是否是朋友
    private String language;//当前选择的语言
    private String remark;
    /**
     * Starts at 1 rather than 0, so a newly constructed instance reports type 1 until setUserType
     * is called.
     */
    private int userType = 1;
    /**
     * Backs both the video-price and the order-price accessors. A value of 0 means no price was
     * set, and both getters then report 49.
     */
    private int videoPrice;
    private String timeZone;
    private int ipStatus;
    private int isBlock;
    private int identStatus;// 是否展示认证  1展示 0不展示
    private String icon;
    private int dayNumber;
    private int hotStatus;//是否是手动设置为火爆主播
    private int hotType;//火爆主播的类型

    private int level;
    /**
     * A value of 0 means unset, and getVoicePrice then reports 25 instead.
     */
    private int voicePrice;
    private int antiHarassmentMode;// 是否开启防打扰模式

    private String ipRegion;

    private String appName;

    private int isLove;//是否心动
    private int isCover;//是否解封
    private int isChat;//是否有过聊天

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public int getSex() {
        return sex;
    }

    public String getIpRegion() {
        return ipRegion;
    }

    public void setIpRegion(String ipRegion) {
        this.ipRegion = ipRegion;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getIsFriend() {
        return isFriend;
    }

    public void setIsFriend(int isFriend) {
        this.isFriend = isFriend;
    }

    public String getTalkId() {
        return talkId;
    }

    public void setTalkId(String talkId) {
        this.talkId = talkId;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    /**
     * Gives the same result as getVideoPrice: a stored 0 becomes 49, and any other value, even a
     * negative one, is returned as is. For example, videoPrice 0 gives 49 and videoPrice 30 gives
     * 30.
     */
    public int getOrderPrice() {
        if (videoPrice == 0) {
            return 49;
        } else {
            return videoPrice;
        }
    }

    /**
     * Writes videoPrice, so calling it also changes what getVideoPrice returns.
     */
    public void setOrderPrice(int videoPrice) {
        this.videoPrice = videoPrice;
    }

    /**
     * Callers cannot tell a stored 0 from an explicit price of 49, since both come back as 49.
     */
    public int getVideoPrice() {
        if (videoPrice == 0) {
            return 49;
        } else {
            return videoPrice;
        }
    }

    /**
     * Setting 0 does not clear the price for readers, because getVideoPrice and getOrderPrice will
     * then report 49.
     */
    public void setVideoPrice(int videoPrice) {
        this.videoPrice = videoPrice;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public int getIpStatus() {
        return ipStatus;
    }

    public void setIpStatus(int ipStatus) {
        this.ipStatus = ipStatus;
    }

    public int getIsBlock() {
        return isBlock;
    }

    public void setIsBlock(int block) {
        isBlock = block;
    }

    public int getIdentStatus() {
        return identStatus;
    }

    public void setIdentStatus(int identStatus) {
        this.identStatus = identStatus;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getDayNumber() {
        return dayNumber;
    }

    public void setDayNumber(int dayNumber) {
        this.dayNumber = dayNumber;
    }

    public int getHotStatus() {
        return hotStatus;
    }

    public void setHotStatus(int hotStatus) {
        this.hotStatus = hotStatus;
    }

    public int getHotType() {
        return hotType;
    }

    public void setHotType(int hotType) {
        this.hotType = hotType;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Substitutes 25 only when the stored value is exactly 0. For example, voicePrice 0 gives 25
     * and voicePrice 10 gives 10.
     */
    public int getVoicePrice() {
        if (voicePrice == 0) {
            return 25;
        } else {
            return voicePrice;
        }
    }

    /**
     * Stores 0 as given, but readers will still see 25.
     */
    public void setVoicePrice(int voicePrice) {
        this.voicePrice = voicePrice;
    }

    public int getAntiHarassmentMode() {
        return antiHarassmentMode;
    }

    public void setAntiHarassmentMode(int antiHarassmentMode) {
        this.antiHarassmentMode = antiHarassmentMode;
    }

    public int getIsLove() {
        return isLove;
    }

    public void setIsLove(int isLove) {
        this.isLove = isLove;
    }

    public int getIsCover() {
        return isCover;
    }

    public void setIsCover(int isCover) {
        this.isCover = isCover;
    }

    public int getIsChat() {
        return isChat;
    }

    public void setIsChat(int isChat) {
        this.isChat = isChat;
    }
}
