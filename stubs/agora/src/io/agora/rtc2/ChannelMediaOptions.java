// Stand-in for Agora RTC (io.agora.rtc2), served but native (cannot load under Robolectric): an in-process engine whose channels are a static registry by name.
package io.agora.rtc2;

public class ChannelMediaOptions {
    public Integer clientRoleType;
    public Integer channelProfile;
}
