// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MediaMessageContent;

import org.json.JSONException;
import org.json.JSONObject;

/** A picture: the thumbnail travels inside the body (base64), the full picture by its uploaded address. */
@MessageTag(value = "RC:ImgMsg", flag = MessageTag.ISCOUNTED)
public class ImageMessage extends MediaMessageContent {
    private Uri thumUri;
    private boolean isFull;

    public ImageMessage(byte[] data) {
        JSONObject o = parse(data);
        setMediaUrl(uri(o.optString("imageUri", null)));
        isFull = o.optBoolean("isFull");
        thumUri = saveBase64(o.optString("content", null), "thumb.jpg");
    }

    private ImageMessage() {
    }

    public static ImageMessage obtain(Uri thumUri, Uri localUri, boolean isFull) {
        ImageMessage m = new ImageMessage();
        m.thumUri = thumUri;
        m.setLocalPath(localUri);
        m.isFull = isFull;
        return m;
    }

    public Uri getThumUri() { return thumUri; }
    public void setThumUri(Uri thumUri) { this.thumUri = thumUri; }
    public Uri getLocalUri() { return getLocalPath(); }
    public Uri getRemoteUri() { return getMediaUrl(); }

    @Override
    public byte[] encode() {
        try {
            JSONObject o = baseJson().putOpt("content", base64(thumUri)).put("isFull", isFull);
            if (getMediaUrl() != null) o.put("imageUri", getMediaUrl().toString());
            return bytes(o);
        } catch (JSONException e) {
            return bytes(baseJson());
        }
    }
}
