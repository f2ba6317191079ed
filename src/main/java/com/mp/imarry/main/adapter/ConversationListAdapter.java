package com.mp.imarry.main.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.GsonUtils;
import com.jess.arms.widget.user.UserFlagLinearLayout;
import com.mp.imarry.bean.RongUserInfoExtraInfo;
import com.mp.imarry.image.ImageLoader;
import com.mp.imarry.main.R;

import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RongDateUtils;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

/**
 * Binds Rong conversations: pin mark, country flag, user badges, portrait, send status icon,
 * unread count, date and title.
 */
public class ConversationListAdapter extends BaseQuickAdapter<BaseUiConversation, QuickViewHolder> {

    @Override
    protected void onBindViewHolder(QuickViewHolder messageViewHolder, int position, BaseUiConversation uiConversation) {
        if (uiConversation != null) {
            // The pin image is shown only for pinned conversations.
            messageViewHolder.setGone(R.id.top_image, uiConversation.mCore.isTop() ? false : true);
            UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(uiConversation.mCore.getTargetId());
            if (userInfo != null) {
                // User extra is parsed as JSON; a null result skips the flag and badge updates.
                RongUserInfoExtraInfo extraInfo = GsonUtils.fromJson(userInfo.getExtra(), RongUserInfoExtraInfo.class);
                if (extraInfo != null) {
                    if (!TextUtils.isEmpty(extraInfo.country)) {
                        messageViewHolder.setGone(R.id.camera_view, false);
                        // The flag drawable is looked up by name, e.g. country "US" gives
                        // "flag_us".
                        messageViewHolder.setImageDrawable(R.id.camera_view, ArmsUtils.getStringDrawable("flag_" + extraInfo.country.toLowerCase()));
                    } else {
                        messageViewHolder.setGone(R.id.camera_view, true);
                    }
                    ((UserFlagLinearLayout) messageViewHolder.getView(R.id.user_flag_layout)).setUserType(extraInfo.icon, extraInfo.dayNumber, extraInfo.hotType);
                }
            }
            ImageLoader.loadImage(((ImageView) messageViewHolder.getView(R.id.rc_conversation_portrait)), uiConversation.mCore.getPortraitUrl(),com.mp.imarry.icon.R.mipmap.home_user_load);
            Drawable drawable = null;
            // A status icon is shown only when there is a sent status, no draft and non-empty
            // content. In every other case the icon is cleared, because holders are reused across
            // rows.
            if (uiConversation.mCore.getSentStatus() != null && TextUtils.isEmpty(uiConversation.mCore.getDraft()) && !TextUtils.isEmpty(uiConversation.mConversationContent)) {
                if (uiConversation.mCore.getSentStatus() == Message.SentStatus.FAILED) {
                    drawable = ContextCompat.getDrawable(getContext(), io.rong.imkit.R.drawable.rc_ic_warning);
                } else if (uiConversation.mCore.getSentStatus() == Message.SentStatus.SENDING) {
                    drawable = ContextCompat.getDrawable(getContext(), io.rong.imkit.R.drawable.rc_conversation_list_msg_sending);
                }
                if (drawable != null) {
                    // The failed and sending icons are both sized to a square of the warning
                    // icon's bitmap width.
                    int intrinsic = BitmapFactory.decodeResource(getContext().getResources(), io.rong.imkit.R.drawable.rc_ic_warning).getWidth();
                    drawable.setBounds(0, 0, intrinsic, intrinsic);
                    ((TextView) messageViewHolder.getView(R.id.rc_conversation_content)).setCompoundDrawablePadding(10);
                    ((TextView) messageViewHolder.getView(R.id.rc_conversation_content)).setCompoundDrawables(drawable, null, null, null);
                } else {
                    ((TextView) messageViewHolder.getView(R.id.rc_conversation_content)).setCompoundDrawables(drawable, null, null, null);
                }
            } else {
                ((TextView) messageViewHolder.getView(R.id.rc_conversation_content)).setCompoundDrawables(null, null, null, null);
            }
            ((TextView) messageViewHolder.getView(R.id.rc_conversation_content)).setText(uiConversation.mConversationContent, TextView.BufferType.SPANNABLE);
            int unreadMessageCount = uiConversation.mCore.getUnreadMessageCount();
            if (unreadMessageCount > 0) {
                messageViewHolder.setVisible(R.id.rc_conversation_unread, true);
                // Above 99 the large background shows the dot string. From 1 to 99 the number is
                // shown, and 0 or less hides the badge.
                if (unreadMessageCount > 99) {
                    messageViewHolder.setImageResource(R.id.rc_conversation_unread_bg, io.rong.imkit.R.drawable.rc_unread_count_bg_large);
                    messageViewHolder.setText(R.id.rc_conversation_unread_count, getContext().getString(io.rong.imkit.R.string.rc_conversation_unread_dot));
                } else {
                    messageViewHolder.setImageResource(R.id.rc_conversation_unread_bg, io.rong.imkit.R.drawable.rc_unread_count_bg_normal);
                    messageViewHolder.setText(R.id.rc_conversation_unread_count, Integer.toString(unreadMessageCount));
                }
            } else {
                messageViewHolder.setVisible(R.id.rc_conversation_unread, false);
            }
            String dateToString = RongDateUtils.getConversationListFormatDate(uiConversation.mCore.getSentTime(), getContext());
            messageViewHolder.setText(R.id.rc_conversation_date, dateToString).setText(R.id.rc_conversation_title, uiConversation.mCore.getConversationTitle());
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        try{
            // Any Exception from the base attach handling is swallowed so that attaching a row
            // cannot crash the list.
            super.onViewAttachedToWindow(holder);
        }catch (Exception e){

        }
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.mssage_conversationlist_item, viewGroup);
    }
}
