// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;

@MessageTag(value = "RC:TxtMsg", flag = MessageTag.ISCOUNTED)
public class TextMessage extends MessageContent {
    private String content;

    public TextMessage(String content) { this.content = content; }

    public TextMessage(byte[] data) { content = parse(data).optString("content"); }

    public static TextMessage obtain(String text) { return new TextMessage(text); }

    public String getContent() { return content; }

    @Override
    public byte[] encode() {
        try {
            return bytes(baseJson().put("content", content));
        } catch (JSONException e) {
            return bytes(baseJson());
        }
    }
}
