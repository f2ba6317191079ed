// Stand-in for Agora RTC (io.agora.rtc2), served but native (cannot load under Robolectric): an in-process engine whose channels are a static registry by name.
package io.agora.rtc2;

/** Which stream an extension property is meant for. */
public class ExtensionInfo {
    public int remoteUid;
    public String channelId;
}
