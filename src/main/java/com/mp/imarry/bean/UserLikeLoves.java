/*
 * Groups several lists of the same Data record, one single exposure record and a total count, with
 * no logic.
 */
package com.mp.imarry.bean;

import java.util.List;

public class UserLikeLoves {

    public List<Data> visitants;
    public List<Data> userLikeLoves;

    public Data exposureData;
    /**
     * 匹配成功的
     */
    public List<Data> userLikeLoveMutuals;
    public List<Data> userByLikeLoves;

    public int total = 0;


    public static class Data {

        public long birthday;
        public String country;
        public int education;
        public String headPortrait;
        public int height;
        public String introduce;
        public int isLove;
        public String name;
        public String profession;
        public int sex;
        public String talkId;
        public String label;
        /**
         * A boxed Long, so it can be null, unlike birthday and exposureTime, which default to 0.
         */
        public Long createTime;
        public long exposureTime;
        public boolean isNew;//标识

    }
}
