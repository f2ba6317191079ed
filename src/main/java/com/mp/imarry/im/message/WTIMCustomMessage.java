/*
 * Carries a custom IM message made of a type string and a free-form data string, such as a gift
 * serialized with Gson. encode sends both as UTF-8 JSON and translates the type to a wire key
 * through enumToIosKey. The byte[] constructor reads the two keys back. The Parcel constructor,
 * writeToParcel and CREATOR move the type, data and sender UserInfo between Android parcels in a
 * fixed order.
 */
package com.mp.imarry.im.message;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.jess.arms.utils.GsonUtils;
import com.mp.imarry.bean.im.GiftMessage;

import io.rong.common.ParcelUtils;
import io.rong.imlib.DestructionTag;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "WorldTalk:CustomMessage", flag = 3)
@DestructionTag
public class WTIMCustomMessage extends MessageContent {

    public static final Parcelable.Creator<WTIMCustomMessage> CREATOR = new Parcelable.Creator<WTIMCustomMessage>() {

        @Override
        public WTIMCustomMessage createFromParcel(Parcel source) {
            return new WTIMCustomMessage(source);
        }

        @Override
        public WTIMCustomMessage[] newArray(int size) {
            return new WTIMCustomMessage[size];
        }
    };
    /**
     * Must read in the same order writeToParcel writes: type, then data, then UserInfo.
     */
    public WTIMCustomMessage(Parcel in) {
        type = in.readString();
        data = in.readString();
        setUserInfo(ParcelUtils.<UserInfo>readFromParcel(in, UserInfo.class));
    }
    /**
     * Keeps the type exactly as received, so a decoded message holds a wire key such as
     * "GIFT_TYPE" rather than the enum name "GIFT". enumToIosKey accepts both forms, so encoding
     * it again gives the same key. Missing keys become "".
     */
    public WTIMCustomMessage(byte[] data) {

        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            this.type = jsonObject.optString(KEY_TYPE);
            this.data = jsonObject.optString(KEY_DATA);
        } catch (JSONException e) {
        }
    }
    public WTIMCustomMessage() {

    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(data);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    private String type;
    private String data;
    private static final String KEY_TYPE = "type";
    private static final String KEY_DATA = "data";
    private final String MSG_TYPE_SAY_HI = "SAYHI_TYPE";
    private final String MSG_TYPE_GIFT = "GIFT_TYPE";

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * A null data value makes JSONObject.put remove the key, so the data key is absent and the
     * receiver's optString reads it as "". A type that is neither Type name nor wire key is sent
     * as "".
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put(KEY_TYPE, enumToIosKey(getType()));
            jsonObj.put(KEY_DATA, getData());
        } catch (JSONException e) {
        }
        return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Maps a Type name to its wire key: "SAY_HI" becomes "SAYHI_TYPE" and "GIFT" becomes
     * "GIFT_TYPE". A wire key is kept as it is. Any other value, including null, is sent as "".
     */
    private String enumToIosKey(String type) {
        if (TextUtils.equals(type, Type.SAY_HI.toString()) || TextUtils.equals(type, MSG_TYPE_SAY_HI)) {
            return MSG_TYPE_SAY_HI;
        } else if (TextUtils.equals(type, Type.GIFT.toString()) || TextUtils.equals(type, MSG_TYPE_GIFT)) {
            return MSG_TYPE_GIFT;
        }
        return "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public enum Type {
        SAY_HI,
        GIFT,
    }


    /**
     * Stores the enum name "GIFT" as the type, which encode turns into "GIFT_TYPE" when sending.
     * The data string is the GiftMessage as Gson JSON.
     */
    public static WTIMCustomMessage obtainGiftMessage(GiftMessage giftMessage) {
        WTIMCustomMessage rongIMCustomMessage = new WTIMCustomMessage();
        rongIMCustomMessage.setType(WTIMCustomMessage.Type.GIFT.toString());  // 礼物
        rongIMCustomMessage.setData(GsonUtils.toJson(giftMessage));
        return rongIMCustomMessage;
    }
}
