/*
 * Renders custom WTIMCustomMessage rows by inflating a child view chosen by the message type
 * string and placing it in the row's wtMessageLayout frame. Gift types parse the data JSON into a
 * GiftMessage and map its gift code to an icon. For three codes they also fill the parent row's
 * species badge with a spending or income label. The say-hi type shows source text and its
 * translation in a bubble, and any other type leaves the frame empty. Because the badge lives in
 * the parent holder and rows are recycled, most branches set its visibility explicitly.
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
import android.widget.TextView;

import com.jess.arms.bean.LoginTokenBean;
import com.jess.arms.utils.GsonUtils;
import com.jess.arms.utils.LogUtils;
import com.mp.imarry.bean.im.GiftMessage;
import com.mp.imarry.bean.im.SayHiMessage;
import com.mp.imarry.im.R;
import com.mp.imarry.im.message.WTIMCustomMessage;
import com.mp.imarry.utils.BigDecimalUtils;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class NewWTMessageItemProvider extends BaseMessageItemProvider<WTIMCustomMessage> {
    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_wt_message_item_layout, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    /**
     * Neither read state nor the framework bubble is shown; the say-hi branch sets its own bubble
     * background instead.
     */
    public NewWTMessageItemProvider() {
        mConfig.showReadState = false;
        mConfig.showContentBubble = false;
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder,
                                                WTIMCustomMessage content, UiMessage message,
                                                                                int position, List<UiMessage> list,
                                                IViewProviderListener<UiMessage> listener) {

        View provideView = null;
        boolean isSend = message.getMessage().getMessageDirection().equals(Message.MessageDirection.SEND);
        FrameLayout frameLayout = (FrameLayout) holder.getView(R.id.wtMessageLayout);
        // The whole message is serialized to JSON and logged at error level on every bind.
        LogUtils.e("wtimCustomMessage:" + GsonUtils.toJson(content));
        String type = content.getType();
        // "GIFT" and "GIFT_TYPE" are handled alike. Only these and "SAYHI_TYPE" produce a view,
        // and any other type leaves provideView null.
        switch (type) {
            case "GIFT_TYPE":
            case "GIFT":
                // The child is inflated fresh on each bind without a parent, so its root layout
                // attributes are not applied; the frame supplies default params when it is added
                // below.
                provideView = LayoutInflater.from(holder.getContext()).inflate(R.layout.rc_gift_message_item, null, false);
                GiftMessage giftMessage = GsonUtils.fromJson(content.getData(), GiftMessage.class);
                if (giftMessage != null) {
                    ImageView imageView = provideView.findViewById(R.id.gift_image_view);
                    // Codes gift01 to gift08 only set the icon and hide the badge. Codes gift11 to
                    // gift13 pick a sender or receiver icon and show the badge. An unknown code
                    // clears the image with resource 0 and leaves the badge visibility as it was.
                    switch (giftMessage.getGiftCode()) {
                        case "gift01":
                            imageView.setImageResource(com.mp.imarry.icon.R.mipmap.chat_reward_flower);
                            parentHolder.setVisible(io.rong.imkit.R.id.species,false);
                            break;
                        case "gift02":
                            imageView.setImageResource(com.mp.imarry.icon.R.mipmap.chat_reward_love);
                            parentHolder.setVisible(io.rong.imkit.R.id.species,false);
                            break;
                        case "gift03":
                            imageView.setImageResource(com.mp.imarry.icon.R.mipmap.chat_reward_hug);
                            parentHolder.setVisible(io.rong.imkit.R.id.species,false);
                            break;
                        case "gift04":
                            imageView.setImageResource(com.mp.imarry.icon.R.mipmap.chat_reward_kiss);
                            parentHolder.setVisible(io.rong.imkit.R.id.species,false);
                            break;
                        case "gift05":
                            imageView.setImageResource(com.mp.imarry.icon.R.mipmap.chat_reward_drill);
                            parentHolder.setVisible(io.rong.imkit.R.id.species,false);
                            break;
                        case "gift06":
                            imageView.setImageResource(com.mp.imarry.icon.R.mipmap.chat_reward_car);
                            parentHolder.setVisible(io.rong.imkit.R.id.species,false);
                            break;
                        case "gift07":
                            imageView.setImageResource(com.mp.imarry.icon.R.mipmap.chat_reward_yacht);
                            parentHolder.setVisible(io.rong.imkit.R.id.species,false);
                            break;
                        case "gift08":
                            imageView.setImageResource(com.mp.imarry.icon.R.mipmap.chat_reward_rocket);
                            parentHolder.setVisible(io.rong.imkit.R.id.species,false);
                            break;
                        case "gift11":
                            // The sender sees the gift_11 icon, while the receiver sees the video
                            // reward icon for the same gift; gift12 and gift13 follow the same
                            // pattern.
                            imageView.setImageResource(isSend ? com.mp.imarry.icon.R.mipmap.gift_11_icon : com.mp.imarry.icon.R.mipmap.video_reward_hug);
                            showSpeciesNumber(parentHolder, giftMessage, isSend);
                            break;
                        case "gift12":
                            imageView.setImageResource(isSend ? com.mp.imarry.icon.R.mipmap.gift_12_icon : com.mp.imarry.icon.R.mipmap.video_reward_kiss);
                            showSpeciesNumber(parentHolder, giftMessage, isSend);
                            break;
                        case "gift13":
                            imageView.setImageResource(isSend ? com.mp.imarry.icon.R.mipmap.gift_13_icon : com.mp.imarry.icon.R.mipmap.video_reward_diamond);
                            showSpeciesNumber(parentHolder, giftMessage, isSend);

                            break;
                        default:
                            imageView.setImageResource(0);

                            break;
                    }
                }
                break;
            case "SAYHI_TYPE":
                provideView = LayoutInflater.from(holder.getContext()).inflate(R.layout.rc_translate_text_message_item, null, false);
                SayHiMessage sayHiMessage = GsonUtils.fromJson(content.getData(), SayHiMessage.class);
                if (sayHiMessage != null) {
                    TextView rcText = provideView.findViewById(R.id.rc_text);
                    if (rcText != null) {
                        rcText.setText(sayHiMessage.sourceText);
                    }
                    TextView rcTranslatedText = provideView.findViewById(R.id.rc_translated_text);
                    if (rcTranslatedText != null) {
                        rcTranslatedText.setText(sayHiMessage.translation);
                        rcTranslatedText.setVisibility(View.VISIBLE);
                        // The say-hi layout's translate button is hidden whenever the translated
                        // text view exists, because the translation is already shown.
                        provideView.findViewById(R.id.translate_view).setVisibility(View.GONE);
                    }
                }
                // The bubble and badge are set even when the data failed to parse, in which case
                // the text views keep their inflated content.
                provideView.setBackgroundResource(isSend ? com.mp.imarry.icon.R.drawable.rc_ic_bubble_right1 : com.mp.imarry.icon.R.drawable.rc_ic_bubble_left1);
                parentHolder.setVisible(io.rong.imkit.R.id.species,false);
                break;
        }
        // Clearing first drops the child added by a previous bind of this recycled holder; for
        // unmatched types the frame stays empty.
        frameLayout.removeAllViews();
        if (provideView != null) {
            frameLayout.addView(provideView);
        }
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof WTIMCustomMessage;
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, WTIMCustomMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // Taps on these rows are never consumed here.
        return false;
    }

    /**
     * 获取会话列表中最后一条消息内容摘要
     */
    @Override
    public Spannable getSummarySpannable(Context context, WTIMCustomMessage wtimCustomMessage) {
        // Both gift types summarize as the Chinese word for gift; every other type, including
        // unknown ones, summarizes as "SAYHI".
        if ("GIFT".equals(wtimCustomMessage.getType()) || "GIFT_TYPE".equals(wtimCustomMessage.getType())) {
            return new SpannableString("礼物");
        }

        return new SpannableString("SAYHI");
    }

    /**
     * Fills the parent row's species badge. Sent gifts show the consumption string with the
     * origDia value and an end icon. Received gifts show the giftDiaNum value with the icon unless
     * the logged-in user type is 2; in that case the giftUsPrice value is shown with no icon. Each
     * amount is turned into a string and formatted through BigDecimalUtils. Any exception while
     * filling the badge hides it instead.
     */
    private void showSpeciesNumber(ViewHolder holder, GiftMessage giftMessage, boolean isSend
    ) {
        try {
            holder.setVisible(io.rong.imkit.R.id.species,true);
            QMUIRoundButton roundButton = holder.getView(io.rong.imkit.R.id.species);
            if (isSend) {
                roundButton.setText(holder.getContext().getString(com.mp.imarry.icon.R.string.gift_consumption,
                        BigDecimalUtils.INSTANCE.getValue(String.valueOf(giftMessage.getOrigDia()))));
                roundButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, com.mp.imarry.icon.R.mipmap.species_icon, 0);
            } else {
                if (LoginTokenBean.Companion.getInstance().getUserType() != 2) {
                    roundButton.setText(holder.getContext().getString(com.mp.imarry.icon.R.string.Gift_income_cn_1,
                            BigDecimalUtils.INSTANCE.getValue(String.valueOf(giftMessage.getGiftDiaNum()))));
                    roundButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,com.mp.imarry.icon.R.mipmap.species_icon, 0);
                } else {
                    roundButton.setText(holder.getContext().getString(com.mp.imarry.icon.R.string.Gift_income,
                            BigDecimalUtils.INSTANCE.getValue(String.valueOf(giftMessage.getGiftUsPrice()))));
                    roundButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                }
            }

        } catch (Exception e) {
            holder.setVisible(io.rong.imkit.R.id.species,false);
        }

    }
}
