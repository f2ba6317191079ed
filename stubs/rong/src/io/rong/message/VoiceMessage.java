// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

/** A short voice clip that travels inside the body (base64 of the recorded file). */
@MessageTag(value = "RC:VcMsg", flag = MessageTag.ISCOUNTED)
public class VoiceMessage extends MessageContent {
    private Uri uri;
    private int duration;

    public VoiceMessage(byte[] data) {
        JSONObject o = parse(data);
        duration = o.optInt("duration");
        String content = o.optString("content", null);
        uri = saveBase64(content, "voice.amr");
    }

    private VoiceMessage() {
    }

    public static VoiceMessage obtain(Uri uri, int duration) {
        VoiceMessage m = new VoiceMessage();
        m.uri = uri;
        m.duration = duration;
        return m;
    }

    public Uri getUri() { return uri; }
    public int getDuration() { return duration; }

    @Override
    public byte[] encode() {
        try {
            return bytes(baseJson().put("duration", duration).putOpt("content", base64(uri)));
        } catch (JSONException e) {
            return bytes(baseJson());
        }
    }
}
