/*
 * Shows a strip of chosen media thumbnails, where position 0 without a thumbnail acts as the add
 * placeholder. Placeholder cells hide the delete icon, real cells show it, and a video overlay
 * appears only for items of type 3.
 */
package com.obtara.imarry.app.adapter

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.mp.imarry.bean.ImageInfo
import com.mp.imarry.icon.R
import com.mp.imarry.image.ImageLoader

/**
 * The placeholder drawable can be replaced at construction or later through the add_image
 * property.
 */
class PushListAdapter(add_image: Int = R.drawable.icon_add_image) :
    BaseQuickAdapter<ImageInfo, QuickViewHolder>() {
    var add_image = add_image

    var isSelect: Boolean = false


    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ImageInfo?) {
        if (item == null) {
            return
        }
        // The video overlay is set before the placeholder check, so it applies to the placeholder
        // slot as well.
        holder.setGone(com.obtara.imarry.R.id.video_view, item.type != 3)
        // the first slot without a thumbnail shows the "add image" placeholder
        if (position == 0 && TextUtils.isEmpty(item.thumbnail)) {
            ImageLoader.loadImage(
                holder.getView<ImageView>(com.mp.imarry.widget.R.id.ivPicture),
                add_image
            )
            holder.setGone(
                com.obtara.imarry.R.id.icon_delete_img,
                true
            )
            return
        }
        ImageLoader.loadImage(
            holder.getView<ImageView>(com.mp.imarry.widget.R.id.ivPicture),
            item.thumbnail

        )
        // Shown again here, because a recycled holder may have hidden it while it was the
        // placeholder.
        holder.setGone(com.obtara.imarry.R.id.icon_delete_img, false)
    }

    override fun onCreateViewHolder(
        context: Context,
        viewGroup: ViewGroup,
        i: Int
    ): QuickViewHolder {
        return QuickViewHolder(com.obtara.imarry.R.layout.push_image_view, viewGroup)
    }


}
