package com.mp.imarry.bean;

/**
 * One int setting per user category, as the inline notes name them.
 */
public class BeautySettingBean {
    public int Live_Streamer;//直播主播
    public int Foreign_Female;//国外女孩
    public int Domestic_Female;//国内女孩
    public int Foreign_Male;//国外男孩
    public int Domestic_Male;//国内男孩
}
