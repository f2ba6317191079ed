/*
 * Carries a user's profile as private fields with getters and setters, and implements Parcelable
 * so the whole object can be passed between Android components. A Parcel stores no field names, so
 * writeToParcel and the Parcel constructor must handle the fields in the same order with matching
 * read and write calls; a new field has to be appended at the same place in both. Each nullable
 * Long field is framed by a presence byte. Most accessors pass values through unchanged, but
 * getHeadPortrait and getInterest normalise empty values.
 */
package com.mp.imarry.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class UserBean implements Parcelable {


    /**
     * 日结 保护权限 是否被解锁 1=未解锁 2=已解锁
     */
    private int profilePrivilegeUnlocked;

    /**
     * userType 用户类型：2=情侣
     * isBlock 是否在对方黑名单 1=已拉黑
     * isLove 是否在对方收藏 1=已收藏
     * expectMarryTime 希望结婚时间
     */

    private String phone;
    private int sex;
    private String nickName;
    /**
     * Stored as given, possibly null; only the getter maps null or empty to "".
     */
    private String headPortrait;
    /**
     * getHeadPortraitThumb has no fallback, so it can return null even when getHeadPortrait
     * returns "".
     */
    private String headPortraitThumb;
    private String country;
    private String language;
    private String nationCode;
    /**
     * Boxed Long, so an absent birthday stays null instead of 0; for that reason the parcel code
     * writes a presence byte before it.
     */
    private Long birthday;
    private String introduce;
    private String talkId;
    private int status;
    private int identProcedure;
    private int weight;
    private String individuality;
    private int bannedStatue;
    /**
     * Both ban times are boxed Long for the same reason as birthday: null means no value, and each
     * gets its own presence byte in the parcel.
     */
    private Long bannedStartTime;
    private Long bannedEndTime;
    /**
     * A long, unlike the int weight above, so it is parcelled with writeLong and readLong.
     */
    private long statisticalWeight;
    private String name;
    private String newName;
    private int height;
    private String newIntroduce;
    private String profession;
    private String voice;
    private String voiceText;
    /**
     * Also a long and parcelled with writeLong; switching it to int would require changing both
     * parcel methods.
     */
    private long voiceTime;
    /**
     * Stored as given; only getInterest lowercases it, so the raw casing is what gets parcelled.
     */
    private String interest;
    private int education;
    private String constellation;
    private int userType;
    private int isBlock;
    private int isLove;
    private int yearIncome;
    private int bloodType;
    private int maritalStatus;
    private int expectMarryTime;
    private String address;
    private int punishStatus;
    private String newHeadPortrait;
    /**
     * newHeadPortrait and its thumb are plain strings with no fallback, unlike getHeadPortrait.
     */
    private String newHeadPortraitThumb;
    /*打招呼内容*/
    private String sayHiContent;
    /**
     * identStatus 形象认证状态：1=已严格认证2=形象认证3=未认证4=形象复核中（限制审核上架前）6=形象失败（限制审核上架前）5=严格复核失败（已封禁）
     * headIdentStatus 头像认证状态：1=已认证2=待补充图片3=待审核4=驳回
     */
    private int identStatus, headIdentStatus, vip, headIdentType;

    /**
     * Leaves every field at its Java default: ints and longs are 0, and Strings and Long fields
     * are null, which getHeadPortrait turns into "".
     */
    public UserBean() {

    }

    public int getSayHistatus() {
        return sayHistatus;
    }

    public void setSayHistatus(int sayHistatus) {
        this.sayHistatus = sayHistatus;
    }

    public String getHometownAddress() {
        return hometownAddress;
    }

    public void setHometownAddress(String hometownAddress) {
        this.hometownAddress = hometownAddress;
    }

    /**
     * Declared among the accessors rather than with the other fields; like the other primitive
     * fields, both read 0 until a setter or the Parcel constructor assigns them.
     */
    private int sayHistatus, antiHarassmentMode;

    public long getStatisticalWeight() {
        return statisticalWeight;
    }

    public void setStatisticalWeight(long statisticalWeight) {
        this.statisticalWeight = statisticalWeight;
    }

    public int getAntiHarassmentMode() {
        return antiHarassmentMode;
    }

    public void setAntiHarassmentMode(int antiHarassmentMode) {
        this.antiHarassmentMode = antiHarassmentMode;
    }

    public int getAnchorIdentStatus() {
        return anchorIdentStatus;
    }

    public void setAnchorIdentStatus(int anchorIdentStatus) {
        this.anchorIdentStatus = anchorIdentStatus;
    }

    /**
     * anchorIdentStatus:
     * 0= 未认证（无主播认证审核记录）
     * 1= 未认证（认证审核拒绝）
     * 2= 审核中
     * 3= 已认证
     */
    private int anchorIdentStatus, videoPrice, isCover, linkManPrice;

    public int getLinkManPrice() {
        return linkManPrice;
    }

    public void setLinkManPrice(int linkManPrice) {
        this.linkManPrice = linkManPrice;
    }

    /**
     * Rebuilds a UserBean by reading the fields in exactly the order writeToParcel wrote them. A
     * mismatch in order or call type, such as readInt against writeLong, misreads every later
     * field.
     */
    protected UserBean(Parcel in) {
        phone = in.readString();
        sex = in.readInt();
        nickName = in.readString();
        headPortrait = in.readString();
        headPortraitThumb = in.readString();
        country = in.readString();
        language = in.readString();
        nationCode = in.readString();
        // A 0 byte means writeToParcel saw null and wrote no long, so birthday is restored as
        // null; otherwise a long follows, so byte 1 then 1000L restores 1000L.
        if (in.readByte() == 0) {
            birthday = null;
        } else {
            birthday = in.readLong();
        }
        introduce = in.readString();
        talkId = in.readString();
        status = in.readInt();
        identProcedure = in.readInt();
        weight = in.readInt();
        individuality = in.readString();
        bannedStatue = in.readInt();
        // Applies the same presence-byte pattern as birthday, separately to the ban start and end
        // times.
        if (in.readByte() == 0) {
            bannedStartTime = null;
        } else {
            bannedStartTime = in.readLong();
        }
        if (in.readByte() == 0) {
            bannedEndTime = null;
        } else {
            bannedEndTime = in.readLong();
        }
        // Read with readLong to match writeLong in writeToParcel; readInt here would misalign
        // every field after it.
        statisticalWeight = in.readLong();
        name = in.readString();
        newName = in.readString();
        height = in.readInt();
        newIntroduce = in.readString();
        profession = in.readString();
        voice = in.readString();
        voiceText = in.readString();
        voiceTime = in.readLong();
        interest = in.readString();
        education = in.readInt();
        constellation = in.readString();
        userType = in.readInt();
        isBlock = in.readInt();
        isLove = in.readInt();
        yearIncome = in.readInt();
        bloodType = in.readInt();
        maritalStatus = in.readInt();
        expectMarryTime = in.readInt();
        address = in.readString();
        punishStatus = in.readInt();
        newHeadPortrait = in.readString();
        newHeadPortraitThumb = in.readString();
        sayHiContent = in.readString();
        identStatus = in.readInt();
        headIdentStatus = in.readInt();
        vip = in.readInt();
        headIdentType = in.readInt();
        anchorIdentStatus = in.readInt();
        videoPrice = in.readInt();
        // Reads antiHarassmentMode first and then sayHistatus, mirroring writeToParcel rather than
        // the field declaration order.
        antiHarassmentMode = in.readInt();
        sayHistatus = in.readInt();
        linkManPrice = in.readInt();
        isCover = in.readInt();
        // The fields declared after CREATOR are read here at the tail of the stream. Appending
        // another field after profilePrivilegeUnlocked in both parcel methods keeps the existing
        // order intact.
        hometownAddress = in.readString();
        translateProfession = in.readString();
        avatarAuditRejectReason = in.readString();
        profileCompleteness = in.readInt();
        recommendationBoost = in.readInt();
        replyRate = in.readInt();
        exposureBoost = in.readInt();
        // This is the last value in the stream; any field appended to writeToParcel must be read
        // after this line, in the same order.
        profilePrivilegeUnlocked = in.readInt();
    }


    public int getPunishStatus() {
        return punishStatus;
    }

    public void setPunishStatus(int punishStatus) {
        this.punishStatus = punishStatus;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getExpectMarryTime() {
        return expectMarryTime;
    }

    public void setExpectMarryTime(int expectMarryTime) {
        this.expectMarryTime = expectMarryTime;
    }

    public int getMaritalStatus() {
        return maritalStatus;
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

    public void setMaritalStatus(int maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public int getBloodType() {
        return bloodType;
    }

    public void setBloodType(int bloodType) {
        this.bloodType = bloodType;
    }

    public int getYearIncome() {
        return yearIncome;
    }

    public void setYearIncome(int yearIncome) {
        this.yearIncome = yearIncome;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * Maps both null and "" to "", so callers never get null here, while setHeadPortrait still
     * stores null as given.
     */
    public String getHeadPortrait() {
        return TextUtils.isEmpty(headPortrait) ? "" : headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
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

    public String getNationCode() {
        return nationCode;
    }

    public void setNationCode(String nationCode) {
        this.nationCode = nationCode;
    }

    /**
     * May return null when no birthday was set, so unboxing it into a long needs a null check
     * first.
     */
    public Long getBirthday() {
        return birthday;
    }

    /**
     * Accepts null, which writeToParcel then encodes as a 0 presence byte.
     */
    public void setBirthday(Long birthday) {
        this.birthday = birthday;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getTalkId() {
        return talkId;
    }

    public void setTalkId(String talkId) {
        this.talkId = talkId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIdentProcedure() {
        return identProcedure;
    }

    public void setIdentProcedure(int identProcedure) {
        this.identProcedure = identProcedure;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public String getIndividuality() {
        return individuality;
    }

    public void setIndividuality(String individuality) {
        this.individuality = individuality;
    }

    public int getBannedStatue() {
        return bannedStatue;
    }

    public void setBannedStatue(int bannedStatue) {
        this.bannedStatue = bannedStatue;
    }

    /**
     * Returns null when no ban start time is set; getBannedEndTime behaves the same way.
     */
    public Long getBannedStartTime() {
        return bannedStartTime;
    }

    public void setBannedStartTime(Long bannedStartTime) {
        this.bannedStartTime = bannedStartTime;
    }

    public Long getBannedEndTime() {
        return bannedEndTime;
    }

    /**
     * Null is allowed here too and survives parcelling through its own presence byte.
     */
    public void setBannedEndTime(Long bannedEndTime) {
        this.bannedEndTime = bannedEndTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNewName() {
        return newName;
    }

    public void setNewName(String newName) {
        this.newName = newName;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getNewIntroduce() {
        return newIntroduce;
    }

    public void setNewIntroduce(String newIntroduce) {
        this.newIntroduce = newIntroduce;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    /**
     * Returns null for a null or empty value, and otherwise the lowercased form using the default
     * locale, so "Music,Travel" gives "music,travel". The stored field keeps its original casing.
     */
    public String getInterest() {
        if (TextUtils.isEmpty(interest)) {
            return null;
        }
        return interest.toLowerCase();
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public int getEducation() {
        return education;
    }

    public void setEducation(int education) {
        this.education = education;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getHeadPortraitThumb() {
        return headPortraitThumb;
    }

    public void setHeadPortraitThumb(String headPortraitThumb) {
        this.headPortraitThumb = headPortraitThumb;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getIsBlock() {
        return isBlock;
    }

    public void setIsBlock(int isBlock) {
        this.isBlock = isBlock;
    }

    public int getIsLove() {
        return isLove;
    }

    public void setIsLove(int isLove) {
        this.isLove = isLove;
    }

    public long getVoiceTime() {
        return voiceTime;
    }

    public void setVoiceTime(long voiceTime) {
        this.voiceTime = voiceTime;
    }

    /*打招呼内容*/
    public String getSayHiContent() {
        return sayHiContent;
    }

    public void setSayHiContent(String sayHiContent) {
        this.sayHiContent = sayHiContent;
    }

    public String getVoiceText() {
        return voiceText;
    }

    public void setVoiceText(String voiceText) {
        this.voiceText = voiceText;
    }

    /**
     * 形象认证状态：1=已严格认证2=形象认证3=未认证4=形象复核中（限制审核上架前）6=形象失败（限制审核上架前）5=严格复核失败（已封禁）
     */
    public int getIdentStatus() {
        return identStatus;
    }

    public void setIdentStatus(int identStatus) {
        this.identStatus = identStatus;
    }

    /**
     * 头像认证状态：1=已认证2=待补充图片3=待审核4=驳回
     */
    public int getHeadIdentStatus() {
        return headIdentStatus;
    }

    public void setHeadIdentStatus(int headIdentStatus) {
        this.headIdentStatus = headIdentStatus;
    }


    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }


    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every parcelled field in a fixed order that the Parcel constructor reads back one for
     * one; flags is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(phone);
        // Primitive ints are written directly because they cannot be null; only the Strings and
        // the boxed Long fields can carry null.
        dest.writeInt(sex);
        dest.writeString(nickName);
        // Writes the raw headPortrait, so null stays null after the round trip even though
        // getHeadPortrait would return "".
        dest.writeString(headPortrait);
        dest.writeString(headPortraitThumb);
        dest.writeString(country);
        dest.writeString(language);
        dest.writeString(nationCode);
        // Unboxing a null Long for writeLong would throw NullPointerException, so a 0 byte marks
        // null and a 1 byte precedes the value.
        if (birthday == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(birthday);
        }
        dest.writeString(introduce);
        dest.writeString(talkId);
        dest.writeInt(status);
        dest.writeInt(identProcedure);
        dest.writeInt(weight);
        dest.writeString(individuality);
        dest.writeInt(bannedStatue);
        // Each ban time gets its own flag, so either can be null independently of the other.
        if (bannedStartTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(bannedStartTime);
        }
        if (bannedEndTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(bannedEndTime);
        }
        dest.writeLong(statisticalWeight);
        dest.writeString(name);
        dest.writeString(newName);
        dest.writeInt(height);
        dest.writeString(newIntroduce);
        dest.writeString(profession);
        dest.writeString(voice);
        dest.writeString(voiceText);
        dest.writeLong(voiceTime);
        // Writes the raw interest field rather than getInterest, so its casing and empty values
        // survive the round trip.
        dest.writeString(interest);
        dest.writeInt(education);
        dest.writeString(constellation);
        dest.writeInt(userType);
        dest.writeInt(isBlock);
        dest.writeInt(isLove);
        dest.writeInt(yearIncome);
        dest.writeInt(bloodType);
        dest.writeInt(maritalStatus);
        dest.writeInt(expectMarryTime);
        dest.writeString(address);
        dest.writeInt(punishStatus);
        dest.writeString(newHeadPortrait);
        dest.writeString(newHeadPortraitThumb);
        dest.writeString(sayHiContent);
        dest.writeInt(identStatus);
        dest.writeInt(headIdentStatus);
        dest.writeInt(vip);
        dest.writeInt(headIdentType);
        dest.writeInt(anchorIdentStatus);
        dest.writeInt(videoPrice);
        dest.writeInt(antiHarassmentMode);
        dest.writeInt(sayHistatus);
        dest.writeInt(linkManPrice);
        dest.writeInt(isCover);
        dest.writeString(hometownAddress);
        dest.writeString(translateProfession);
        dest.writeString(avatarAuditRejectReason);
        dest.writeInt(profileCompleteness);
        dest.writeInt(recommendationBoost);
        dest.writeInt(replyRate);
        dest.writeInt(exposureBoost);
        // This is the last write, mirrored by the final read in the Parcel constructor.
        dest.writeInt(profilePrivilegeUnlocked);
    }

    /**
     * Parcelable requires this public static CREATOR. The framework calls createFromParcel to
     * rebuild a UserBean and newArray to create typed arrays.
     */
    public static final Creator<UserBean> CREATOR = new Creator<UserBean>() {
        @Override
        public UserBean createFromParcel(Parcel in) {
            // Delegates to the protected Parcel constructor, which does all the field reading.
            return new UserBean(in);
        }

        @Override
        public UserBean[] newArray(int size) {
            // Returns a new array whose elements are all null.
            return new UserBean[size];
        }
    };

    /**
     * 家乡地址
     */
    private String hometownAddress;
    /**
     * 翻译后的职业
     */
    private String translateProfession;

    /**
     * 头像审核驳回的原因
     */
    private String avatarAuditRejectReason;
    /**
     * 个人信息完善度 (百分比)
     */
    private int profileCompleteness;
    /**
     * 日结 推荐提升 0、未解锁 1、解锁
     */
    private int recommendationBoost;
    /**
     * 日结 引导回复率 0、未解锁1、解锁
     */
    private int replyRate;
    /**
     * 日结 曝光提升 0、未解锁 1、解锁
     */
    private int exposureBoost;

    public String getAvatarAuditRejectReason() {
        return avatarAuditRejectReason;
    }

    public void setAvatarAuditRejectReason(String avatarAuditRejectReason) {
        this.avatarAuditRejectReason = avatarAuditRejectReason;
    }

    /**
     * Returned as stored; nothing here clamps it to a 0 to 100 range.
     */
    public int getProfileCompleteness() {
        return profileCompleteness;
    }

    public void setProfileCompleteness(int profileCompleteness) {
        this.profileCompleteness = profileCompleteness;
    }

    public int getRecommendationBoost() {
        return recommendationBoost;
    }

    public void setRecommendationBoost(int recommendationBoost) {
        this.recommendationBoost = recommendationBoost;
    }

    public int getReplyRate() {
        return replyRate;
    }

    public void setReplyRate(int replyRate) {
        this.replyRate = replyRate;
    }

    public int getExposureBoost() {
        return exposureBoost;
    }

    public void setExposureBoost(int exposureBoost) {
        this.exposureBoost = exposureBoost;
    }

    /**
     * Its field comment gives 1 and 2 as the values, unlike the 0 and 1 given for
     * recommendationBoost, replyRate and exposureBoost, so the default 0 matches neither listed
     * state.
     */
    public int getProfilePrivilegeUnlocked() {
        return profilePrivilegeUnlocked;
    }

    public void setProfilePrivilegeUnlocked(int profilePrivilegeUnlocked) {
        this.profilePrivilegeUnlocked = profilePrivilegeUnlocked;
    }

    public String getTranslateProfession() {
        return translateProfession;
    }

    public void setTranslateProfession(String translateProfession) {
        this.translateProfession = translateProfession;
    }

    public int getHeadIdentType() {
        return headIdentType;
    }

    public void setHeadIdentType(int headIdentType) {
        this.headIdentType = headIdentType;
    }

    /**
     * Returned as stored with no default; RongUserInfoExtraInfo substitutes a price for 0, but
     * this getter does not.
     */
    public int getVideoPrice() {
        return videoPrice;
    }

    public void setVideoPrice(int videoPrice) {
        this.videoPrice = videoPrice;
    }

    public int getIsCover() {
        return isCover;
    }

    public void setIsCover(int isCover) {
        this.isCover = isCover;
    }

    public int getHeadStatus() {
        return headStatus;
    }

    public void setHeadStatus(int headStatus) {
        this.headStatus = headStatus;
    }

    /**
     * 0=默认 1=其他 2=朋友照片 3=朋友群照 4=里面有我的照片
     */
    private int headStatus;

}
