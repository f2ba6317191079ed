/*
 * Carries one public, mutable channel identifier string with no accessors.
 */
package com.mp.imarry.bean.im;

public class ChannelIdBean {

    public String channelId;
}
