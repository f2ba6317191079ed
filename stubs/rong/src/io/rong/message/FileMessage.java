// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.message;

import android.content.Context;
import android.net.Uri;

import io.rong.common.FileUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MediaMessageContent;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

@MessageTag(value = "RC:FileMsg", flag = MessageTag.ISCOUNTED)
public class FileMessage extends MediaMessageContent {
    private long size;
    private String type;

    public FileMessage(byte[] data) {
        JSONObject o = parse(data);
        setMediaUrl(uri(o.optString("fileUrl", null)));
        setName(o.optString("name", null));
        size = o.optLong("size");
        type = o.optString("type", null);
    }

    private FileMessage() {
    }

    /** A file message for a local file, or null when there is no such file. */
    public static FileMessage obtain(Context context, Uri localUri) {
        if (!FileUtils.isFileExistsWithUri(context, localUri)) return null;
        FileMessage m = new FileMessage();
        m.setLocalPath(localUri);
        m.setName(localUri.getLastPathSegment());
        if (localUri.getPath() != null) m.size = new File(localUri.getPath()).length();
        String name = m.getName() == null ? "" : m.getName();
        m.type = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "";
        return m;
    }

    public long getSize() { return size; }
    public String getType() { return type; }

    @Override
    public byte[] encode() {
        try {
            JSONObject o = baseJson().putOpt("name", getName()).put("size", size).putOpt("type", type);
            if (getMediaUrl() != null) o.put("fileUrl", getMediaUrl().toString());
            return bytes(o);
        } catch (JSONException e) {
            return bytes(baseJson());
        }
    }
}
