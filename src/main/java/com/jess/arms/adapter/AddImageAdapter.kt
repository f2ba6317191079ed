/*
 * Binds a list of ImageInfo items into one of five item layouts chosen by the constructor's type.
 * The first slot becomes an "add" tile when its thumbnail is empty. Every other item shows its
 * thumbnail, with the delete icon, video marker and selection frame switched by both the adapter
 * type and the item's own type. For type 3 the visible count is capped at 12.
 */
package com.jess.arms.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.mp.imarry.bean.ImageInfo
import com.mp.imarry.image.ImageLoader
import com.mp.imarry.widget.R
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

/**
 * type picks the layout in onCreateViewHolder and the visibility rules in onBindViewHolder; 0 to 3
 * have their own layouts, and any other value uses base_delete_image_view.
 */
class AddImageAdapter @JvmOverloads constructor(val type: Int = 0) :
    BaseQuickAdapter<ImageInfo, QuickViewHolder>() {

    var selectIndex=0
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ImageInfo?) {
        item?.let {
            // Only position 0 with an empty thumbnail becomes the add tile; a filled thumbnail at
            // position 0 binds as a normal picture.
            if (position == 0 && TextUtils.isEmpty(it.thumbnail)) {
                if (type == 1) {
                    ImageLoader.loadImage(
                        (holder.getView(R.id.ivPicture) as ImageView),
                        com.mp.imarry.icon.R.drawable.help_icon_add_image
                    )
                } else {
                    ImageLoader.loadImage(
                        (holder.getView(R.id.ivPicture) as ImageView),
                        com.mp.imarry.icon.R.drawable.icon_add_image
                    )
                }
                // Clears any selection frame that an earlier bind of this holder may have set.
                if (type == 2) {
                    holder.setBackgroundResource(R.id.image_layout, 0)
                }
                if (type != 0 && type != 3) {
                    holder.setGone(R.id.video_view, true)
                }
                // Layouts without a delete icon stop here, since the setGone below needs that view
                // to exist.
                if (holder.getViewOrNull<View>(R.id.icon_delete_img) == null) {
                    return
                }
                if (type != 0) {
                    holder.setGone(R.id.icon_delete_img, true)
                }
            } else {
                ImageLoader.loadImage(
                    (holder.getView(R.id.ivPicture) as QMUIRadiusImageView),
                    it.thumbnail
                )
                // Types 1 and values above 3 show the delete icon, and show the video marker only
                // when the item's type is 3.
                if (type != 0 && type != 2 && type != 3) {
                    holder.setGone(R.id.icon_delete_img, false)
                    if (it.type == 3) {
                        holder.setGone(R.id.video_view, false)
                    } else {
                        holder.setGone(R.id.video_view, true)
                    }
                } else {
                    // Types 0 and 3 change nothing here beyond the image; type 2 frames selected
                    // items and marks videos.
                    if (type == 2) {
                        holder.setBackgroundResource(
                            R.id.image_layout,
                            if (it.isSelect) com.mp.imarry.icon.R.mipmap.user_home_select_image else 0
                        )
                        if (it.type == 3) {
                            holder.setGone(R.id.video_view, false)
                        } else {
                            holder.setGone(R.id.video_view, true)
                        }
                    }

                }
            }


        }
    }

    /**
     * With type 3 and 15 items, 12 are shown; other types show every item.
     */
    override fun getItemCount(items: List<ImageInfo>): Int {
        return if (type == 3 && items.size > 12) 12 else super.getItemCount(items)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(
            when (type) {
                0 -> R.layout.base_image_view
                1 -> R.layout.base_delete_image_view_item
                2 -> R.layout.base_user_image_view
                3 -> R.layout.base_user_hme_image_view
                else -> R.layout.base_delete_image_view
            }, parent
        )
    }
}
