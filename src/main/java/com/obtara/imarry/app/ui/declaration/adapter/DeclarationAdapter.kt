/*
 * Binds each declaration into a card row: the background is picked from the row position, the
 * avatar is loaded, and either the translated or the original text is shown. All display state is
 * read from the item on every bind, chiefly isShowTrans, isSayHi and language. The translation
 * toggle and its label appear only when the item's language differs from the logged-in user's
 * language.
 */
package com.obtara.imarry.app.ui.declaration.adapter

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.jess.arms.bean.LoginTokenBean
import com.mp.imarry.bean.DeclarationsBean
import com.mp.imarry.image.ImageLoader
import com.obtara.imarry.R
import com.mp.imarry.icon.R as IconR

class DeclarationAdapter : BaseQuickAdapter<DeclarationsBean.Declarations, QuickViewHolder>() {

    /**
     * A null item returns early, so the recycled holder keeps whatever views the last bound item
     * left.
     */
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: DeclarationsBean.Declarations?) {
        if (item == null) {
            return
        }
        // Items cycle through five card backgrounds
        when (position % 5) {
            // Worked example: position 7 gives 7 % 5 = 2, so the third background is used, and
            // position 10 wraps back to the first.
            0 -> holder.setBackgroundResource(R.id.recycler_item, IconR.drawable.declara_item_bg1)
            1 -> holder.setBackgroundResource(R.id.recycler_item, IconR.drawable.declara_item_bg2)
            2 -> holder.setBackgroundResource(R.id.recycler_item, IconR.drawable.declara_item_bg3)
            3 -> holder.setBackgroundResource(R.id.recycler_item, IconR.drawable.declara_item_bg4)
            4 -> holder.setBackgroundResource(R.id.recycler_item, IconR.drawable.declara_item_bg5)
        }
        ImageLoader.loadImage(holder.getView<ImageView>(R.id.user_complete_head), item.headPortrait)
        // The toggle icon uses its selected variant while the translation is shown.
        holder.setImageResource(R.id.translate_image, if (item.isShowTrans) IconR.mipmap.translate_image_select else IconR.mipmap.translate_image)
        // TextUtils.equals treats two nulls as equal, so an item with no language is treated as
        // matching when there is no logged-in instance or that instance has no language.
        if (TextUtils.equals(item.language, LoginTokenBean.instance?.language)) {
            holder.setGone(R.id.transition_view, true)
            holder.setGone(R.id.translate_image, true)
        } else {
            holder.setGone(R.id.transition_view, false)
            holder.setGone(R.id.translate_image, false)
        }
        // If isShowTrans is set but transContent is still empty, the original introduce text is
        // shown, while the label below still follows isShowTrans alone.
        if (item.isShowTrans && !TextUtils.isEmpty(item.transContent)) {
            holder.setText(R.id.declara_view, item.transContent)
        } else {
            holder.setText(R.id.declara_view, item.introduce)
        }
        holder.setText(R.id.transition_view, if (item.isShowTrans) context.getString(IconR.string.translation_hide) else context.getString(IconR.string.translation_view))
        // isSayHi picks which greeting icon is shown; the item's flag is the only input.
        if (item.isSayHi) {
            holder.setImageResource(R.id.declara_sayhi_icon, IconR.drawable.declara_sayhi_icon_1)
        } else {
            holder.setImageResource(R.id.declara_sayhi_icon, IconR.drawable.declara_sayhi_icon)
        }
    }

    /**
     * Every row uses the same layout, and viewType is ignored.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.declara_layout_item, parent)
    }

}
