/*
 * Binds the thumbnail grid for one post and puts a "+N" count on the last cell when the post has
 * more images than the list it was given. The caller passes a prefix of the post's images as the
 * list and the post's total image count as number. Each bind compares that total against three.
 */
package com.mp.imarry.main.circle.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.mp.imarry.bean.ImageInfo;
import com.mp.imarry.image.ImageLoader;
import com.mp.imarry.main.R;

import java.util.List;

/**
 * 朋友圈图片 Adapter
 *
 */
public class CircleImageAdapter extends BaseQuickAdapter<ImageInfo, QuickViewHolder> {


    /**
     * Total image count of the post, not the size of the adapter's list, which may hold only a
     * prefix of the images.
     */
    private int number;

    public CircleImageAdapter(List<ImageInfo> list,int number) {
        super(list);
        this.number=number;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, ImageInfo imageInfo) {
        if (imageInfo != null) {
            ImageLoader.loadImage((ImageView) holder.getView(R.id.iamge_view), imageInfo.getThumbnail());
            // The type_view badge is shown only for images whose type is 3 and is hidden for every
            // other type.
            holder.setGone(R.id.type_view,imageInfo.getType() != 3);
            // Only the last cell shows the overflow count, and only when the total exceeds three.
            // For example, number 7 with three items shows "+4" on position 2. With number 3,
            // every cell hides it.
            if(number-3 > 0 && position == getItemCount()-1){
                holder.setGone(R.id.number_view,false);
            }else {
                holder.setGone(R.id.number_view,true);
            }
            // The text is set on every cell, and visibility alone decides which cell shows it.
            holder.setText(R.id.number_view,"+"+ (number-3));
        }
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.grid_view_layout_item, parent);
    }

}
