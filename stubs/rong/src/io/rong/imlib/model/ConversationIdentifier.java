// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.imlib.model;

public class ConversationIdentifier {
    private Conversation.ConversationType type;
    private String targetId;
    private String channelId = "";

    public ConversationIdentifier(Conversation.ConversationType type, String targetId) {
        this.type = type;
        this.targetId = targetId;
    }

    public static ConversationIdentifier obtain(Conversation.ConversationType type, String targetId, String channelId) {
        ConversationIdentifier id = new ConversationIdentifier(type, targetId);
        id.channelId = channelId == null ? "" : channelId;
        return id;
    }

    public Conversation.ConversationType getType() { return type; }
    public String getTargetId() { return targetId; }
    public String getChannelId() { return channelId; }
}
