// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.imkit.conversation.messgelist.provider;

/** What the common part of a message item shows around the provider's content. */
public class MessageItemProviderConfig {
    public boolean showReadState = false;
    public boolean showContentBubble = true;
    public boolean showProgress = true;
    public boolean showPortrait = true;
}
