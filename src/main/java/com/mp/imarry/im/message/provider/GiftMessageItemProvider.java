/*
 * Renders a custom gift message in the chat list as a gift picture plus a price label, with no
 * bubble and no read mark. The list creates a view holder from rc_gift_message_item. Each bind
 * fills the label through showSpeciesNumber, then chooses the image from the message content and
 * the send direction. Summaries always show the Gifts string, and taps are left unhandled by
 * returning false.
 */
package com.mp.imarry.im.message.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.jess.arms.bean.LoginTokenBean;
import com.mp.imarry.im.R;
import com.mp.imarry.im.message.GiftCustomMessage;
import com.mp.imarry.utils.BigDecimalUtils;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

/**
 *  礼物消息 Provider，继承BaseMessageItemProvider
 */
public class GiftMessageItemProvider extends BaseMessageItemProvider<GiftCustomMessage> {

    /**
     * Turns off the read/unread mark and the content bubble in the inherited config, and these
     * flags apply to every gift row this provider draws.
     */
    public GiftMessageItemProvider() {
        mConfig.showReadState = false; //是否需要显示已读未读标记
        mConfig.showContentBubble = false;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_gift_message_item, parent, false);
        return new ViewHolder(parent.getContext(),view);
    }


    /**
     * Fills the price label first, then picks the gift image. Contents other than "gift11" to
     * "gift13" show the layout's default gift icon.
     */
    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder speciesHolder, GiftCustomMessage giftMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // A message counts as "mine" only when its direction is SEND, and received messages take
        // the other image set and the other price branch.
        boolean isMine = uiMessage.getMessage().getMessageDirection().equals(Message.MessageDirection.SEND);
        showSpeciesNumber(speciesHolder,giftMessage,isMine);
        ImageView imageView = holder.getView(R.id.gift_image_view);
        // Reset to the default on every bind because rows are recycled; without it, an unmatched
        // content would keep the image from the row's previous message.
        imageView.setImageResource(com.mp.imarry.icon.R.mipmap.gift_species_icon);
        // Outgoing messages, and incoming ones whose target id contains the letter "M", use the
        // gift_1x icon set, while the rest use the video_reward set.
        if (isMine || uiMessage.getTargetId().contains("M")) {
            switch (giftMessage.getContent()) {
                case "gift11":
                    imageView.setImageResource(com.mp.imarry.icon.R.mipmap.gift_11_icon);
                    break;
                case "gift12":
                    imageView.setImageResource(com.mp.imarry.icon.R.mipmap.gift_12_icon);
                    break;
                case "gift13":
                    imageView.setImageResource(com.mp.imarry.icon.R.mipmap.gift_13_icon);
                    break;
            }
        } else {
            switch (giftMessage.getContent()) {
                case "gift11":
                    imageView.setImageResource(com.mp.imarry.icon.R.mipmap.video_reward_hug);
                    break;
                case "gift12":
                    imageView.setImageResource(com.mp.imarry.icon.R.mipmap.video_reward_kiss);
                    break;
                case "gift13":
                    imageView.setImageResource(com.mp.imarry.icon.R.mipmap.video_reward_diamond);
                    break;
            }
        }

    }

    /**
     * Claims only GiftCustomMessage instances; any other content returns false.
     */
    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        if(messageContent instanceof GiftCustomMessage){
            return true;
        }
        return false;
    }

    @Override
    public Spannable getSummarySpannable(Context context, GiftCustomMessage giftMessage) {
       return new SpannableString(context.getString(com.mp.imarry.icon.R.string.Gifts));
    }

    @Override
    protected boolean onItemClick(ViewHolder viewHolder, GiftCustomMessage giftMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        return false;
    }

    /**
     * Picks the label's text and trailing icon by viewer role. A sent gift shows origDia in
     * gift_consumption with the species icon. A received gift, when the logged-in user type is 2,
     * shows cnPrice (country "CN") or usPrice with no icon; for any other user type it shows
     * totalDia with the species icon. Each amount is turned into a String and passed through
     * BigDecimalUtils.getValue before formatting.
     */
    private void showSpeciesNumber(ViewHolder speciesHolder, GiftCustomMessage giftMessage, boolean isMine){
        try {
            // Made visible first so that a label hidden by an earlier failed bind on a recycled
            // row shows again.
            speciesHolder.setVisible(io.rong.imkit.R.id.species,true);
            QMUIRoundButton species = speciesHolder.getView(io.rong.imkit.R.id.species);
            if (isMine) {
                species.setText(speciesHolder.getContext().getString(com.mp.imarry.icon.R.string.gift_consumption, BigDecimalUtils.INSTANCE.getValue(String.valueOf(giftMessage.getOrigDia()))));
                species.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,com.mp.imarry.icon.R.mipmap.species_icon,0);
            } else {
                // User type and country are both read from the shared LoginTokenBean instance at
                // bind time, so the label follows the current login rather than anything stored in
                // the message.
                if(LoginTokenBean.Companion.getInstance().getUserType()==2){
                    if("CN".equals(LoginTokenBean.Companion.getInstance().getCountry())){
                        species.setText(speciesHolder.getContext().getString(com.mp.imarry.icon.R.string.Gift_income_cn, BigDecimalUtils.INSTANCE.getValue(String.valueOf(giftMessage.getCnPrice()))));
                    } else {
                        species.setText(speciesHolder.getContext().getString(com.mp.imarry.icon.R.string.Gift_income, BigDecimalUtils.INSTANCE.getValue(String.valueOf(giftMessage.getUsPrice()))));
                    }
                    species.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0);
                } else {
                    species.setText(speciesHolder.getContext().getString(com.mp.imarry.icon.R.string.Gift_income_cn_1, BigDecimalUtils.INSTANCE.getValue(String.valueOf(giftMessage.getTotalDia()))));
                    species.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,com.mp.imarry.icon.R.mipmap.species_icon,0);
                }
            }
        }catch (Exception e){
            // Any exception while building the label hides it instead of failing the whole bind.
            speciesHolder.setVisible(io.rong.imkit.R.id.species,false);
        }
    }

}
