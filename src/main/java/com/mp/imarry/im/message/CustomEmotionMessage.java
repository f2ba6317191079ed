/*
 * Carries one field, remoteUrl, through JSON. The byte[] constructor reads it back, giving null
 * when the key is missing. encode writes it alongside the base JSON's fields, and putOpt leaves it
 * out when null.
 */
package com.mp.imarry.im.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

/** An animated emotion shown as a bare image: the image's remote URL. */
@MessageTag(value = "iMarry:EmotionMsg", flag = MessageTag.ISCOUNTED)
public class CustomEmotionMessage extends MessageContent {
    private String remoteUrl;

    public CustomEmotionMessage() {
    }

    public CustomEmotionMessage(byte[] data) {
        remoteUrl = parse(data).optString("remoteUrl", null);
    }

    /**
     * Builds an outgoing message; the no-arg constructor leaves the URL null.
     */
    public static CustomEmotionMessage obtain(String remoteUrl) {
        CustomEmotionMessage m = new CustomEmotionMessage();
        m.remoteUrl = remoteUrl;
        return m;
    }

    @Override
    public byte[] encode() {
        JSONObject o = baseJson();
        try {
            o.putOpt("remoteUrl", remoteUrl);
        } catch (JSONException ignored) {
        }
        return bytes(o);
    }

    public String getRemoteUrl() { return remoteUrl; }
}
