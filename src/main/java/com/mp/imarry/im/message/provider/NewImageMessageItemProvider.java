/*
 * Renders image messages as rounded thumbnails sized to the picture, with an upload-progress
 * overlay and ChatOrderBean data passed to showMessageSpeciesNumber. Bind loads the thumbnail path
 * with Glide at its original size. When the image arrives, measureLayoutParams scales the content
 * container between a minimum and maximum edge, taken from app resources or the built-in defaults.
 * A failed or missing thumbnail shrinks the image view to a 35dp broken-image icon instead.
 * Tapping opens PicturePagerActivity with the full message.
 */
package com.mp.imarry.im.message.provider;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.jess.arms.utils.GsonUtils;
import com.mp.imarry.bean.ChatOrderBean;

import io.rong.imkit.IMCenter;
import io.rong.imkit.R;
import io.rong.imkit.activity.PicturePagerActivity;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.feature.resend.ResendManager;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.picture.tools.ScreenUtils;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;

import java.util.List;

/**
 * ImageMessage 展示界面Provider.
 */

public class NewImageMessageItemProvider extends BaseMessageItemProvider<ImageMessage> {
    private static final String TAG = "ImageMessageItemProvide";
    /**
     * Copied from the static sizes on the first measure, then fixed for this instance.
     */
    private Integer minSize = null;
    private Integer maxSize = null;

