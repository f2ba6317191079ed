/*
 * Public-field request body that combines channel, version, phone and user details with text
 * content and a list of images.
 */
package com.mp.imarry.bean.request;

import com.mp.imarry.bean.ImageInfo;

import java.util.List;

public class CoupleBackRequest {
    public int type;
    public String  channel,systemType, phone, name, talkId, version, phoneVersion, phoneModel;
    public List<ImageInfo> images;
    public String content;
    public String language;
    public int sex;
    public String country;

}
