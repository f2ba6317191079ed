/*
 * Command message payload with a talk id, user name, level and day count.
 */
package com.mp.imarry.bean;

public class CommandMessageBean {
    /**
     * talkId : ba7aee9a24ab19c5902fe38fc9421913
     * level : 3
     * dayNumber : 1
     */

    public String talkId;
    public String userName;
    public int level;  // 1为平台告警，2为房间告警，3为普通公告。
    public int dayNumber;
}
