/*
 * One feed post, parcelled between screens together with its pictures. It has the author fields,
 * the text and an optional translation with a flag for which to show, the address and time, the
 * like and comment counts, the review state and whether the viewer liked it. writeToParcel and the
 * Parcel constructor handle the seventeen fields in one shared order. The images are written as a
 * typed list of ImageInfo and rebuilt through ImageInfo.CREATOR.
 */
package com.mp.imarry.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One moment (post) of the circle feed. auditStatus: 1 under review, 2 published.
 */
public class MomentInfo implements Parcelable {
    public long id;
    public String talkId;
    public String name;
    public String headPortrait;
    public int sex;
    public String country;
    public String language;
    public String content;
    /**
     * Translated text kept next to content; showTransContent picks which of the two is shown.
     */
    public String transContent;
    /**
     * A view-state flag with a setter, parcelled like the data, so the chosen text survives being
     * passed to another screen.
     */
    public boolean showTransContent;
    public String address;
    public long createTime;
    /**
     * The like count. setLike changes only isLike, so a caller that toggles the like must adjust
     * this count itself to keep the two consistent.
     */
    public int laudRealNum;
    public int commentNum;
    public int auditStatus;
    public boolean isLike;
    /**
     * May be null: writeTypedList(null) writes a null marker and createTypedArrayList returns null
     * for it, so readers should check before iterating.
     */
    public List<ImageInfo> images;

    public MomentInfo() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. The two booleans are read as bytes, and the
     * list comes last through ImageInfo.CREATOR.
     */
    protected MomentInfo(Parcel in) {
        id = in.readLong();
        talkId = in.readString();
        name = in.readString();
        headPortrait = in.readString();
        sex = in.readInt();
        country = in.readString();
        language = in.readString();
        content = in.readString();
        transContent = in.readString();
        showTransContent = in.readByte() != 0;
        address = in.readString();
        createTime = in.readLong();
        laudRealNum = in.readInt();
        commentNum = in.readInt();
        auditStatus = in.readInt();
        isLike = in.readByte() != 0;
        // Rebuilds each ImageInfo with its own Parcel constructor, so a change to ImageInfo's
        // field order changes what is read here too.
        images = in.createTypedArrayList(ImageInfo.CREATOR);
    }

    public long getId() { return id; }
    public String getTalkId() { return talkId; }
    public String getName() { return name; }
    public String getHeadPortrait() { return headPortrait; }
    public int getSex() { return sex; }
    public String getCountry() { return country; }
    public String getLanguage() { return language; }
    public String getContent() { return content; }
    public String getTransContent() { return transContent; }
    public boolean isShowTransContent() { return showTransContent; }
    /**
     * Toggles only the flag; content and transContent are left as they are.
     */
    public void setShowTransContent(boolean show) { showTransContent = show; }
    public String getAddress() { return address; }
    public long getCreateTime() { return createTime; }
    public int getLaudRealNum() { return laudRealNum; }
    public int getCommentNum() { return commentNum; }
    public int getAuditStatus() { return auditStatus; }
    public boolean isLike() { return isLike; }
    /**
     * Changes only the flag, not laudRealNum.
     */
    public void setLike(boolean like) { isLike = like; }
    public List<ImageInfo> getImages() { return images; }

    public static final Creator<MomentInfo> CREATOR = new Creator<MomentInfo>() {
        @Override
        public MomentInfo createFromParcel(Parcel in) {
            return new MomentInfo(in);
        }

        @Override
        public MomentInfo[] newArray(int size) {
            return new MomentInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(talkId);
        dest.writeString(name);
        dest.writeString(headPortrait);
        dest.writeInt(sex);
        dest.writeString(country);
        dest.writeString(language);
        dest.writeString(content);
        dest.writeString(transContent);
        dest.writeByte((byte) (showTransContent ? 1 : 0));
        dest.writeString(address);
        dest.writeLong(createTime);
        dest.writeInt(laudRealNum);
        dest.writeInt(commentNum);
        dest.writeInt(auditStatus);
        dest.writeByte((byte) (isLike ? 1 : 0));
        // Must stay last, matching createTypedArrayList at the end of the constructor.
        dest.writeTypedList(images);
    }
}
