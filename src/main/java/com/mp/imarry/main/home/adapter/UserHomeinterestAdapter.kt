/*
 * Renders a single user's interest labels as chips inside a float layout, in one of two layouts
 * chosen at construction. On each bind the chips are rebuilt from the bean: all labels when it is
 * open, otherwise at most the first ten. An animated toggle appears only when there are more than
 * ten labels, and it is stopped when the holder is recycled.
 */
package com.mp.imarry.main.home.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.constant.getInterest1View
import com.jess.arms.constant.getInterestView
import com.jess.arms.utils.LogUtils
import com.mp.imarry.bean.UserInterestBean
import com.mp.imarry.main.R
import com.mp.imarry.main.widget.RecyclerSVGAImageView
import com.qmuiteam.qmui.widget.QMUIFloatLayout

/**
 * isMain only selects which item layout is inflated; binding is the same for both.
 */
class UserHomeinterestAdapter(val isMain: Boolean = false) : BaseSingleItemAdapter<UserInterestBean, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(
            if (isMain) R.layout.home_interest_layout else R.layout.user_home_interest_layout,
            parent
        )
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // The cast and the animation teardown are wrapped so that a failure is logged instead of
        // crashing recycling.
        try {
            (holder as QuickViewHolder).getViewOrNull<RecyclerSVGAImageView>(R.id.isopen)?.onRecycled()
        } catch (e: Exception) {
            LogUtils.e("-----:${e.message}")
        }
    }


    override fun onBindViewHolder(holder: QuickViewHolder, item: UserInterestBean?) {
        val interest_layout = holder.getView<QMUIFloatLayout>(R.id.interest_layout)
        // A null item returns before clearing, so any chips left from an earlier bind stay
        // visible.
        if (item == null) {
            return;
        }
        // Holders are reused, so old chips must be removed first or they would pile up on every
        // rebind.
        interest_layout.removeAllViews()
        if (item.isOpen) {
            item.maxList.forEach {
                // Codes starting with a, b or c use the plain chip; all others use the variant
                // that takes showTrans.
                if (it.labelCode.startsWith("a") or it.labelCode.startsWith("b") or it.labelCode.startsWith("c")) {
                    interest_layout.addView(it.getInterestView())
                } else {
                    interest_layout.addView(it.getInterest1View(item.showTrans))
                }
            }
        } else {
            // Collapsed: show at most the first 10 labels
            if (item.maxList.size > 10) {
                // For example, 15 labels collapsed show only indices 0 to 9.
                item.maxList.subList(0, 10).forEach {
                    if (it.labelCode.startsWith("a") or it.labelCode.startsWith("b") or it.labelCode.startsWith("c")) {
                        interest_layout.addView(it.getInterestView())
                    } else {
                        interest_layout.addView(it.getInterest1View(item.showTrans))
                    }
                }
            } else {
                item.maxList.forEach {
                    if (it.labelCode.startsWith("a") or it.labelCode.startsWith("b") or it.labelCode.startsWith("c")) {
                        interest_layout.addView(it.getInterestView())
                    } else {
                        interest_layout.addView(it.getInterest1View(item.showTrans))
                    }
                }
            }
        }
        // With exactly 10 labels nothing is hidden, so the toggle is gone.
        if (item.maxList.size > 10) {
            val isopen = holder.getView<RecyclerSVGAImageView>(R.id.isopen)
            holder.setGone(R.id.isopen, false)
            if (item.isOpen) {
                isopen.playSVGA("zhankai.svga")
            } else {
                isopen.playSVGA("shouqi.svga")
            }
        } else {
            holder.setGone(R.id.isopen, true)
        }
        holder.setVisible(R.id.introductionImage, !LoginTokenBean.instance.language.equals(item.language))
    }

}
