// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.imlib.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;

import java.util.HashMap;
import java.util.Map;

public class Message implements Parcelable {
    public enum MessageDirection { SEND, RECEIVE }

    /**
     * There is no DESTROYED state and no numeric value for each state, though the SDK's SentStatus
     * has both. Here writeToParcel and CREATOR carry the state by its position in this list.
     */
    public enum SentStatus { SENDING, FAILED, CANCELED, SENT, RECEIVED, READ }

    /** Read and listened flags of a received message. */
    public static class ReceivedStatus {
        private int flag;

        public ReceivedStatus(int flag) { this.flag = flag; }

        public int getFlag() { return flag; }
        /**
         * Only the read (bit 1) and listened (bit 2) flags have accessors here, while the SDK's
         * ReceivedStatus also exposes download and retrieved flags. Any other bits in the flag are
         * kept and returned unchanged by getFlag.
         */
        public boolean isRead() { return (flag & 1) != 0; }
        public void setRead() { flag |= 1; }
        public boolean isListened() { return (flag & 2) != 0; }
        public void setListened() { flag |= 2; }
    }

    private Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
    private String targetId;
    private String channelId = "";
    private int messageId;
    private MessageDirection messageDirection = MessageDirection.SEND;
    private String senderUserId;
    private ReceivedStatus receivedStatus = new ReceivedStatus(0);
    private SentStatus sentStatus = SentStatus.SENDING;
    private long receivedTime;
    private long sentTime;
    private String objectName;
    private MessageContent content;
    private String extra;
    private String uId;
    private Map<String, String> expansion;
    private boolean canIncludeExpansion;

    public static Message obtain(String targetId, Conversation.ConversationType type, MessageContent content) {
        Message m = new Message();
        m.targetId = targetId;
        m.conversationType = type;
        m.setContent(content);
        return m;
    }

    public static Message obtain(ConversationIdentifier id, MessageContent content) {
        Message m = obtain(id.getTargetId(), id.getType(), content);
        m.channelId = id.getChannelId();
        return m;
    }

    public Conversation.ConversationType getConversationType() { return conversationType; }
    public void setConversationType(Conversation.ConversationType t) { this.conversationType = t; }
    public String getTargetId() { return targetId; }
    public void setTargetId(String targetId) { this.targetId = targetId; }
    public String getChannelId() { return channelId; }
    public int getMessageId() { return messageId; }
    public void setMessageId(int messageId) { this.messageId = messageId; }
    public MessageDirection getMessageDirection() { return messageDirection; }
    public void setMessageDirection(MessageDirection d) { this.messageDirection = d; }
    public String getSenderUserId() { return senderUserId; }
    public void setSenderUserId(String senderUserId) { this.senderUserId = senderUserId; }
    public ReceivedStatus getReceivedStatus() { return receivedStatus; }
    public void setReceivedStatus(ReceivedStatus s) { this.receivedStatus = s; }
    public SentStatus getSentStatus() { return sentStatus; }
    public void setSentStatus(SentStatus s) { this.sentStatus = s; }
    public long getReceivedTime() { return receivedTime; }
    public void setReceivedTime(long t) { this.receivedTime = t; }
    public long getSentTime() { return sentTime; }
    public void setSentTime(long t) { this.sentTime = t; }
    public String getObjectName() { return objectName; }
    public void setObjectName(String objectName) { this.objectName = objectName; }
    public MessageContent getContent() { return content; }
    public String getExtra() { return extra; }
    public void setExtra(String extra) { this.extra = extra; }
    public String getUId() { return uId; }
    public void setUId(String uId) { this.uId = uId; }
    public Map<String, String> getExpansion() { return expansion; }
    public void setExpansion(Map<String, String> expansion) { this.expansion = expansion == null ? null : new HashMap<>(expansion); }
    public boolean isCanIncludeExpansion() { return canIncludeExpansion; }
    public void setCanIncludeExpansion(boolean can) { this.canIncludeExpansion = can; }

    public void setContent(MessageContent content) {
        this.content = content;
        MessageTag tag = content == null ? null : content.getClass().getAnnotation(MessageTag.class);
        if (tag != null) objectName = tag.value();
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel d, int flags) {
        d.writeInt(conversationType.getValue());
        d.writeString(targetId);
        d.writeInt(messageId);
        d.writeInt(messageDirection.ordinal());
        d.writeString(senderUserId);
        d.writeInt(receivedStatus.getFlag());
        d.writeInt(sentStatus.ordinal());
        d.writeLong(receivedTime);
        d.writeLong(sentTime);
        d.writeString(objectName);
        d.writeString(extra);
        d.writeString(uId);
        d.writeByteArray(content == null ? null : content.encode());
    }

    public static final Creator<Message> CREATOR = new Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel in) {
            Message m = new Message();
            m.conversationType = Conversation.ConversationType.setValue(in.readInt());
            m.targetId = in.readString();
            m.messageId = in.readInt();
            m.messageDirection = MessageDirection.values()[in.readInt()];
            m.senderUserId = in.readString();
            m.receivedStatus = new ReceivedStatus(in.readInt());
            m.sentStatus = SentStatus.values()[in.readInt()];
            m.receivedTime = in.readLong();
            m.sentTime = in.readLong();
            m.objectName = in.readString();
            m.extra = in.readString();
            m.uId = in.readString();
            byte[] data = in.createByteArray();
            if (data != null) m.content = RongIMClient.getInstance().decode(m.objectName, data);
            return m;
        }

        @Override
        public Message[] newArray(int size) { return new Message[size]; }
    };
}
