// Stand-in for Agora RTC (io.agora.rtc2), served but native (cannot load under Robolectric): an in-process engine whose channels are a static registry by name.
package io.agora.rtc2;

public class Constants {
    public static final int CHANNEL_PROFILE_LIVE_BROADCASTING = 1;
    public static final int CLIENT_ROLE_BROADCASTER = 1;
    public static final int RENDER_MODE_HIDDEN = 1;
    public static final int VIDEO_MIRROR_MODE_ENABLED = 1, VIDEO_MIRROR_MODE_DISABLED = 2;
    public static final int AUDIO_ROUTE_EARPIECE = 1, AUDIO_ROUTE_SPEAKERPHONE = 3;
    public static final int USER_OFFLINE_QUIT = 0;

    public enum VideoSourceType { VIDEO_SOURCE_CAMERA_PRIMARY }
}
