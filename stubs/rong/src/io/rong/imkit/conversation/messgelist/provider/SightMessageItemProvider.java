// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import io.rong.imkit.R;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.CircleProgressView;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;
import io.rong.message.SightMessage;

import java.util.List;
import java.util.Locale;

/** Shows a short video: its first frame, its length and the upload progress; a tap plays it. */
public class SightMessageItemProvider extends BaseMessageItemProvider<SightMessage> {
    public SightMessageItemProvider() {
        mConfig.showContentBubble = false;
        mConfig.showProgress = false;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_item_sight_message, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, SightMessage sight, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        ImageView thumb = holder.getView(R.id.rc_sight_thumb);
        Object source = sight.getThumbUri() != null ? sight.getThumbUri() : sight.getLocalPath();
        if (thumb != null) Glide.with(thumb).load(source).error(R.drawable.rc_received_thumb_image_broken).into(thumb);
        int d = sight.getDuration();
        holder.setText(R.id.rc_sight_duration, String.format(Locale.US, "%02d:%02d", d / 60, d % 60));
        boolean sending = uiMessage.getState() == UiMessage.STATE_PROGRESS;
        int progress = uiMessage.getProgress();
        CircleProgressView circle = holder.getView(R.id.rc_sight_progress);
        if (circle != null) circle.setProgress(progress, true);
        holder.setVisible(R.id.rc_sight_progress, sending && progress > 0 && progress < 100);
        holder.setVisible(R.id.compressVideoBar, sending && (progress <= 0 || progress >= 100));
        holder.setVisible(R.id.rc_sight_tag, !sending);
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, SightMessage sight, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        Uri video = sight.getLocalPath() != null ? sight.getLocalPath() : sight.getMediaUrl();
        if (video == null) return false;
        // The stub hands the video to any external player through a view intent. IMKit plays short
        // videos in the kit's own player screen instead.
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(video, "video/*").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            holder.getContext().startActivity(intent);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) { return messageContent instanceof SightMessage && !messageContent.isDestruct(); }

    @Override
    public Spannable getSummarySpannable(Context context, SightMessage sight) { return new SpannableString(context.getString(R.string.rc_conversation_summary_content_sight)); }
}
