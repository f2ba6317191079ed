/*
 * Binds a row of message-category items, each a title string, choosing an icon by position and
 * showing a count badge for positions 0, 2 and 3 from shared response data. Positions 1 and 4
 * always hide the badge. Positions above 4 get a title but leave the icon and badge as the holder
 * last had them.
 */
package com.mp.imarry.main.message

import android.content.Context
import android.view.ViewGroup

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.mp.imarry.bean.UserMessageResponse
import com.mp.imarry.main.R

class SlidingAdapter : BaseQuickAdapter<String, QuickViewHolder>() {

    /**
     * Null until the caller sets it, and every badge stays hidden while it is null. Assigning it
     * does not rebind rows already shown, so a refresh must follow.
     */
    var userMessageResponse: UserMessageResponse.Data? = null

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {

        if (position == 0) {
            holder.setImageResource(R.id.like, com.mp.imarry.icon.R.mipmap.msg_like_icon)
            // The null check comes first, so the non-null assertion is reached only when data
            // exists. Example: loveNum 3 shows the badge with 3, while 0 or less hides it.
            if (userMessageResponse != null &&  userMessageResponse?.loveNum!! > 0) {
                holder.setText(R.id.number_view, userMessageResponse?.loveNum.toString())
                // The badge is made visible again explicitly because the holder may have hidden it
                // on an earlier bind.
                holder.setGone(R.id.number_view, false)
            } else {
                holder.setGone(R.id.number_view, true)
            }
        } else if (position == 1) {
            holder.setImageResource(R.id.like, com.mp.imarry.icon.R.mipmap.msg_heart_icon)
            holder.setGone(R.id.number_view, true)
        } else if (position == 2) {
            holder.setImageResource(R.id.like, com.mp.imarry.icon.R.mipmap.msg_admire_icon)
            if (userMessageResponse != null &&  userMessageResponse?.mutualLoveNum!! > 0) {
                holder.setText(R.id.number_view, userMessageResponse?.mutualLoveNum.toString())
                holder.setGone(R.id.number_view, false)
            } else {
                holder.setGone(R.id.number_view, true)
            }
        } else if (position == 3) {
            holder.setImageResource(R.id.like, com.mp.imarry.icon.R.mipmap.msg_visitor_icon)
            if (userMessageResponse != null &&  userMessageResponse?.visitantNum!! > 0) {
                holder.setText(R.id.number_view, userMessageResponse?.visitantNum.toString())
                holder.setGone(R.id.number_view, false)
            } else {
                holder.setGone(R.id.number_view, true)
            }
        } else if (position == 4) {
            holder.setImageResource(R.id.like, com.mp.imarry.icon.R.mipmap.msg_footprint_icon)
            holder.setGone(R.id.number_view, true)
        }

        // The title is set for every position, whatever branch ran above.
        holder.setText(R.id.title_view, item)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        // Every row inflates the same layout, so viewType plays no part.
        return QuickViewHolder(R.layout.message_sliding_item, parent)
    }
}
