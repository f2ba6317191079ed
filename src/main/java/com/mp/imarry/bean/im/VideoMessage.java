/*
 * Public metadata for a video: md5, thumbnail URL, duration, size and file type.
 */
package com.mp.imarry.bean.im;

public class VideoMessage {

    public String md5;
    public String thumbUrl;
    public int duration;
    public int width;
    public int height;
    public String fileType;
}
