// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.imlib.model;

/** One conversation of the device-side store: its latest message, unread count, top flag and draft. */
public class Conversation {
    public enum ConversationType {
        NONE(0, "none"), PRIVATE(1, "private"), GROUP(3, "group"), SYSTEM(6, "system");

        private final int value;
        private final String name;

        ConversationType(int value, String name) {
            this.value = value;
            this.name = name;
        }

        public int getValue() { return value; }
        public String getName() { return name; }

        public static ConversationType setValue(int value) {
            // With only four types in this stub, a code such as 2 or 4, which names another type
            // in RongCloud IMLib, falls back to PRIVATE here.
            for (ConversationType t : values()) if (t.value == value) return t;
            return PRIVATE;
        }
    }

    private ConversationType conversationType;
    private String targetId;
    private String conversationTitle;
    private String portraitUrl;
    private boolean isTop;
    private int unreadMessageCount;
    private MessageContent latestMessage;
    private Message.MessageDirection latestMessageDirection;
    private Message.SentStatus sentStatus;
    private Message.ReceivedStatus receivedStatus = new Message.ReceivedStatus(0);
    private long sentTime;
    private String draft;

    public Conversation(ConversationType type, String targetId) {
        this.conversationType = type;
        this.targetId = targetId;
    }

    /** Takes the given message as the latest one. */
    public void setLatest(Message m) {
        latestMessage = m == null ? null : m.getContent();
        latestMessageDirection = m == null ? null : m.getMessageDirection();
        sentStatus = m == null ? null : m.getSentStatus();
        receivedStatus = m == null ? new Message.ReceivedStatus(0) : m.getReceivedStatus();
        if (m != null) sentTime = m.getSentTime();
    }

    public ConversationType getConversationType() { return conversationType; }
    public String getTargetId() { return targetId; }
    public String getConversationTitle() { return conversationTitle; }
    public void setConversationTitle(String title) { this.conversationTitle = title; }
    public String getPortraitUrl() { return portraitUrl; }
    public void setPortraitUrl(String portraitUrl) { this.portraitUrl = portraitUrl; }
    public boolean isTop() { return isTop; }
    public void setTop(boolean top) { isTop = top; }
    public int getUnreadMessageCount() { return unreadMessageCount; }
    public void setUnreadMessageCount(int count) { this.unreadMessageCount = count; }
    public MessageContent getLatestMessage() { return latestMessage; }
    public Message.MessageDirection getLatestMessageDirection() { return latestMessageDirection; }
    public Message.SentStatus getSentStatus() { return sentStatus; }
    public Message.ReceivedStatus getReceivedStatus() { return receivedStatus; }
    public long getSentTime() { return sentTime; }
    public void setSentTime(long sentTime) { this.sentTime = sentTime; }
    /**
     * This stub has no setDraft, so the draft stays null, unlike the RongCloud class, which lets
     * callers set it.
     */
    public String getDraft() { return draft; }
}
