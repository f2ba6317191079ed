// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MediaMessageContent;

import org.json.JSONException;
import org.json.JSONObject;

/** A voice clip sent as an uploaded file; the receiver downloads it. */
@MessageTag(value = "RC:HQVCMsg", flag = MessageTag.ISCOUNTED)
public class HQVoiceMessage extends MediaMessageContent {
    private int duration;

    public HQVoiceMessage(byte[] data) {
        JSONObject o = parse(data);
        setMediaUrl(uri(o.optString("remoteUrl", null)));
        setName(o.optString("name", null));
        duration = o.optInt("duration");
    }

    private HQVoiceMessage() {
    }

    public static HQVoiceMessage obtain(Uri localUri, int duration) {
        HQVoiceMessage m = new HQVoiceMessage();
        m.setLocalPath(localUri);
        m.duration = duration;
        if (localUri != null) m.setName(localUri.getLastPathSegment());
        return m;
    }

    public int getDuration() { return duration; }

    @Override
    public byte[] encode() {
        try {
            JSONObject o = baseJson().put("duration", duration).putOpt("name", getName());
            if (getMediaUrl() != null) o.put("remoteUrl", getMediaUrl().toString());
            return bytes(o);
        } catch (JSONException e) {
            return bytes(baseJson());
        }
    }
}
