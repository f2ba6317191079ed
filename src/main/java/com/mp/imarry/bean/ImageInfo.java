/*
 * Carries one picture or video entry between screens as a Parcelable. It holds the server url and
 * thumbnail, local copies of both, the pixel size, a sort value, a status and a selection flag.
 * writeToParcel writes all eleven fields in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order.
 */
package com.mp.imarry.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One album / moment picture or video. type: 2 image, 3 video, 4 "add" placeholder.
 */
public class ImageInfo implements Parcelable {
    public long id;
    public int type;
    public String url;
    public String thumbnail;
    public String localUrl;
    public String localThumbnail;
    public int width;
    public int height;
    public int sort;
    public int status;
    /**
     * Public and also exposed through isSelect/setSelect, so a list can toggle it in place; it is
     * parcelled, so the flag travels with the item.
     */
    public boolean isSelect;

    public ImageInfo() {
    }

    /**
     * Sets only the type; every other field keeps its default (0, null or false), which suits a
     * placeholder entry with no url.
     */
    public ImageInfo(int type) {
        this.type = type;
    }

    /**
     * Reads must follow writeToParcel exactly, field by field and type by type. Adding, removing
     * or reordering a field on one side only shifts every later read and corrupts the item.
     */
    protected ImageInfo(Parcel in) {
        id = in.readLong();
        type = in.readInt();
        url = in.readString();
        thumbnail = in.readString();
        localUrl = in.readString();
        localThumbnail = in.readString();
        width = in.readInt();
        height = in.readInt();
        sort = in.readInt();
        status = in.readInt();
        // The boolean travels as one byte: 1 for true, 0 for false, and any non-zero byte reads
        // back as true.
        isSelect = in.readByte() != 0;
    }

    public long getId() { return id; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getUrl() { return url; }
    public String getThumbnail() { return thumbnail; }
    public String getLocalUrl() { return localUrl; }
    public void setLocalUrl(String localUrl) { this.localUrl = localUrl; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public int getStatus() { return status; }
    public boolean isSelect() { return isSelect; }
    public void setSelect(boolean select) { isSelect = select; }

    /** Video player tag shared by every item, so a pager can tell its own player apart. */
    public String getPlayTag() { return "ImageInfo"; }

    /**
     * Android looks up this static field by name to rebuild items, including inside typed lists
     * such as MomentInfo.images.
     */
    public static final Creator<ImageInfo> CREATOR = new Creator<ImageInfo>() {
        @Override
        public ImageInfo createFromParcel(Parcel in) {
            return new ImageInfo(in);
        }

        @Override
        public ImageInfo[] newArray(int size) {
            return new ImageInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor; keep the two in step when fields change.
        dest.writeLong(id);
        dest.writeInt(type);
        dest.writeString(url);
        dest.writeString(thumbnail);
        dest.writeString(localUrl);
        dest.writeString(localThumbnail);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(sort);
        dest.writeInt(status);
        dest.writeByte((byte) (isSelect ? 1 : 0));
    }
}
