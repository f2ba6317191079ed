package com.mp.imarry.bean.request;

import com.mp.imarry.bean.ImageInfo;

import java.util.List;

/**
 * Publishes a moment. type: 1 text only, 2 text and images, 3 video.
 */
public class PushRequest {
    public int type;
    public String talkId, name, headPortrait, country, language, address, content;
    public int sex, identStatus, vip;
    public List<ImageInfo> images;
}
