// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.ViewGroup;
import android.widget.TextView;

import io.rong.imkit.R;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;
import io.rong.message.FileMessage;
import io.rong.message.GIFMessage;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.util.List;

/** Shows any message no other provider takes: its text, or its summary. */
public class DefaultMessageItemProvider extends BaseMessageItemProvider<MessageContent> {
    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        int pad = (int) (10 * parent.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        return new ViewHolder(parent.getContext(), text);
    }

    /**
     * The stub fills the text with the message's summary. IMKit's default provider shows a fixed
     * notice that the message type is not supported.
     */
    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, MessageContent content, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        ((TextView) holder.itemView).setText(getSummarySpannable(holder.getContext(), content));
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, MessageContent content, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        return false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) { return true; }

    @Override
    public Spannable getSummarySpannable(Context context, MessageContent content) {
        int res = content instanceof ImageMessage || content instanceof GIFMessage ? R.string.rc_conversation_summary_content_image
                : content instanceof SightMessage || content instanceof FileMessage ? R.string.rc_conversation_summary_content_sight
                : content instanceof VoiceMessage || content instanceof HQVoiceMessage ? R.string.rc_conversation_summary_content_voice : 0;
        if (res != 0) return new SpannableString(context.getString(res));
        if (content instanceof TextMessage) return new SpannableString(((TextMessage) content).getContent());
        io.rong.imlib.MessageTag tag = content == null ? null : content.getClass().getAnnotation(io.rong.imlib.MessageTag.class);
        return new SpannableString(tag == null ? "" : "[" + tag.value() + "]");
    }
}
