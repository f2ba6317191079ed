/*
 * Renders a CustomEmotionMessage in the conversation list as an image loaded from its remote URL,
 * with no bubble and no read state. Taps are not consumed, and the list summary is a fixed text.
 */
package com.mp.imarry.im.message.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mp.imarry.im.R;
import com.mp.imarry.im.message.CustomEmotionMessage;
import com.mp.imarry.image.ImageLoader;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class CustomEmotionMessageItemProvider extends BaseMessageItemProvider<CustomEmotionMessage> {

    public CustomEmotionMessageItemProvider() {
        // mConfig是BaseMessageItemProvider中的成员变量，用于消息展示配置。
        mConfig.showReadState = false; // 是否显示消息的读状态（已读，未读）。
        mConfig.showContentBubble = false; // 是否显示消息内容的气泡背景框。
    }

    /**
     * 处理在消息列表中的点击事件。
     * return false: 不消费此点击事件。
     */
    @Override
    protected boolean onItemClick(ViewHolder holder, CustomEmotionMessage data, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        return false;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        // The layout provides the gift_image_view image view, which bindMessageContentViewHolder
        // fills.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_custom_message_item, parent, false);
        // Built with the inflated view's context, which is the parent's context it was inflated
        // from.
        return new ViewHolder(view.getContext(), view);
    }

    /**
     * 加载表情图片。
     */
    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, CustomEmotionMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {

        ImageView imageView = holder.getView(R.id.gift_image_view);
        // Runs on every bind, so a recycled row is pointed at the current message's URL each time.
        ImageLoader.loadImage(imageView, content.getRemoteUrl());

    }

    /**
     * 判断当前 ViewHolder 是否对此消息类型进行显示。
     */
    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        if (messageContent instanceof CustomEmotionMessage) {
            return true;
        }
        return false;
    }

    /**
     * 当此消息为会话中的最后一条消息时展示的内容。
     */
    @Override
    public Spannable getSummarySpannable(Context context, CustomEmotionMessage vipNoticeMessage) {
        // The summary is a fixed literal, the same for every emotion message, and is not read from
        // string resources the way the contact provider's summary is.
        return new SpannableString("动画表情");
    }
}
