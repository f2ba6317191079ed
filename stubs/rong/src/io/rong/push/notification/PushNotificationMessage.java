// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.push.notification;

import android.os.Parcel;
import android.os.Parcelable;

/** A chat notification: who sent what in which conversation. */
public class PushNotificationMessage implements Parcelable {
    private String conversationType;
    private String targetId;
    private String senderId;
    private String senderName;
    private String objectName;
    private String pushTitle;
    private String pushContent;

    /**
     * There are no setters here, so every field stays null unless CREATOR fills it from a parcel.
     * The SDK's class can also be filled through setters.
     */
    public PushNotificationMessage() {
    }

    public String getConversationType() { return conversationType; }
    public String getTargetId() { return targetId; }
    public String getSenderId() { return senderId; }
    public String getSenderName() { return senderName; }
    public String getObjectName() { return objectName; }
    public String getPushTitle() { return pushTitle; }
    public String getPushContent() { return pushContent; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel d, int flags) {
        for (String s : new String[]{conversationType, targetId, senderId, senderName, objectName, pushTitle, pushContent}) d.writeString(s);
    }

    public static final Creator<PushNotificationMessage> CREATOR = new Creator<PushNotificationMessage>() {
        @Override
        public PushNotificationMessage createFromParcel(Parcel in) {
            PushNotificationMessage m = new PushNotificationMessage();
            m.conversationType = in.readString();
            m.targetId = in.readString();
            m.senderId = in.readString();
            m.senderName = in.readString();
            m.objectName = in.readString();
            m.pushTitle = in.readString();
            m.pushContent = in.readString();
            return m;
        }

        @Override
        public PushNotificationMessage[] newArray(int size) { return new PushNotificationMessage[size]; }
    };
}
