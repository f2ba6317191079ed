// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.imkit.conversationlist.model;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.UserInfo;

/** A conversation as the list shows it: the conversation, its title and portrait from the user's profile, and its summary. */
public class BaseUiConversation {
    public Conversation mCore;
    public Spannable mConversationContent;
    protected final Context mContext;

    public BaseUiConversation(Context context, Conversation conversation) {
        mContext = context.getApplicationContext();
        onConversationUpdate(conversation);
    }

    public ConversationIdentifier getConversationIdentifier() { return new ConversationIdentifier(mCore.getConversationType(), mCore.getTargetId()); }

    public void onConversationUpdate(Conversation conversation) {
        mCore = conversation;
        UserInfo user = RongUserInfoManager.getInstance().getUserInfo(conversation.getTargetId());
        if (user != null) onUserInfoUpdate(user);
        else if (mCore.getConversationTitle() == null) mCore.setConversationTitle(conversation.getTargetId());
        buildContent();
    }

    public void onUserInfoUpdate(UserInfo user) {
        if (user == null || !user.getUserId().equals(mCore.getTargetId())) return;
        mCore.setConversationTitle(user.getName());
        mCore.setPortraitUrl(user.getPortraitUri() == null ? null : user.getPortraitUri().toString());
    }

    private void buildContent() {
        if (mCore.getLatestMessage() == null) {
            mConversationContent = new SpannableString("");
            return;
        }
        int i = RongConfigCenter.conversationConfig().findProvider(mCore.getLatestMessage());
        BaseMessageItemProvider<?> p = RongConfigCenter.conversationConfig().getMessageListProvider().get(i);
        Spannable s = p.getSummarySpannable(mContext, mCore);
        mConversationContent = s == null ? new SpannableString("") : s;
    }
}
