/*
 * Describes one album or post media item as a Serializable record with public fields, where type
 * decides how the item is shown. The static factory and the constructors set only the fields they
 * take, leaving the rest at 0, false or null.
 */
package com.mp.imarry.bean;

import java.io.Serializable;

public class MediaInfo implements Serializable {
    public long id;//相册唯一id
    public long dynamicId;//动态id
    public int reviewState;//动态状态 0审查 1 发布
    public boolean selected;
    public int sort;
    public String url;
    public int height;
    public int width;
    public int browse;
    public String thumbnail;
    public String localThumbnail;//本地视频第一帧缩略图
    public int type;// 0 图片 1 视频  2其他（用于显示声音封面） 4 添加 5 添加文字
    public String talkId;
    public int isPay;
    public int status;//0上架 1下架


    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public MediaInfo() {
    }

    /**
     * Returns a new entry with an empty url on each call, so these placeholder entries are never
     * shared between lists.
     */
    public static MediaInfo getADDTypeInstance() {
        return new MediaInfo("", 4);
    }


    public MediaInfo(long dynamicId, long id) {
        this.dynamicId = dynamicId;
        this.id = id;
    }

    public MediaInfo(String url) {
        this.url = url;
    }

    public MediaInfo(String url, int type) {
        this.url = url;
        this.type = type;
    }
}
