// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.imlib.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Base64;

import io.rong.imlib.RongIMClient;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;

/** A message body: encode() gives the JSON bytes that travel; each type decodes them in its constructor(byte[]). */
public abstract class MessageContent implements Parcelable {
    private UserInfo userInfo;
    private String extra;
    private boolean destruct;
    private long destructTime;

    public abstract byte[] encode();

    public UserInfo getUserInfo() { return userInfo; }
    public void setUserInfo(UserInfo userInfo) { this.userInfo = userInfo; }
    public String getExtra() { return extra; }
    public void setExtra(String extra) { this.extra = extra; }
    public boolean isDestruct() { return destruct; }
    public void setDestruct(boolean destruct) { this.destruct = destruct; }
    public long getDestructTime() { return destructTime; }
    public void setDestructTime(long destructTime) { this.destructTime = destructTime; }

    public JSONObject getJSONUserInfo() {
        if (userInfo == null || userInfo.getUserId() == null) return null;
        JSONObject o = new JSONObject();
        try {
            o.put("id", userInfo.getUserId());
            o.putOpt("name", userInfo.getName());
            if (userInfo.getPortraitUri() != null) o.put("portrait", userInfo.getPortraitUri().toString());
            o.putOpt("extra", userInfo.getExtra());
        } catch (JSONException ignored) {
        }
        return o;
    }

    /** The common fields (extra, user) of a built-in type's JSON. */
    protected JSONObject baseJson() {
        JSONObject o = new JSONObject();
        try {
            if (!TextUtils.isEmpty(extra)) o.put("extra", extra);
            o.putOpt("user", getJSONUserInfo());
            if (destruct) o.put("burnDuration", destructTime);
        } catch (JSONException ignored) {
        }
        return o;
    }

    protected static byte[] bytes(JSONObject o) { return o.toString().getBytes(StandardCharsets.UTF_8); }

    /** Parses a built-in type's JSON and reads its common fields. */
    protected JSONObject parse(byte[] data) {
        try {
            JSONObject o = new JSONObject(new String(data, StandardCharsets.UTF_8));
            extra = o.optString("extra", null);
            JSONObject u = o.optJSONObject("user");
            if (u != null) {
                String portrait = u.optString("portrait", null);
                userInfo = new UserInfo(u.optString("id"), u.optString("name", null), portrait == null ? null : Uri.parse(portrait));
                userInfo.setExtra(u.optString("extra", null));
            }
            if (o.has("burnDuration")) {
                destruct = true;
                destructTime = o.optLong("burnDuration");
            }
            return o;
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    protected static Uri uri(String s) { return s == null || s.isEmpty() ? null : Uri.parse(s); }

    /** Base64 of a small local file (thumbnails, short voice clips), or null. */
    protected static String base64(Uri uri) {
        try {
            if (uri == null || uri.getPath() == null) return null;
            return Base64.encodeToString(Files.readAllBytes(new File(uri.getPath()).toPath()), Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    /** Writes base64 data to a file in the IM cache folder and returns its file uri. */
    protected static Uri saveBase64(String data, String fileName) {
        if (data == null || data.isEmpty()) return null;
        File file = new File(RongIMClient.getInstance().getCacheDir(), UUID.randomUUID() + "_" + fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(Base64.decode(data, Base64.DEFAULT));
            return Uri.fromFile(file);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) { dest.writeByteArray(encode()); }
}
