/*
 * Binds visitor rows, each with an avatar, a name and a browsed-your-homepage line giving the time
 * since createTime. Rows for new visits use the dark text color, and the rest use the subtitle
 * color. Rows inflate exposure_item_layout.
 */
package com.mp.imarry.main.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.jess.arms.utils.ToolDateTime;
import com.mp.imarry.bean.UserLikeLoves;
import com.mp.imarry.image.ImageLoader;
import com.mp.imarry.main.R;

public class VisitorAdapter extends BaseQuickAdapter<UserLikeLoves.Data, QuickViewHolder> {

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, UserLikeLoves.Data item) {
        ImageLoader.loadImage(((ImageView) holder.getView(R.id.user_icon)), item.headPortrait);
        // Chains the setters on one holder: it sets the name, then the time text, then that text's
        // color, which isNew selects.
        holder.setText(R.id.user_name, item.name).setText(R.id.time, getContext().getString(com.mp.imarry.icon.R.string.browsed_your_homepage, ToolDateTime.getDifference(item.createTime)))
                .setTextColor(R.id.time, ContextCompat.getColor(item.isNew ? getContext() : getContext(), item.isNew ? com.mp.imarry.icon.R.color.text_dark : com.mp.imarry.icon.R.color.subtitle_text_color));
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.exposure_item_layout, parent);
    }
}
