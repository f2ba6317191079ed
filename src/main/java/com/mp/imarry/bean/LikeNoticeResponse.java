/*
 * Holds a list of notice entries. Each is a public-field Data record with ids, text, media links,
 * the sender's name and avatar, and a read flag. No methods act on these records.
 */
package com.mp.imarry.bean;

import java.util.List;

public class LikeNoticeResponse {

    public List<Data> dynamicInfos;

    public static class Data {
        public String commentId;
        public String content;
        public long createTime;
        public String dynamicId;
        public String id;
        public String imageUrl;
        public String info;
        public String talkId;
        public String title;
        public int type;
        public String url;// 用于公告跳转
        public int dynamicType;// 用于公告跳转
        public String headPortrait;
        public String name;
        public boolean read;// default false
    }
}
