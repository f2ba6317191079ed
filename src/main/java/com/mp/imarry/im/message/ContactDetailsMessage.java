package com.mp.imarry.im.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A request to exchange contact details. The receiver's answer (agreed or rejected) is kept in the
 * message's local extra, not in the content.
 */
@MessageTag(value = "iMarry:ContactDetailsMsg", flag = MessageTag.ISCOUNTED)
public class ContactDetailsMessage extends MessageContent {
    private String content;

    public ContactDetailsMessage() {
    }

    public ContactDetailsMessage(byte[] data) {
        content = parse(data).optString("content", null);
    }

    public static ContactDetailsMessage obtain(String content) {
        ContactDetailsMessage m = new ContactDetailsMessage();
        m.content = content;
        return m;
    }

    @Override
    public byte[] encode() {
        JSONObject o = baseJson();
        try {
            o.putOpt("content", content);
        } catch (JSONException ignored) {
        }
        return bytes(o);
    }

    public String getContent() { return content; }
}
