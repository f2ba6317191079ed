/*
 * Single-item adapter that renders one moment post. The post shows the author avatar, name,
 * relative time, address, like count and icon, expandable text and a nine-image grid. Every view
 * is set from the one MomentInfo on each bind.
 */
package com.obtara.imarry.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter4.BaseSingleItemAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.jess.arms.utils.ToolDateTime;
import com.mp.imarry.bean.MomentInfo;
import com.mp.imarry.image.ImageLoader;
import com.mp.imarry.main.R;
import com.mp.imarry.main.circle.adapter.NineImageAdapter;
import com.mp.imarry.widget.expandle.ExpandableTextView;
import com.mp.imarry.widget.grid.NineGridView;

public class CircleInfoBeforeAdapter extends BaseSingleItemAdapter<MomentInfo, QuickViewHolder> {


    /**
     * Built once in the constructor and shared by every grid adapter, so each image is
     * center-cropped.
     */
    private final RequestOptions mRequestOptions;

    public CircleInfoBeforeAdapter() {
        mRequestOptions = new RequestOptions().centerCrop();
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.circle_list_item, parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, MomentInfo item) {
        NineGridView nineGridView = holder.getView(R.id.rv_item_circle);
        // A new grid adapter is created on each bind, so the grid always reflects the current
        // item's image list.
        NineImageAdapter nineImageAdapter = new NineImageAdapter(getContext(), mRequestOptions,  item.getImages());
        nineGridView.setAdapter(nineImageAdapter);
        ImageLoader.loadCircleImage((ImageView) holder.getView(R.id.avatar_image), item.getHeadPortrait());
        ExpandableTextView expandableTextView = holder.getView(R.id.expandable_text_view);
        expandableTextView.setText(item.getContent());
        holder.setText(R.id.name_text, item.getName())
                .setText(R.id.create_time, ToolDateTime.getDifference(item.getCreateTime()))
                .setText(R.id.address_view, item.getAddress())
                .setText(R.id.laudRealNum, item.getLaudRealNum() + "")
                .setGone(R.id.address_view, TextUtils.isEmpty(item.getAddress()))
                .setGone(R.id.rv_item_circle, item.getImages() == null || item.getImages().size() == 0);
        holder.setImageResource(R.id.image_like, item.isLike() ? com.mp.imarry.icon.R.mipmap.circle_no_like_icon : com.mp.imarry.icon.R.mipmap.circle_like_icon);

    }
}
