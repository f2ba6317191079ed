// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.imkit.conversationlist.model;

import android.content.Context;

import io.rong.imlib.model.Conversation;

/** A one-to-one conversation in the list. */
public class SingleConversation extends BaseUiConversation {
    public SingleConversation(Context context, Conversation conversation) { super(context, conversation); }
}
