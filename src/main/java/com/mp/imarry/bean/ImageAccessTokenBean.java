/*
 * Pairs a channel name with its token, both public fields with no logic.
 */
package com.mp.imarry.bean;

public class ImageAccessTokenBean {
    public String channelName;
    public String token;
}
