/*
 * Binds album tiles from ImageInfo items, one layout per item. Each bind picks one of three looks,
 * checked in order: an add tile for a first item with no thumbnail, a placeholder for type-4
 * items, or the thumbnail with a review badge and an optional check mark. The first two looks
 * return early. The type field picks the icon set and, at 2, caps the grid at 12 items.
 */
package com.obtara.imarry.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.mp.imarry.bean.ImageInfo;
import com.mp.imarry.image.ImageLoader;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.obtara.imarry.R;

import java.util.List;

public class AlbumListAdapter extends BaseQuickAdapter<ImageInfo, QuickViewHolder> {

    /**
     * When false, bind hides tvCheck on every thumbnail tile.
     */
    public boolean isSelect;
    /**
     * A value of 2 selects the edit-screen icons and the 12-item cap. Any other value, including
     * the default 0 from the no-arg constructor, uses the album icons and no cap.
     */
    public int type;

    public AlbumListAdapter() {

    }

    public AlbumListAdapter(int type) {
        this.type = type;
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.album_image_view, parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, ImageInfo item) {
        QMUIRoundButton statusView = holder.getView(R.id.status_view);
        if (item == null) {
            return;
        }
        // video_view shows only for type-3 items; it is set before the early returns, so add and
        // placeholder tiles get it too.
        holder.setGone(R.id.video_view, item.getType() != 3);
        if (position == 0 && TextUtils.isEmpty(item.getThumbnail())) {//首项无缩略图时显示添加图标
            if (type == 2) {
                ImageLoader.loadImage((ImageView) holder.getView(com.mp.imarry.widget.R.id.ivPicture), com.mp.imarry.icon.R.mipmap.lanhu_v113_edit_add_photo);
            } else {
                ImageLoader.loadImage((ImageView) holder.getView(com.mp.imarry.widget.R.id.ivPicture), com.mp.imarry.icon.R.mipmap.add_album_icon);
            }
            statusView.setVisibility(View.GONE);
            holder.setGone(R.id.tvCheck, true);
            return;
        } else if (item.getType() == 4) {
            ImageLoader.loadImage((ImageView) holder.getView(com.mp.imarry.widget.R.id.ivPicture), type == 2 ? com.mp.imarry.icon.R.mipmap.lanhu_v113_edit_empty_photo : com.mp.imarry.icon.R.mipmap.user_album_icon);
            statusView.setVisibility(View.GONE);
            holder.setGone(R.id.tvCheck, true);
            return;
        } else {
            ImageLoader.loadImage((ImageView) holder.getView(com.mp.imarry.widget.R.id.ivPicture), item.getThumbnail());
        }
        // Status 1 shows the review badge and 3 shows the not-passed badge; 2 or any other value
        // hides the badge.
        if (item.getStatus() == 2) {
            statusView.setVisibility(View.GONE);
        } else if (item.getStatus() == 1) {
            statusView.setVisibility(View.VISIBLE);
            statusView.setBackgroundColor(ContextCompat.getColor(getContext(), com.mp.imarry.icon.R.color.album_review));
            statusView.setText(getContext().getString(com.mp.imarry.icon.R.string.circle_comment_review));
        } else if (item.getStatus() == 3) {
            statusView.setVisibility(View.VISIBLE);
            statusView.setText(getContext().getString(com.mp.imarry.icon.R.string.album_no_pass));
            statusView.setBackgroundColor(ContextCompat.getColor(getContext(), com.mp.imarry.icon.R.color.album_fail));
        } else {
            statusView.setVisibility(View.GONE);
        }
        holder.setGone(R.id.tvCheck, !isSelect);
        holder.setSelected(R.id.tvCheck, item.isSelect());
    }


    @Override
    protected int getItemCount(List<? extends ImageInfo> list) {
        // Example: 15 images with type 2 show 12 tiles; with any other type all 15 show.
        if (list.size() > 12 && type == 2) {//type 为 2 时最多显示 12 项
            return 12;
        }
        return super.getItemCount(list);
    }
}
