/*
 * Holds extra profile data for a chat user as public fields. Two getters replace an unset call
 * price with a fixed default, but code that reads videoPrice or voicePrice directly sees the raw
 * 0.
 */
package com.mp.imarry.bean;

public class RongUserInfoExtraInfo {

    /**
     * 性别 1=男2=女
     */
    public int sex;
    /**
     * 头像
     */
    public String icon;
    /**
     * 国家名
     */
    public String country;
    /**
     * 语言
     */
    public String language;
    /**
     * 1=热门
     */
    public int hotStatus;
    /**
     * 私聊或一面
     */
    public int userType;
    /**
     * 视频通话(金币)
     */
    public int videoPrice;
    /**
     * 收藏
     */
    public int isLove;
    /**
     * 黑名单
     */
    public int isBlock;
    /**
     * 聊天订阅
     */
    public int isChat;
    /**
     * 1=热门
     */
    public int hotType;
    /**
     * 重生天数
     */
    public int dayNumber;
    /**
     * 可操作id
     */
    public String orderNum;
    /**
     * 备注
     */
    public String remark;
    /**
     * 1=已严格认证2=形象认证3=未认证4=人工复核中5=认证失败6=末复核
     */
    public int identStatus;
    /**
     * 是否封面
     */
    public int isCover;
    /**
     * 语音通话(金币)
     */
    public int voicePrice;
    /*防骚扰选项 是/否*/
    public boolean antiHarassmentMode;
    /**
     * vip
     */
    public int vip;

    /**
     * 视频通话价格，未设置时为 49
     */
    public int getVideoPrice() {
        // Only exactly 0 counts as unset: 0 returns 49, 30 returns 30, and a negative value passes
        // through unchanged.
        return videoPrice == 0 ? 49 : videoPrice;
    }

    /**
     * 语音通话价格，未设置时为 25
     */
    public int getVoicePrice() {
        // Follows the same rule as the video price: 0 returns 25, and any other value is returned
        // as stored.
        return voicePrice == 0 ? 25 : voicePrice;
    }

}
