// Stand-in for Agora RTC (io.agora.rtc2), served but native (cannot load under Robolectric): an in-process engine whose channels are a static registry by name.
package io.agora.rtc2;

/** Engine events; the stand-in calls them on the main looper. */
public abstract class IRtcEngineEventHandler {
    public static class RtcStats {
        public int totalDuration;
        public int users;
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {}
    public void onLeaveChannel(RtcStats stats) {}
    public void onUserJoined(int uid, int elapsed) {}
    public void onUserOffline(int uid, int reason) {}
    public void onConnectionStateChanged(int state, int reason) {}
    public void onError(int err) {}
    public void onStreamMessage(int uid, int streamId, byte[] data) {}
    public void onLocalVideoStateChanged(Constants.VideoSourceType source, int state, int error) {}
    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {}
    public void onAudioRouteChanged(int routing) {}
    public void onSnapshotTaken(int uid, String filePath, int width, int height, int errCode) {}
}
