/*
 * Pairs a talkId string with a list of ImageInfo entries.
 */
package com.mp.imarry.bean;

import java.util.List;

public class UserImageBean {
    public List<ImageInfo> images;
    public String talkId;
}
