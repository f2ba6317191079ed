/*
 * Holds one page of messages plus a nextPage value for paging. Each MessageBean is a plain
 * public-field record.
 */
package com.mp.imarry.bean;

import java.util.List;

public class MessageListResponse {

    public int nextPage;
    public List<MessageBean> messages;

    public static class MessageBean {

        public String title;
        public String info;
        public int type;
        public int infoType;
        public String imageUrl;
        public long createTime;
        public int id;

    }
}
