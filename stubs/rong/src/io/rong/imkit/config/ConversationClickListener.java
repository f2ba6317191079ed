// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.imkit.config;

import android.content.Context;
import android.view.View;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

/** The app's hooks for taps in the conversation screen; returning true means the app handled it. */
public interface ConversationClickListener {
    default boolean onUserPortraitClick(Context context, Conversation.ConversationType type, UserInfo user, String targetId) { return false; }

    default boolean onMessageClick(Context context, View view, Message message) { return false; }

    default boolean onMessageLongClick(Context context, View view, Message message) { return false; }

    default boolean onMessageLinkClick(Context context, String link, Message message) { return false; }
}
