package com.mp.imarry.main.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter4.BaseSingleItemAdapter;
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
 * Binds one conversation as a header row. The title is always the consultant string, whatever the
 * conversation's target.
 */
public class MessageHeadAdapter extends BaseSingleItemAdapter<BaseUiConversation, QuickViewHolder> {
    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.mssage_conversationlist_item, parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, BaseUiConversation item) {
        // A null item leaves the row exactly as it was inflated.
        if (item != null){
            //国旗
            UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(item.mCore.getTargetId());
            // Flag and user-type badge are set only when the user info is cached. Otherwise those
            // views keep their earlier state.
            if (userInfo != null) {
                RongUserInfoExtraInfo rongUserInfoExtraInfo = GsonUtils.fromJson(userInfo.getExtra(), RongUserInfoExtraInfo.class);
                if (!TextUtils.isEmpty(rongUserInfoExtraInfo.country)) {
                    holder.setGone(R.id.camera_view,false);
                    // The lowercased country code builds the resource name, e.g. "US" becomes
                    // "flag_us".
                    holder.setImageDrawable(R.id.camera_view, ArmsUtils.getStringDrawable("flag_"+rongUserInfoExtraInfo.country.toLowerCase()));
                } else {
                holder.setGone(R.id.camera_view,true);
                }
                UserFlagLinearLayout flagLinearLayout=holder.getView(R.id.user_flag_layout);
                flagLinearLayout.setUserType(rongUserInfoExtraInfo.icon,0,0);
            }
            // 图像
            ImageLoader.loadImage(((ImageView) holder.getView(R.id.rc_conversation_portrait)), item.mCore.getPortraitUrl(),com.mp.imarry.icon.R.mipmap.home_user_load);

            // No status icon is shown while there is no sent status, a draft is pending or the
            // content is empty.
            if (item.mCore.getSentStatus() == null || !TextUtils.isEmpty(item.mCore.getDraft()) || TextUtils.isEmpty(item.mConversationContent)) {
                //没有发送状态

            } else {
                Drawable drawable = null;
                // Only FAILED and SENDING get an icon. Any other status leaves drawable null, so
                // nothing is attached.
                if (item.mCore.getSentStatus() == Message.SentStatus.FAILED) {
                    // 失败
                    drawable = ContextCompat.getDrawable(getContext(), io.rong.imkit.R.drawable.rc_ic_warning);
                } else if (item.mCore.getSentStatus() == Message.SentStatus.SENDING) {
//                     发送中
                    drawable = ContextCompat.getDrawable(getContext(), io.rong.imkit.R.drawable.rc_conversation_list_msg_sending);
                }

                if (drawable != null) {
                    // Both icons are sized as a square of the warning bitmap's width.
                    // setCompoundDrawables needs these bounds to draw anything.
                    int textSize = BitmapFactory.decodeResource(getContext().getResources(),
                            io.rong.imkit.R.drawable.rc_ic_warning).getWidth();
                    drawable.setBounds(0, 0, textSize, textSize);
                    ((TextView) holder.getView(R.id.rc_conversation_content)).setCompoundDrawablePadding(10);
                    ((TextView) holder.getView(R.id.rc_conversation_content)).setCompoundDrawables(drawable, null, null, null);
                }
            }

            ((TextView) holder.getView(R.id.rc_conversation_content)).setText(item.mConversationContent, TextView.BufferType.SPANNABLE);
            int unReadMessageCount = item.mCore.getUnreadMessageCount();
            // Zero or fewer unread messages hides the badge.
            if (unReadMessageCount > 0) {
                holder.setVisible(R.id.rc_conversation_unread,true );

                // Counts above 99 show the dot string on the large background. For example, 150
                // shows the dot and 99 shows "99".
                if (unReadMessageCount > 99) {
                    holder.setImageResource(R.id.rc_conversation_unread_bg,io.rong.imkit.R.drawable.rc_unread_count_bg_large);
                    holder.setText(R.id.rc_conversation_unread_count,getContext().getString(io.rong.imkit.R.string.rc_conversation_unread_dot));
                } else {
                    holder.setImageResource(R.id.rc_conversation_unread_bg,io.rong.imkit.R.drawable.rc_unread_count_bg_normal);
                    String count = Integer.toString(unReadMessageCount);
                    holder.setText(R.id.rc_conversation_unread_count,count);
                }
            } else {
                holder.setVisible(R.id.rc_conversation_unread,false);
            }

            // The sent time is formatted by the IM kit's conversation-list date rules.
            String date = RongDateUtils.getConversationListFormatDate(item.mCore.getSentTime(), getContext());
            holder.setText(R.id.rc_conversation_date,date)
                    .setText(R.id.rc_conversation_title,getContext().getString(com.mp.imarry.icon.R.string.consultant));
        }

    }

}
