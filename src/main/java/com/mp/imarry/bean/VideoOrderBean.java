/*
 * Holds order, pricing, profile and chat-text details and carries them between Android components
 * through Parcel. Several fields come in pairs that hold one value under two names: setOrderNo,
 * setTranslationText, setText and setPortrait write both members of a pair, and getOrderNo,
 * getTranslationText and getText fall back to the second member when the first is null or empty.
 * setChannelName also overwrites orderNo, so whichever of setOrderNo and setChannelName runs last
 * decides what getOrderNo returns. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them, and channelInfo is never written, so a copy rebuilt from a Parcel has
 * it null.
 */
package com.mp.imarry.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class VideoOrderBean implements Parcelable {

    /**
     * Defaults to "android" only for objects built with the no-arg constructor; the Parcel
     * constructor replaces it with whatever value was written, null included.
     */
    private String platform = "android";
    private String objectType;
    private String objectName;
    private String token;
    private int voicePrice;// 语音通
    private int videoPrice;// 视频通
    private double cnPrice;//国内通话
    private double usPrice;//海外通话
    private int userType;
    private String orderNum;//订单号
    private String portrait;//头像
    private String channelName;//频道名称
    private String anchorTalkId;//主播xmpp id
    private String language;
    private String name;
    private String text;
    private String translationText;
    private boolean isLeft;
    private String giftCode;
    private double totalDia;
    private int antiHarassmentMode;
    private int orderPrice;
    private int origDia;
    private String country;

    //主播相关：
    private String headPortrait;
    private String recognition;
    private String translation;
    private boolean isWT;
    private String talkId;

    private String orderNo;

    /**
     * Kept as a plain Object and never written by writeToParcel, so it does not survive a Parcel
     * round trip.
     */
    private Object channelInfo;


    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getGiftCode() {
        return giftCode;
    }

    public void setGiftCode(String giftCode) {
        this.giftCode = giftCode;
    }


    /**
     * Leaves every field at its default except platform; callers fill the rest through setters.
     */
    public VideoOrderBean() {

    }

    /**
     * Reads fields in the same order writeToParcel writes them; adding, removing or reordering a
     * field on one side only shifts every later read onto the wrong value. Booleans arrive as a
     * byte where any nonzero value means true.
     */
    protected VideoOrderBean(Parcel in) {
        orderNo = in.readString();
        orderNum = in.readString();
        channelName = in.readString();
        anchorTalkId = in.readString();
        talkId = in.readString();
        portrait = in.readString();
        language = in.readString();
        objectType = in.readString();
        objectName = in.readString();
        platform = in.readString();
        token = in.readString();
        name = in.readString();
        text = in.readString();
        translationText = in.readString();
        isLeft = in.readByte() != 0;
        giftCode = in.readString();
        userType = in.readInt();
        videoPrice = in.readInt();
        voicePrice = in.readInt();
        cnPrice = in.readDouble();
        usPrice = in.readDouble();
        totalDia = in.readDouble();
        origDia = in.readInt();
        antiHarassmentMode = in.readInt();
        country = in.readString();
        orderPrice = in.readInt();
        headPortrait = in.readString();
        recognition = in.readString();
        translation = in.readString();
        isWT = in.readByte() != 0;
    }

    /**
     * Android uses this to rebuild instances from a Parcel; newArray only allocates an array of
     * nulls of the requested size.
     */
    public static final Creator<VideoOrderBean> CREATOR = new Creator<VideoOrderBean>() {
        @Override
        public VideoOrderBean createFromParcel(Parcel in) {
            return new VideoOrderBean(in);
        }

        @Override
        public VideoOrderBean[] newArray(int size) {
            return new VideoOrderBean[size];
        }
    };

    /**
     * Returns orderNo unless it is null or empty, then orderNum; for example orderNo "" and
     * orderNum "A1" gives "A1", and both null gives null.
     */
    public String getOrderNo() {
        return TextUtils.isEmpty(orderNo) ? orderNum : orderNo;
    }

    /**
     * Writes both order number fields so getOrderNum and getOrderNo agree afterwards.
     */
    public void setOrderNo(String orderNo) {
        this.orderNum = orderNo;
        this.orderNo = orderNo;
    }

    /**
     * Prefers translationText and falls back to translation when it is null or empty.
     */
    public String getTranslationText() {
        return TextUtils.isEmpty(translationText) ? translation : translationText;
    }

    /**
     * Sets translation as well, so getTranslation returns the same text.
     */
    public void setTranslationText(String translationText) {
        this.translation = translationText;
        this.translationText = translationText;
    }

    public String getChannelName() {
        return channelName;
    }

    /**
     * Also overwrites orderNo but not orderNum: after setOrderNo("A1") then setChannelName("C9"),
     * getOrderNo returns "C9" while getOrderNum still returns "A1"; calling them in the other
     * order gives "A1" for both.
     */
    public void setChannelName(String channelName) {
        this.channelName = channelName;
        orderNo = channelName;
    }

    public String getAnchorTalkId() {
        return anchorTalkId;
    }

    public void setAnchorTalkId(String anchorTalkId) {
        this.anchorTalkId = anchorTalkId;
    }

    public String getTalkId() {
        return talkId;
    }

    public void setTalkId(String talkId) {
        this.talkId = talkId;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getPortrait() {
        return portrait;
    }

    /**
     * Copies the value into headPortrait too; setHeadPortrait does not copy back, so the two can
     * differ if it is called later.
     */
    public void setPortrait(String portrait) {
        this.portrait = portrait;
        headPortrait = portrait;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns text, or recognition when text is null or empty.
     */
    public String getText() {
        return TextUtils.isEmpty(text) ? recognition : text;
    }

    /**
     * Sets recognition to the same value so getRecognition matches.
     */
    public void setText(String text) {
        this.recognition = text;
        this.text = text;
    }

    public boolean isLeft() {
        return isLeft;
    }

    public void setLeft(boolean left) {
        isLeft = left;
    }

    public int getVideoPrice() {
        return videoPrice;
    }

    public void setVideoPrice(int videoPrice) {
        this.videoPrice = videoPrice;
    }

    public double getCnPrice() {
        return cnPrice;
    }

    public void setCnPrice(double cnPrice) {
        this.cnPrice = cnPrice;
    }

    public double getUsPrice() {
        return usPrice;
    }

    public void setUsPrice(double usPrice) {
        this.usPrice = usPrice;
    }

    public double getTotalDia() {
        return totalDia;
    }

    public void setTotalDia(double totalDia) {
        this.totalDia = totalDia;
    }

    public int getOrigDia() {
        return origDia;
    }

    public void setOrigDia(int origDia) {
        this.origDia = origDia;
    }


    public int getVoicePrice() {
        return voicePrice;
    }

    public void setVoicePrice(int voicePrice) {
        this.voicePrice = voicePrice;
    }

    public int getAntiHarassmentMode() {
        return antiHarassmentMode;
    }

    public void setAntiHarassmentMode(int antiHarassmentMode) {
        this.antiHarassmentMode = antiHarassmentMode;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }


    public int getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(int orderPrice) {
        this.orderPrice = orderPrice;
    }

    public String getRecognition() {
        return recognition;
    }

    /**
     * Changes only recognition; getText shows it only while text is null or empty.
     */
    public void setRecognition(String recognition) {
        this.recognition = recognition;
    }

    public String getTranslation() {
        return translation;
    }

    /**
     * Changes only translation; getTranslationText shows it only while translationText is null or
     * empty.
     */
    public void setTranslation(String translation) {
        this.translation = translation;
    }

    public boolean isWT() {
        return isWT;
    }

    public void setWT(boolean WT) {
        isWT = WT;
    }

    /**
     * Zero means the parceled data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the order the Parcel constructor reads; each boolean becomes one byte, 1 for true
     * and 0 for false, and channelInfo is left out.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderNo);
        dest.writeString(orderNum);
        dest.writeString(channelName);
        dest.writeString(anchorTalkId);
        dest.writeString(talkId);
        dest.writeString(portrait);
        dest.writeString(language);
        dest.writeString(objectType);
        dest.writeString(objectName);
        dest.writeString(platform);
        dest.writeString(token);
        dest.writeString(name);
        dest.writeString(text);
        dest.writeString(translationText);
        dest.writeByte((byte) (isLeft ? 1 : 0));
        dest.writeString(giftCode);
        dest.writeInt(userType);
        dest.writeInt(videoPrice);
        dest.writeInt(voicePrice);
        dest.writeDouble(cnPrice);
        dest.writeDouble(usPrice);
        dest.writeDouble(totalDia);
        dest.writeInt(origDia);
        dest.writeInt(antiHarassmentMode);
        dest.writeString(country);
        dest.writeInt(orderPrice);
        dest.writeString(headPortrait);
        dest.writeString(recognition);
        dest.writeString(translation);
        dest.writeByte((byte) (isWT ? 1 : 0));
    }

    public Object getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(Object channelInfo) {
        this.channelInfo = channelInfo;
    }
}
