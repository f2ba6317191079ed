package com.mp.imarry.bean;

import java.util.List;

public class CircleListBean {
    public List<CommentsBean> comments;

    public static class CommentsBean {
        /**
         * commentNum : 0
         * name : Dear Customer
         * receiveContent : null
         * language : true
         * createTime : 1541986208000
         * headPortrait : 2c9caa026689a1f10166a3a0810d0003
         * receiveHeadPortrait : null
         * country : US
         * receiveCommentId : null
         * id : 9
         * comments : []
         * receiveName : null
         * dynamicId : 5
         * talkId : db84ed00c5df767518bc9a71feb31ad6
         * level : 3
         * status : 0
         * content : dataref
         * transContent : dataref日本語
         */

        public int commentNum;
        public String name;
        public String receiveContent;
        public String language;
        public long createTime;
        public String headPortrait;
        public String receiveHeadPortrait;
        public String country;
        /**
         * A JSON null, as in the sample, leaves this at 0.
         */
        public long receiveCommentId;
        public long id;
        /**
         * Replies nest as the same type, so the tree can be any depth.
         */
        public List<CommentsBean> comments;
        public String receiveName;
        public long dynamicId;
        public String talkId;
        public int level;
        public int status;
        public String content;
        public String transContent;

        /**
         * These three fields are client-side view state, absent from the payload. They start at 0
         * or false.
         */
        public int laveTwoPageNumber = 0;
        public boolean isOpen = false;
        public boolean showTrans;
    }
}
