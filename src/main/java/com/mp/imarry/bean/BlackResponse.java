/*
 * Response body listing blocked users, each entry with name, avatar key, country, creation time,
 * talk id and type.
 */
package com.mp.imarry.bean;

import java.util.List;

public class BlackResponse {

    public List<Data> blackList;

    public static class Data {

        /**
         * headPortrait : 2c9caa02584b0446015852c361d50555
         * country : 美国
         * create_time : 1521441123000
         * blackTalkId : 68f7b9c3a627f1367230b37b87194182
         */


        public String name;
        public String headPortrait;
        public String country;
        public long create_time;
        public String blackTalkId;
        public int type; //主播类型    0：付费主播  1：免费主播
    }
}
