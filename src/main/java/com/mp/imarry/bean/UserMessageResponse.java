/*
 * Holds six int counters inside one nested record; each counter reads 0 until set.
 */
package com.mp.imarry.bean;

public class UserMessageResponse {

    public Data infoNum;


    public static class Data {

        public int laudNum;
        public int mutualLoveNum;
        public int commentNum;
        public int visitantNum;
        public int loveNum;
        public int systemNum;

    }
}
