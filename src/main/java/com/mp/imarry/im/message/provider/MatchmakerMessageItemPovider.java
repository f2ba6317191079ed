/*
 * Draws a matchmaker card message: an avatar, a language-dependent label image, an introduction
 * text and a button that opens a private chat. The row is inflated from rc_matchmaker_layout
 * without a bubble or read mark. Each bind first shifts the card with side margins chosen by send
 * direction, then fills the views from the message's MatchmakerMessageBean. Messages flagged as
 * destruct are not claimed by this provider.
 */
package com.mp.imarry.im.message.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.jess.arms.bean.LoginTokenBean;
import com.mp.imarry.bean.MatchmakerMessageBean;
import com.mp.imarry.im.R;
import com.mp.imarry.im.message.MatchmakerMessage;
import com.mp.imarry.image.ImageLoader;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class MatchmakerMessageItemPovider extends BaseMessageItemProvider<MatchmakerMessage> {

    /**
     * Turns off the read mark and the content bubble; showBubble below also returns false.
     */
    public MatchmakerMessageItemPovider() {
        mConfig.showReadState = false; //是否需要显示已读未读标记
        mConfig.showContentBubble = false;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_matchmaker_layout, parent, false);
        return  new ViewHolder(parent.getContext(), view);
    }


    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder speciesHolder, MatchmakerMessage matchmakerMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        boolean isMine = uiMessage.getMessage().getMessageDirection().equals(Message.MessageDirection.SEND);
        ConstraintLayout contentLayout = holder.getView(R.id.content_layout);
        if (contentLayout != null && contentLayout.getLayoutParams() != null) {
            // The cast requires the card's layout params to be FrameLayout.LayoutParams, otherwise
            // a ClassCastException is thrown here.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) contentLayout.getLayoutParams();
            // Leaves a 40dp gap on the side away from the sender. The other margin is set to 0
            // on every bind.
            if (isMine) {
                layoutParams.setMarginStart(QMUIDisplayHelper.dp2px(holder.getContext(), 40));
                layoutParams.setMarginEnd(0);
            } else {
                layoutParams.setMarginEnd(QMUIDisplayHelper.dp2px(holder.getContext(), 40));
                layoutParams.setMarginStart(0);
            }
        }
        MatchmakerMessageBean messageContent = matchmakerMessage.getContent();
        // With no bean, only the margins are updated and the other views are left as they were.
        if (messageContent != null) {
            ImageView view = holder.getView(R.id.tag_user_icon);
            ImageLoader.loadImage(view,messageContent.getHeadPortrait(),com.mp.imarry.icon.R.mipmap.home_user_load);
            ImageView labelImage = holder.getView(R.id.label_image);
            // The label URL depends on the logged-in language: exactly "zh-CN" takes labelImgUrl,
            // and any other value, including null, takes labelImgEnUrl.
            if("zh-CN".equals( LoginTokenBean.Companion.getInstance().getLanguage())){
                // SIZE_ORIGINAL keeps the picture at its source pixel size, DiskCacheStrategy.ALL
                // caches both source and decoded data, and PREFER_ARGB_8888 asks for full-colour
                // decoding.
                Glide.with(holder.getContext()).load(messageContent.getLabelImgUrl()).apply(new RequestOptions().override(Target.SIZE_ORIGINAL).diskCacheStrategy(DiskCacheStrategy.ALL).
                        format(DecodeFormat.PREFER_ARGB_8888)).into(labelImage);
            }else{
                Glide.with(holder.getContext()).load(messageContent.getLabelImgEnUrl()).apply(new RequestOptions().override(Target.SIZE_ORIGINAL).diskCacheStrategy(DiskCacheStrategy.ALL).
                        format(DecodeFormat.PREFER_ARGB_8888)).into(labelImage);
            }
            holder.setText(R.id.introduce,messageContent.getIntroduce());
            // The listener is replaced on every bind and captures this bind's bean, so the button
            // opens the talkId of the message currently shown, even on a recycled row.
            holder.setOnClickListener(R.id.button, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens a PRIVATE conversation with talkId as the target id and an empty
                    // string as the last argument.
                    RouteUtils.routeToConversationActivity(holder.getContext(), ConversationIdentifier.obtain(Conversation.ConversationType.PRIVATE,messageContent.getTalkId(),""));
                }
            });
        }
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        // Returns true only for a MatchmakerMessage that is not marked destruct; other content, or
        // a destruct one, returns false.
        if(messageContent instanceof MatchmakerMessage) {
            MatchmakerMessage matchmakerMessage = (MatchmakerMessage) messageContent;
            if(matchmakerMessage.isDestruct()){
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public Spannable getSummarySpannable(Context context, MatchmakerMessage messageContent) {
        // The conversation summary always shows matchmaker_business, whatever the card contains.
        return new SpannableString(context.getString(com.mp.imarry.icon.R.string.matchmaker_business));
    }

    @Override
    public boolean showBubble() {
        return false;
    }

    /**
     * Taps on the card itself are not consumed; only the button has its own listener.
     */
    @Override
    protected boolean onItemClick(ViewHolder viewHolder, MatchmakerMessage matchmakerMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        return false;
    }
}
