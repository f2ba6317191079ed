/*
 * Binds home list entries to rows of home_fragment_item, showing name, avatar and a sex icon. The
 * bound item is re-read from the list by wrapping the position with modulo, so a position beyond
 * the list size cycles back through the items.
 */
package com.mp.imarry.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.mp.imarry.bean.home.HomeResponse;
import com.mp.imarry.image.ImageLoader;
import com.mp.imarry.main.R;

public class HomeAdapter extends BaseQuickAdapter<HomeResponse.HomeListBean, QuickViewHolder> {


    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, HomeResponse.HomeListBean homeListBean) {
        // The item is looked up by wrapped position rather than taken from the passed parameter.
        // For example, with 5 items, position 7 maps to index 2.
        int pos = position % getItems().size();
        HomeResponse.HomeListBean homeBean = getItems().get(pos);
        if (null != homeBean) {
            holder.setText(R.id.user_name, homeBean.getName());
            // The thumbnail is preferred, with a fallback to the full portrait when the thumbnail
            // is empty or null. The mipmap is the placeholder shown while the image loads.
            ImageLoader.loadImage((ImageView) holder.getView(R.id.user_icon), TextUtils.isEmpty(homeBean.getHeadPortraitThumb()) ? homeBean.getHeadPortrait() : homeBean.getHeadPortraitThumb(), com.mp.imarry.icon.R.mipmap.home_user_load);
            // Sex 0 shows the girl icon, and any other value shows the man icon.
            holder.setImageResource(R.id.sex_view, homeBean.getSex() == 0 ? com.mp.imarry.icon.R.mipmap.me_icon_girl : com.mp.imarry.icon.R.mipmap.me_icon_man);
        }
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.home_fragment_item, viewGroup);
    }
}
