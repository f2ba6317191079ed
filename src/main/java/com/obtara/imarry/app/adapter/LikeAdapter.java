/*
 * Binds like-notice rows. Dynamic types 2 and 3 show a thumbnail loaded from url and empty the
 * right text; any other type hides the thumbnail and shows the content text. A null item returns
 * at once and leaves the row as it was.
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

public class LikeAdapter extends BaseQuickAdapter<LikeNoticeResponse.Data, QuickViewHolder> {

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, LikeNoticeResponse.Data item) {
        if(item==null){
            return;
        }
        if(item.dynamicType==2||item.dynamicType==3) {
            ImageView imageView = holder.getView(R.id.image);
            ImageLoader.loadImage(imageView, item.url);
            holder.setGone(R.id.image, false);
            holder.setText(R.id.right_text, "");
        }else {
            holder.setGone(R.id.image, true);
            holder.setText(R.id.right_text,item.content);
        }
        ImageView headIView = holder.getView(R.id.user_icon);
        ImageLoader.loadImage(headIView, item.headPortrait);
        holder.setText(R.id.user_name, item.name);
        // A read notice hides the system_number badge; unread ones show it.
        holder.setGone(R.id.system_number, item.read);
        holder.setText(R.id.time_view,ToolDateTime.getDifference(Long.valueOf(item.createTime)));
        // The video marker shows only for dynamic type 3, so type 2 rows show a bare thumbnail.
        holder.setGone(R.id.video_view, item.dynamicType !=3);
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.lake_layout_item, parent);
    }
}
