package com.mp.imarry.im.utils;

import org.json.JSONException;
import org.json.JSONObject;

import io.agora.rtc2.ExtensionInfo;

/**
 * What the call's speech extension ("Hy" / "IstIts") needs to know: the channel, the local user
 * whose speech is recognized, and the remote user whose stream a property is meant for.
 */
public class HyUtil {
    private static final HyUtil INSTANCE = new HyUtil();
    private String channelName;
    private int localUid;
    private int remoteUid;

    public static HyUtil getInstance() {
        return INSTANCE;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setLocalUid(int localUid) {
        this.localUid = localUid;
    }

    public void setRemoteUid(int remoteUid) {
        this.remoteUid = remoteUid;
    }

    /** The remote stream of the channel, for properties of the playback extension. */
    public ExtensionInfo getExtensionInfo() {
        ExtensionInfo info = new ExtensionInfo();
        info.remoteUid = remoteUid;
        info.channelId = channelName;
        return info;
    }

    /** The "start_listening" parameters: the language to recognize in, for the local user in the channel. */
    public String start(String language) {
        JSONObject o = new JSONObject();
        try {
            o.put("language", language == null ? "" : language);
            o.put("uid", localUid);
            o.putOpt("channel", channelName);
        } catch (JSONException ignored) {
        }
        return o.toString();
    }

    public void onDestroy() {
        channelName = null;
        localUid = 0;
        remoteUid = 0;
    }
}
