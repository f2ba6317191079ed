// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MediaMessageContent;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

/** A short video: its first frame travels inside the body (base64), the video by its uploaded address. */
@MessageTag(value = "RC:SightMsg", flag = MessageTag.ISCOUNTED)
public class SightMessage extends MediaMessageContent {
    private Uri thumbUri;
    private int duration;
    private long size;

    public SightMessage(byte[] data) {
        JSONObject o = parse(data);
        setMediaUrl(uri(o.optString("sightUrl", null)));
        setName(o.optString("name", null));
        duration = o.optInt("duration");
        size = o.optLong("size");
        thumbUri = saveBase64(o.optString("content", null), "sight.jpg");
    }

    private SightMessage() {
    }

    public static SightMessage obtain(Uri localUri, Uri thumbUri, int duration) {
        SightMessage m = new SightMessage();
        m.setLocalPath(localUri);
        m.thumbUri = thumbUri;
        m.duration = duration;
        if (localUri != null && localUri.getPath() != null) {
            m.size = new File(localUri.getPath()).length();
            m.setName(localUri.getLastPathSegment());
        }
        return m;
    }

    public Uri getThumbUri() { return thumbUri; }
    public int getDuration() { return duration; }

    @Override
    public byte[] encode() {
        try {
            JSONObject o = baseJson().put("duration", duration).put("size", size).putOpt("name", getName()).putOpt("content", base64(thumbUri));
            if (getMediaUrl() != null) o.put("sightUrl", getMediaUrl().toString());
            return bytes(o);
        } catch (JSONException e) {
            return bytes(baseJson());
        }
    }
}
