/*
 * Carries a custom IM message made of an object type string (such as a RongIMCustomType name),
 * order number, channel name, token, time and user type, and converts it between three forms.
 * encode turns the fields into UTF-8 JSON for sending, and the byte[] constructor rebuilds them
 * from that JSON. writeToParcel, the Parcel constructor and CREATOR move the object and its sender
 * UserInfo across Android parcels. obtainVideoCallMessage is the shortcut for a call message that
 * sets only the type.
 */
package com.mp.imarry.im.message;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import io.rong.common.ParcelUtils;
import io.rong.imlib.DestructionTag;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "iMarry:CustomMessage", flag = 3)
@DestructionTag
public class RongIMCustomMessage extends MessageContent {

    private String objectName;
    private String objectType;
    private String orderNo;
    private String channelName;
    private String token;
    private long time;
    /**
     * Starts at 1 for messages built in code; the byte[] constructor overwrites it with the sent
     * value and the Parcel constructor with the parceled one.
     */
    private int userType = 1;

    /**
     * 创建视频或者音频通话消息
     */
    public static RongIMCustomMessage obtainVideoCallMessage(boolean isVideo) {
        RongIMCustomMessage rongIMCustomMessage = new RongIMCustomMessage();
        // Stores the enum constant name, so the type string is exactly "videoCall" or "audioCall";
        // every other field stays null, and encode leaves those fields out.
        RongIMCustomType video = isVideo ? RongIMCustomType.videoCall : RongIMCustomType.audioCall;
        rongIMCustomMessage.setObjectType(video.toString());
        return rongIMCustomMessage;
    }

    public RongIMCustomMessage() {
    }

    /**
     * Reads fields in the exact order writeToParcel writes them: five strings, the long time, the
     * int user type, then the sender's UserInfo. Changing one side without the other shifts every
     * later value.
     */
    public RongIMCustomMessage(Parcel in) {
        objectName = ParcelUtils.readFromParcel(in);
        objectType = ParcelUtils.readFromParcel(in);
        orderNo = ParcelUtils.readFromParcel(in);
        channelName = ParcelUtils.readFromParcel(in);
        token = ParcelUtils.readFromParcel(in);
        time = ParcelUtils.readLongFromParcel(in);
        userType = ParcelUtils.readIntFromParcel(in);
        setUserInfo(ParcelUtils.<UserInfo>readFromParcel(in, UserInfo.class));
    }

    /**
     * Rebuilds a message from the JSON produced by encode. optString yields "" for an absent key,
     * so a field that was null or empty when encoded comes back as "" rather than null, and a
     * missing time or userType reads as 0.
     */
    public RongIMCustomMessage(byte[] data) {

        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }

        // If the text is not valid JSON, the exception is swallowed and the fields keep their
        // defaults: strings null, time 0, userType 1.
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            objectName = jsonObject.optString("objectName");
            objectType = jsonObject.optString("objectType");
            orderNo = jsonObject.optString("orderNo");
            channelName = jsonObject.optString("channelName");
            token = jsonObject.optString("token");
            time = jsonObject.optLong("time");
            userType = jsonObject.optInt("userType");
        } catch (JSONException e) {
        }
    }

    /**
     * Writes only non-empty strings, so a null or "" field adds no key, while userType and time
     * are always written. For example, a message from obtainVideoCallMessage(true) encodes
     * objectType "videoCall", userType 1 and time 0, plus a "user" object when sender info is
     * attached.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            if (!TextUtils.isEmpty(objectName)) {
                jsonObj.put("objectName", objectName);
            }
            if (!TextUtils.isEmpty(objectType)) {
                jsonObj.put("objectType", objectType);
            }
            if (!TextUtils.isEmpty(orderNo)) {
                jsonObj.put("orderNo", orderNo);
            }
            if (!TextUtils.isEmpty(channelName)) {
                jsonObj.put("channelName", channelName);
            }
            if (!TextUtils.isEmpty(token)) {
                jsonObj.put("token", token);
            }
            if (getJSONUserInfo() != null) {
                jsonObj.putOpt("user", getJSONUserInfo());
            }
            jsonObj.put("userType", userType);

            jsonObj.put("time", time);
        } catch (JSONException e) {
        }

        return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the contract the Parcel constructor reads back, so the two lists
     * must stay in step.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, objectName);
        ParcelUtils.writeToParcel(dest, objectType);
        ParcelUtils.writeToParcel(dest, orderNo);
        ParcelUtils.writeToParcel(dest, channelName);
        ParcelUtils.writeToParcel(dest, token);
        ParcelUtils.writeToParcel(dest, time);
        ParcelUtils.writeToParcel(dest, userType);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    public static final Parcelable.Creator<RongIMCustomMessage> CREATOR = new Parcelable.Creator<RongIMCustomMessage>() {

        @Override
        public RongIMCustomMessage createFromParcel(Parcel source) {
            return new RongIMCustomMessage(source);
        }

        @Override
        public RongIMCustomMessage[] newArray(int size) {
            return new RongIMCustomMessage[size];
        }
    };

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
