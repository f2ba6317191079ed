/*
 * Binds comment notices. Each row shows avatar, name, a formatted line, relative time and an
 * unread marker, and on the right either a media thumbnail or the text.
 */
package com.obtara.imarry.app.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.jess.arms.utils.ToolDateTime;
import com.mp.imarry.bean.LikeNoticeResponse;
import com.mp.imarry.image.ImageLoader;
import com.obtara.imarry.R;

public class CommentAdapter extends BaseQuickAdapter<LikeNoticeResponse.Data, QuickViewHolder> {
    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.lake_layout_item, parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, LikeNoticeResponse.Data item) {
        if (item == null) {
            return;
        }
        // dynamicType 2 or 3 shows the media thumbnail from url with empty right text; any other
        // type hides the image and shows content instead.
        if (item.dynamicType == 2 || item.dynamicType == 3) {
            ImageLoader.loadImage((ImageView) holder.getView(R.id.image), item.url);
            holder.setGone(R.id.image, false);
            holder.setText(R.id.right_text, "");
        } else {
            holder.setGone(R.id.image, true);
            holder.setText(R.id.right_text, item.content);
        }
        // type 1 uses notice_comment_1 and any other value uses notice_comment_2; each is filled
        // with content.
        String str = getContext().getString(item.type == 1 ? com.mp.imarry.icon.R.string.notice_comment_1 : com.mp.imarry.icon.R.string.notice_comment_2, item.content);
        ImageLoader.loadImage((ImageView) holder.getView(R.id.user_icon), item.headPortrait);
        holder.setText(R.id.user_name, item.name);
        holder.setText(R.id.content, str);
        // The unread marker is hidden once read is true.
        holder.setGone(R.id.system_number, item.read);
        holder.setText(R.id.time_view, ToolDateTime.getDifference(Long.valueOf(item.createTime)));
        // Only dynamicType 3 gets the video overlay on its thumbnail.
        holder.setGone(R.id.video_view, item.dynamicType != 3);
    }
}
