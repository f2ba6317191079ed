// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.message;

import android.graphics.BitmapFactory;
import android.net.Uri;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MediaMessageContent;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

@MessageTag(value = "RC:GIFMsg", flag = MessageTag.ISCOUNTED)
public class GIFMessage extends MediaMessageContent {
    private int width;
    private int height;
    private long gifDataSize;

    public GIFMessage(byte[] data) {
        JSONObject o = parse(data);
        setMediaUrl(uri(o.optString("remoteUrl", null)));
        width = o.optInt("width");
        height = o.optInt("height");
        gifDataSize = o.optLong("gifDataSize");
    }

    private GIFMessage() {
    }

    public static GIFMessage obtain(Uri localUri) {
        GIFMessage m = new GIFMessage();
        m.setLocalPath(localUri);
        if (localUri != null && localUri.getPath() != null) {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(localUri.getPath(), o);
            m.width = Math.max(o.outWidth, 0);
            m.height = Math.max(o.outHeight, 0);
            m.gifDataSize = new File(localUri.getPath()).length();
        }
        return m;
    }

    public Uri getLocalUri() { return getLocalPath(); }
    public Uri getRemoteUri() { return getMediaUrl(); }

    @Override
    public byte[] encode() {
        try {
            JSONObject o = baseJson().put("width", width).put("height", height).put("gifDataSize", gifDataSize);
            if (getMediaUrl() != null) o.put("remoteUrl", getMediaUrl().toString());
            return bytes(o);
        } catch (JSONException e) {
            return bytes(baseJson());
        }
    }
}