    /**
     * Turns off the base bubble and progress views, since bind draws its own progress overlay.
     * Optional size integers are read from the app's resources. A missing identifier throws
     * NotFoundException, which is printed; any value already read is kept, and the rest keep their
     * defaults.
     */
    public NewImageMessageItemProvider() {
        mConfig.showContentBubble = false;
        mConfig.showProgress = false;
        mConfig.showReadState = true;
        Context context = IMCenter.getInstance().getContext();
        if (context != null) {
            Resources resources = context.getResources();
            try {
                THUMB_COMPRESSED_SIZE = resources.getInteger(resources.getIdentifier("rc_thumb_compress_size", "integer", context.getPackageName()));
                THUMB_COMPRESSED_MIN_SIZE = resources.getInteger(resources.getIdentifier("rc_thumb_compress_min_size", "integer", context.getPackageName()));
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Static initializers run when the class loads, before any constructor, so these defaults
     * never overwrite the resource values the constructor reads. Because the fields are static, a
     * value read by one instance applies to every instance.
     */
    private static int THUMB_COMPRESSED_SIZE = 240;
    private static int THUMB_COMPRESSED_MIN_SIZE = 100;

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rc_image_message_item, viewGroup, false);
        return new ViewHolder(view.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder
            speciesHolder, final ImageMessage message, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        final ImageView imageView = holder.getView(R.id.rc_image);
        if (!checkViewsValid(imageView))
            return;
        final boolean isSend = uiMessage.getMessage().getMessageDirection().equals(Message.MessageDirection.SEND);
        String expansion = null;
        // For sent messages, the ChatOrderBean JSON comes from the expansion map first, then the
        // content extra, then the UiMessage extra. Received messages use only the content extra.
        if (isSend) {
            expansion = uiMessage.getExpansion() != null ? GsonUtils.toJson(uiMessage.getExpansion()) : null;
            if (TextUtils.isEmpty(expansion)) {
                expansion = uiMessage.getContent().getExtra();
            }
            ChatOrderBean chatOrderBean = GsonUtils.fromJson(TextUtils.isEmpty(expansion) ? uiMessage.getExtra() : expansion, ChatOrderBean.class);
            showMessageSpeciesNumber(speciesHolder, chatOrderBean, isSend);
        } else {
            ChatOrderBean chatOrderBean = GsonUtils.fromJson(uiMessage.getContent().getExtra(), ChatOrderBean.class);
            showMessageSpeciesNumber(speciesHolder, chatOrderBean, isSend);
        }

        Uri messageUri = message.getThumUri();
        // The overlay with a percentage shows while the state is 2, or while the state is 1 and
        // ResendManager still plans to resend this message id.
        if ((uiMessage.getState() == 2) || (uiMessage.getState() == 1 && ResendManager.getInstance().needResend(uiMessage.getMessageId()))) {
            holder.setVisible(R.id.rl_progress, true);
            holder.setVisible(R.id.main_bg, true);
            holder.setText(R.id.tv_progress, uiMessage.getProgress() + "%");
        } else {
            holder.setVisible(R.id.rl_progress, false);
            holder.setVisible(R.id.main_bg, false);
        }

        if (messageUri != null && messageUri.getPath() != null) {
            // Corners are rounded by 6dp. SIZE_ORIGINAL keeps the decoded pixel size, so
            // measureLayoutParams sees the thumbnail's real dimensions.
            final RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(ScreenUtils.dip2px(IMCenter.getInstance().getContext(), 6.0F))).override(Target.SIZE_ORIGINAL,
                    Target.SIZE_ORIGINAL);

            // On failure Glide falls back to a broken-image drawable chosen by message direction.
            Glide.with(imageView)
                    .load(messageUri.getPath())
                    .error(uiMessage.getMessage().getMessageDirection() == Message.MessageDirection.SEND ? io.rong.imkit.R.drawable.rc_send_thumb_image_broken : io.rong.imkit.R.drawable.rc_received_thumb_image_broken)
                    .apply(options)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // A failed load shrinks the image view to a 35dp square to fit the
                            // broken icon. Returning false lets Glide still apply the error
                            // drawable.
                            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                            layoutParams.height = ScreenUtils.dip2px(imageView.getContext(), 35);
                            layoutParams.width = ScreenUtils.dip2px(imageView.getContext(), 35);
                            imageView.setLayoutParams(layoutParams);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // On success the rl_content container, not the image view, is resized.
                            // Returning false lets Glide set the drawable itself.
                            measureLayoutParams(holder.getView(R.id.rl_content), resource);
                            return false;
                        }
                    })
                    .into(imageView);

        } else {
            // With no usable thumbnail path, the view gets the same 35dp broken-image state as a
            // failed load, and Glide is never started.
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.height = ScreenUtils.dip2px(imageView.getContext(), 35);
            layoutParams.width = ScreenUtils.dip2px(imageView.getContext(), 35);
            imageView.setLayoutParams(layoutParams);
            imageView.setImageResource(uiMessage.getMessage().getMessageDirection() == Message.MessageDirection.SEND ? io.rong.imkit.R.drawable.rc_send_thumb_image_broken : io.rong.imkit.R.drawable.rc_received_thumb_image_broken);
        }
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, ImageMessage message, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // The viewer receives the whole Message under the "message" extra. Returning true marks
        // the tap as handled.
        Intent intent = new Intent(holder.getContext(), PicturePagerActivity.class);
        intent.putExtra("message", uiMessage.getMessage());
        holder.getContext().startActivity(intent);
        return true;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {

        // Image messages flagged as destruct are rejected, so this provider does not render them.
        return messageContent instanceof ImageMessage && !messageContent.isDestruct();
    }

    /**
     * 按 minSize / maxSize 缩放图片容器：过小的边放大到 minSize，过大的边缩到 maxSize，
     * 宽高比超过 maxSize : minSize 时固定为 maxSize x minSize.
     *
     * @param rlView
     * @param resource
     */
    private void measureLayoutParams(View rlView, Drawable resource) {

        if (rlView == null) {
            return;
        }
        int width = resource.getIntrinsicWidth();
        int height = resource.getIntrinsicHeight();
        if (minSize == null) {
            minSize = THUMB_COMPRESSED_MIN_SIZE;
        }
        if (maxSize == null) {
            maxSize = THUMB_COMPRESSED_SIZE;
        }

        // Example with the defaults 100 and 240: a 50x200 image is under the minimum, so height
        // becomes min(100/50*200, 240) = 240 and width becomes 100.
        if (width < minSize || height < minSize) {
            if (width >= height) {
                width = Math.min((int)(((1.0f * minSize / height) * width)), maxSize);
                height = minSize;

            } else {
                height = Math.min((int)(((1.0f * minSize / width) * height)), maxSize);
                width = minSize;

            }
        } else {
            // When both edges are under the maximum and neither is under the minimum, the size is
            // kept as is.
            if (width < maxSize && height < maxSize) {
            } else if (width <= height) {
                // A 300x600 image has ratio 2, which is within 240/100 = 2.4, so width becomes
                // 240/600*300 = 120 and height becomes 240.
                if (1.0f * height / width <= (1.0f * maxSize / minSize)) {
                    width = (int) (((1.0f * maxSize / height) * width));
                    height = maxSize;
                } else {
                    height = maxSize;
                    width = minSize;
                }

            } else if (!(1.0f * width / height <= ((1.0f * maxSize / minSize)))) {
                // A 1000x200 image has ratio 5, above 2.4, so it is fixed at 240 wide by 100 high.
                height = minSize;
                width = maxSize;
            } else {
                height = (int) (((1.0f * maxSize / width) * height));
                width = maxSize;
            }
        }

        ViewGroup.LayoutParams layoutParams = rlView.getLayoutParams();
        // The final size is halved and treated as dp, so 240x100 becomes a 120dp-wide by 50dp-high
        // container.
        layoutParams.height = ScreenUtils.dip2px(rlView.getContext(), height / 2);
        layoutParams.width = ScreenUtils.dip2px(rlView.getContext(), width / 2);
        rlView.setLayoutParams(layoutParams);
    }

    @Override
    public Spannable getSummarySpannable(Context context, ImageMessage message) {

        return new SpannableString(context.getString(io.rong.imkit.R.string.rc_conversation_summary_content_image));
    }
}
