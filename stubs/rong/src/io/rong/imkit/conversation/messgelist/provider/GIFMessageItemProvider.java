// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import io.rong.imkit.R;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;
import io.rong.message.GIFMessage;

import java.util.List;

/** Shows an animated picture, from its local copy or its address. */
public class GIFMessageItemProvider extends BaseMessageItemProvider<GIFMessage> {
    public GIFMessageItemProvider() { mConfig.showContentBubble = false; }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        int max = (int) (120 * parent.getResources().getDisplayMetrics().density);
        image.setAdjustViewBounds(true);
        image.setMaxWidth(max);
        image.setMaxHeight(max);
        return new ViewHolder(parent.getContext(), image);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, GIFMessage gif, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        Object source = gif.getLocalUri() != null ? gif.getLocalUri() : gif.getRemoteUri();
        Glide.with(holder.itemView).load(source).error(R.drawable.rc_received_thumb_image_broken).into((ImageView) holder.itemView);
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, GIFMessage gif, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // A tap always falls through to the conversation click listener in this stub. IMKit's GIF
        // provider opens its own GIF preview screen instead.
        return false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) { return messageContent instanceof GIFMessage && !messageContent.isDestruct(); }

    @Override
    public Spannable getSummarySpannable(Context context, GIFMessage gif) { return new SpannableString(context.getString(R.string.rc_conversation_summary_content_image)); }
}
