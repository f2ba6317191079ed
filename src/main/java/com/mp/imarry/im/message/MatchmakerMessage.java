/*
 * Keeps the card as a MatchmakerMessageBean and converts it through Gson to and from a nested JSON
 * object under "content".
 */
package com.mp.imarry.im.message;

import com.jess.arms.utils.GsonUtils;
import com.mp.imarry.bean.MatchmakerMessageBean;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

/** A matchmaker's card introducing a user: the card's content as MatchmakerMessageBean JSON. */
@MessageTag(value = "iMarry:MatchmakerMsg", flag = MessageTag.ISCOUNTED)
public class MatchmakerMessage extends MessageContent {
    private MatchmakerMessageBean content;

    public MatchmakerMessage() {
    }

    public MatchmakerMessage(byte[] data) {
        JSONObject o = parse(data);
        JSONObject c = o.optJSONObject("content");
        // A missing "content" key, or one that is not an object, leaves the content null.
        content = c == null ? null : GsonUtils.fromJson(c.toString(), MatchmakerMessageBean.class);
    }

    @Override
    public byte[] encode() {
        JSONObject o = baseJson();
        try {
            // The bean goes through Gson and is re-parsed so it nests as a JSON object rather than
            // a string; null content is omitted and so decodes back as null.
            if (content != null) o.put("content", new JSONObject(GsonUtils.toJson(content)));
        } catch (JSONException ignored) {
        }
        return bytes(o);
    }

    public MatchmakerMessageBean getContent() { return content; }
}
