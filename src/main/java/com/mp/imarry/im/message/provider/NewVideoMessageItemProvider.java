/*
 * Renders call-record messages as a single line of text that shows the call's outcome or duration,
 * with a video or audio icon and a bubble chosen by direction. The call state comes from a
 * VideoStatusBean parsed from the UiMessage extra; its objectName selects the wording, and the
 * direction picks between caller and callee phrasing. Tapping the line posts a VideoEvent carrying
 * 1 for video and 2 otherwise. A badge in the parent holder shows charges or revenue for the call.
 */
package com.mp.imarry.im.message.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jess.arms.bean.LoginTokenBean;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.GsonUtils;
import com.jess.arms.utils.ToolDateTime;
import com.mp.imarry.bean.VideoStatusBean;
import com.mp.imarry.bean.event.VideoEvent;
import com.mp.imarry.im.R;
import com.mp.imarry.im.message.RongIMCustomMessage;
import com.mp.imarry.utils.BigDecimalUtils;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class NewVideoMessageItemProvider extends BaseMessageItemProvider<RongIMCustomMessage> {

    /**
     * Read state and the SDK bubble are turned off because the time view gets its own bubble
     * background during bind.
     */
    public NewVideoMessageItemProvider() {
        this.mConfig.showReadState = false;
        this.mConfig.showContentBubble = false;
    }

    /**
     * Accepts every RongIMCustomMessage; video and audio records are told apart in bind by
     * getObjectType.
     */
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof RongIMCustomMessage;
    }

    protected void bindMessageContentViewHolder(final ViewHolder holder, final ViewHolder parentHolder, final RongIMCustomMessage message, final UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // A missing or unparsable extra leaves data null, which gives the no_answer text and a
        // hidden badge.
        VideoStatusBean data = GsonUtils.fromJson(uiMessage.getExtra(), VideoStatusBean.class);
        boolean isOut = uiMessage.getMessage().getMessageDirection().equals(Message.MessageDirection.SEND);
        TextView timeView = (TextView) holder.getView(R.id.video_time);
        // The colour is reset on every bind because the duration branch may switch it to
        // album_fail on a recycled view.
        timeView.setTextColor(ContextCompat.getColor(holder.getContext(), com.mp.imarry.icon.R.color.title_text_color));
        if (data != null && !TextUtils.isEmpty(data.getObjectName())) {
            String objectName = data.getObjectName();
            // isOut chooses the wording; for example, CALL_REJECT reads
            // the_other_party_has_rejected on a sent record and rejected on a received one.
            // Unrecognised names set no text here.
            switch (objectName) {
                case "CALL_CANCEL":
                    timeView.setText(holder.getContext().getString(isOut ? com.mp.imarry.icon.R.string.cancelled : com.mp.imarry.icon.R.string.the_other_party_has_canceled));
                    break;
                case "CALL_UNANSWERED":
                    timeView.setText(holder.getContext().getString(isOut ? com.mp.imarry.icon.R.string.no_response_from_the_other_party : com.mp.imarry.icon.R.string.not_answered));
                    break;
                case "CALL_REJECT":
                    timeView.setText(holder.getContext().getString(isOut ? com.mp.imarry.icon.R.string.the_other_party_has_rejected : com.mp.imarry.icon.R.string.rejected));
                    break;
                case "CALL_ACCEPT":
                    timeView.setText(holder.getContext().getString(com.mp.imarry.icon.R.string.answered));
                    break;
                case "CALL_BUSY":
                    timeView.setText(holder.getContext().getString(isOut ? com.mp.imarry.icon.R.string.the_other_party_is_busy : com.mp.imarry.icon.R.string.busy_line_not_answered));
                    break;
                case "CALL_HANGUP":
                    // For a hang-up with a positive duration, a preformatted time string is
                    // preferred. Otherwise videoTime is formatted by ToolDateTime.reSetTime2, and
                    // for video calls the text turns to the album_fail colour. A zero or negative
                    // duration formats snded_ with "".
                    if (data.getVideoTime() > 0L) {
                        String timeStr;
                        if (!TextUtils.isEmpty(data.getTime())) {
                            timeStr = data.getTime();
                        } else {
                            timeStr = ToolDateTime.reSetTime2(data.getVideoTime());
                            if ("videoCall".equals(message.getObjectType())) {
                                timeView.setTextColor(ContextCompat.getColor(holder.getContext(), com.mp.imarry.icon.R.color.album_fail));
                            }
                        }

                        timeView.setText(holder.getContext().getString(com.mp.imarry.icon.R.string.snded_, timeStr));
                    } else {
                        timeView.setText(holder.getContext().getString(com.mp.imarry.icon.R.string.snded_, ""));
                    }
                    break;
                default:
                    break;
            }
        } else {
            timeView.setText(holder.getContext().getString(com.mp.imarry.icon.R.string.no_answer));
        }

        // Relative compound drawables put the icon at the end for sent rows and at the start for
        // received ones, so RTL layouts mirror them.
        timeView.setBackgroundResource(isOut ? com.mp.imarry.icon.R.drawable.rc_ic_bubble_right1 : com.mp.imarry.icon.R.drawable.rc_ic_bubble_left1);
        if (isOut) {
            timeView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, "videoCall".equals(message.getObjectType()) ? com.mp.imarry.icon.R.mipmap.chat_right_video_image : com.mp.imarry.icon.R.mipmap.chat_right_audio_image, 0);
        } else {
            timeView.setCompoundDrawablesRelativeWithIntrinsicBounds("videoCall".equals(message.getObjectType()) ? com.mp.imarry.icon.R.mipmap.chat_left_video_image : com.mp.imarry.icon.R.mipmap.chat_left_audio_image, 0, 0, 0);
        }

        // The event carries 1 when the object type is "videoCall" and 2 otherwise.
        timeView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                EventBusManager.getInstance().post(new VideoEvent("videoCall".equals(message.getObjectType()) ? 1 : 2));
            }
        });
        this.showSpeciesNumber(parentHolder, data, uiMessage.getTargetId(), isOut);
    }

    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_new_video_message_item, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    /**
     * The summary is the same fixed string for every call record, whatever its state.
     */
    public Spannable getSummarySpannable(Context context, RongIMCustomMessage t) {
        return new SpannableString(context.getString(io.rong.imkit.R.string.rc_conversation_summary_content_vst));
    }

    /**
     * Item clicks are not handled here; the only tap action is the listener on the time view.
     */
    protected boolean onItemClick(ViewHolder holder, RongIMCustomMessage t, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        return false;
    }

    /**
     * Null data or type 3 hides the badge. Type 1 with blueDia above zero shows Call_charges with
     * blueDia and the species icon. Otherwise, users of userType 2 see revenue when either price
     * is positive: cnPrice if the country is "CN" and usPrice elsewhere. Every other case hides
     * the badge. For example, type 2, userType 2, country "CN" and cnPrice 3.5 shows
     * Call_revenue_cn with BigDecimalUtils.getValue("3.5").
     */
    private void showSpeciesNumber(ViewHolder parentHolder, VideoStatusBean data, String userId, boolean isRight) {
        if (data != null && data.type != 3) {
            QMUIRoundButton speciesView = (QMUIRoundButton) parentHolder.getView(io.rong.imkit.R.id.species);
            if (data.type == 1 && data.blueDia > 0) {
                parentHolder.setVisible(io.rong.imkit.R.id.species, true);
                speciesView.setText(parentHolder.getContext().getString(com.mp.imarry.icon.R.string.Call_charges, new Object[]{data.blueDia}));
                speciesView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, com.mp.imarry.icon.R.mipmap.species_icon, 0);
            } else if (LoginTokenBean.Companion.getInstance().getUserType() == 2 && (data.getUsPrice() > 0.0D || data.cnPrice > 0.0D)) {
                parentHolder.setVisible(io.rong.imkit.R.id.species, true);
                // Revenue rows clear the compound drawable because a recycled badge may still
                // carry the species icon from a charges row.
                if ("CN".equals(LoginTokenBean.Companion.getInstance().getCountry())) {
                    speciesView.setText(parentHolder.getContext().getString(com.mp.imarry.icon.R.string.Call_revenue_cn, new Object[]{BigDecimalUtils.INSTANCE.getValue(String.valueOf(data.cnPrice))}));
                    speciesView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                } else {
                    speciesView.setText(parentHolder.getContext().getString(com.mp.imarry.icon.R.string.Call_revenue, new Object[]{BigDecimalUtils.INSTANCE.getValue(String.valueOf(data.usPrice))}));
                    speciesView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                }
            } else {
                parentHolder.setVisible(io.rong.imkit.R.id.species, false);
            }
        } else {
            parentHolder.setVisible(io.rong.imkit.R.id.species, false);
        }

    }
}
