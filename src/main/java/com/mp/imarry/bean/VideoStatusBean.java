/*
 * Pairs objectName with a call time held as a long, a String or both, plus public usPrice,
 * cnPrice, type and blueDia fields assigned after construction.
 */
package com.mp.imarry.bean;

public class VideoStatusBean {
    private String time;
    private long videoTime;
    private String objectName;
    /**
     * Public yet also reachable through getUsPrice and setUsPrice; cnPrice and blueDia have no
     * accessors, so callers use the fields directly.
     */
    public double usPrice;
    public int type;
    public double cnPrice;
    public int blueDia;

    /**
     * Leaves time null; only videoTime and objectName are set.
     */
    public VideoStatusBean(String objectName, long videoTime) {
        this.videoTime = videoTime;
        this.objectName = objectName;
    }

    /**
     * Leaves videoTime at 0; only the String time is set.
     */
    public VideoStatusBean(String objectName, String time) {
        this.time = time;
        this.objectName = objectName;
    }

    /**
     * Sets only objectName, so time stays null and videoTime 0.
     */
    public VideoStatusBean(String objectName){
        this.objectName = objectName;
    }

    public VideoStatusBean(String objectName, long videoTime, String time) {
        this.time = time;
        this.objectName = objectName;
        this.videoTime = videoTime;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public long getVideoTime() {
        return videoTime;
    }

    public void setVideoTime(long videoTime) {
        this.videoTime = videoTime;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public double getUsPrice() {
        return usPrice;
    }

    public void setUsPrice(double usPrice) {
        this.usPrice = usPrice;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
