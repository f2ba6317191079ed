// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mp.imarry.bean.ChatOrderBean;

import io.rong.imkit.IMCenter;
import io.rong.imkit.R;
import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MediaMessageContent;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.util.List;

/**
 * Shows one type of message in the conversation screen: the common item (rc_message_item: time,
 * portraits, bubble, sending state, species label) around the provider's own content view.
 */
public abstract class BaseMessageItemProvider<T extends MessageContent> {
    private static final long TIME_GAP = 5 * 60 * 1000;
    protected MessageItemProviderConfig mConfig = new MessageItemProviderConfig();

    protected abstract ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType);

    protected abstract void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, T t, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener);

    protected abstract boolean onItemClick(ViewHolder holder, T t, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener);

    protected abstract boolean isMessageViewType(MessageContent messageContent);

    public abstract Spannable getSummarySpannable(Context context, T t);

    @SuppressWarnings("unchecked")
    public Spannable getSummarySpannable(Context context, Conversation conversation) { return getSummarySpannable(context, (T) conversation.getLatestMessage()); }

    /** Whether this provider shows the content. */
    public boolean isShown(MessageContent content) { return content != null && isMessageViewType(content); }

    public boolean showBubble() { return mConfig.showContentBubble; }

    protected boolean checkViewsValid(View... views) {
        for (View v : views) if (v == null) return false;
        return true;
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_message_item, parent, false);
        ViewGroup content = item.findViewById(R.id.rc_content);
        ViewHolder inner = onCreateMessageContentViewHolder(content == null ? parent : content, viewType);
        if (content != null && inner != null) content.addView(inner.itemView);
        item.setTag(R.id.rc_content, inner);
        return new ViewHolder(parent.getContext(), item);
    }

    @SuppressWarnings("unchecked")
    public void bindViewHolder(ViewHolder holder, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        Context context = holder.getContext();
        ViewHolder inner = (ViewHolder) holder.itemView.getTag(R.id.rc_content);
        Message m = uiMessage.getMessage();
        boolean send = m.getMessageDirection() == Message.MessageDirection.SEND;
        boolean showTime = position == 0 || m.getSentTime() - list.get(position - 1).getSentTime() > TIME_GAP;
        holder.setVisible(R.id.rc_time, showTime);
        if (showTime) holder.setText(R.id.rc_time, DateUtils.formatDateTime(context, m.getSentTime(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME));
        holder.setVisible(R.id.rc_title, false);
        holder.setVisible(R.id.rc_left_portrait, mConfig.showPortrait && !send);
        holder.setVisible(R.id.rc_right_portrait, mConfig.showPortrait && send);
        UserInfo user = uiMessage.getUserInfo();
        ImageView portrait = holder.getView(send ? R.id.rc_right_portrait : R.id.rc_left_portrait);
        if (portrait != null) {
            if (user.getPortraitUri() != null) Glide.with(portrait).load(user.getPortraitUri()).into(portrait);
            portrait.setOnClickListener(v -> {
                ConversationClickListener l = RongConfigCenter.conversationConfig().getConversationClickListener();
                if (l != null) l.onUserPortraitClick(context, m.getConversationType(), user, m.getTargetId());
            });
        }
        if (inner != null && inner.itemView.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) inner.itemView.getLayoutParams()).gravity = send ? Gravity.END : Gravity.START;
            if (showBubble()) inner.itemView.setBackgroundResource(send ? R.drawable.rc_ic_bubble_right : R.drawable.rc_ic_bubble_left);
        }
        ((LinearLayout) holder.getView(R.id.ll_content)).setHorizontalGravity(send ? Gravity.END : Gravity.START);
        holder.setVisible(R.id.rc_progress, send && mConfig.showProgress && m.getSentStatus() == Message.SentStatus.SENDING);
        holder.setVisible(R.id.rc_warning, send && m.getSentStatus() == Message.SentStatus.FAILED);
        holder.setOnClickListener(R.id.rc_warning, v -> resend(m));
        holder.setVisible(R.id.rc_read_receipt, send && mConfig.showReadState && m.getSentStatus() == Message.SentStatus.READ);
        // The stub always hides these views. IMKit shows the selection box while the list is in
        // multi-select mode, and shows the read-receipt views depending on the conversation type
        // and configuration.
        for (int id : new int[]{R.id.rc_read_receipt_request, R.id.rc_read_receipt_status, R.id.rc_selected, R.id.rc_v_edit, R.id.rc_edit_status_layout, R.id.error_text, R.id.species})
            holder.setVisible(id, false);
        T body = (T) uiMessage.getContent();
        if (inner != null) {
            bindMessageContentViewHolder(inner, holder, body, uiMessage, position, list, listener);
            inner.itemView.setOnClickListener(v -> {
                if (onItemClick(inner, body, uiMessage, position, list, listener)) return;
                ConversationClickListener l = RongConfigCenter.conversationConfig().getConversationClickListener();
                if (l != null) l.onMessageClick(context, v, m);
            });
            inner.itemView.setOnLongClickListener(v -> {
                ConversationClickListener l = RongConfigCenter.conversationConfig().getConversationClickListener();
                return (l != null && l.onMessageLongClick(context, v, m)) || (listener != null && listener.onViewLongClick(-4, uiMessage));
            });
        }
    }

    private void resend(Message m) {
        if (m.getContent() instanceof MediaMessageContent) IMCenter.getInstance().sendMediaMessage(m, null, null, (IRongCallback.ISendMediaMessageCallback) null);
        else IMCenter.getInstance().sendMessage(m, null, null, null);
    }

    /** The order's diamonds on the item's species label: spent for a sent message, earned for a received one. */
    protected void showMessageSpeciesNumber(ViewHolder holder, ChatOrderBean order, boolean isSend) {
        TextView label = holder.getView(R.id.species);
        if (label == null) return;
        int amount = order == null || (order.getType() != 1 && order.getType() != 2) ? 0 : isSend ? order.getDia() : order.getIncomeDia();
        label.setVisibility(amount > 0 ? View.VISIBLE : View.GONE);
        if (amount <= 0) return;
        label.setText(holder.getContext().getString(isSend ? R.string.rc_message_consumption : R.string.rc_message_income, amount));
        label.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.rc_ic_diamond, 0);
    }
}
