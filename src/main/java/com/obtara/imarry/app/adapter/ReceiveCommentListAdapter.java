/*
 * Shows a list of comments, each with the author's name, a relative time, an avatar and either the
 * original or the translated text. Each row is bound from its own CommentsBean, and the logged-in
 * user's talkId is read from the LoginTokenBean singleton to decide whether a reply control
 * appears.
 */
package com.obtara.imarry.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.jess.arms.bean.LoginTokenBean;
import com.jess.arms.utils.ToolDateTime;
import com.mp.imarry.bean.CircleListBean;
import com.mp.imarry.image.ImageLoader;
import com.obtara.imarry.R;

public class ReceiveCommentListAdapter extends BaseQuickAdapter<CircleListBean.CommentsBean, QuickViewHolder> {
    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder viewHolder, int position, CircleListBean.CommentsBean commentsBean) {
        // The more button is always hidden. The reply button is hidden only when the comment's
        // talkId equals the current user's talkId, so the user's own comments show no reply
        // control.
        viewHolder.setText(R.id.user_name, commentsBean.name)
                .setText(R.id.time_and_address, ToolDateTime.getDifference(Long.valueOf(commentsBean.createTime)))
                .setGone(R.id.more_image, true)
                .setGone(R.id.reply, LoginTokenBean.Companion.getInstance().getTalkId().equals(commentsBean.talkId));
        TextView circleCount = viewHolder.getView(R.id.circle_count);
        ImageLoader.loadImage((ImageView) viewHolder.getView(R.id.user_icon), commentsBean.headPortrait);
        // Translated text is used only when showTrans is set and transContent is non-empty;
        // otherwise the original content shows, so an empty translation falls back to the
        // original.
        circleCount.setText(commentsBean.showTrans && !TextUtils.isEmpty(commentsBean.transContent) ? commentsBean.transContent : commentsBean.content);
        // The translate icon follows showTrans alone, even when the text fell back to the
        // original.
        viewHolder.setImageResource(R.id.translate_image, commentsBean.showTrans ? com.mp.imarry.icon.R.mipmap.translate_image_select : com.mp.imarry.icon.R.mipmap.translate_image);
    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull @io.reactivex.annotations.NonNull Context context, @NonNull @io.reactivex.annotations.NonNull ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.circle_info_item_, viewGroup);
    }
}
