/*
 * Carries a recommended user's card as a Rong IM message content. encode writes the user, through
 * Gson, as JSON under the key userMessage, and the byte-array constructor reads the card back from
 * that same key.
 */
package com.mp.imarry.im.message;

import com.jess.arms.utils.GsonUtils;
import com.mp.imarry.bean.MateSelectionResponse;
import com.mp.imarry.bean.UserBean;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

/** A recommended user's card: the user's profile and mate selection. */
@MessageTag(value = "iMarry:RecommendUserMsg", flag = MessageTag.ISCOUNTED)
public class RecommendUserMessage extends MessageContent {
    /** The recommended user's profile with the mate selection it asks for. */
    public static class UserMessage extends UserBean {
        public MateSelectionResponse.MateSelectionBean mateSelection;
    }

    private UserMessage userMessage;

    public RecommendUserMessage() {
    }

    public RecommendUserMessage(byte[] data) {
        // A missing userMessage key leaves the field null, so getUserMessage can return null.
        JSONObject u = parse(data).optJSONObject("userMessage");
        userMessage = u == null ? null : GsonUtils.fromJson(u.toString(), UserMessage.class);
    }

    @Override
    public byte[] encode() {
        JSONObject o = baseJson();
        try {
            // A null user is left out instead of being written. A JSONException drops only this
            // key, and the rest of the JSON is still encoded.
            if (userMessage != null) o.put("userMessage", new JSONObject(GsonUtils.toJson(userMessage)));
        } catch (JSONException ignored) {
        }
        return bytes(o);
    }

    public UserMessage getUserMessage() { return userMessage; }
}
