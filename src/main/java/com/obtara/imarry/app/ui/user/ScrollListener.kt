/*
 * Fades the user homepage's top bar in as the list scrolls, using a running scroll total kept on
 * the activity. Each scroll step adds dy to the total, maps it to a 0–255 alpha over the header
 * height, and swaps the back icon and its left margin at a threshold. Whenever the list sits at
 * the top, the bar turns transparent and the total resets to zero.
 */
package com.obtara.imarry.app.ui.user

import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.mp.imarry.icon.R
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.mp.imarry.widget.R as WidgetR

class ScrollListener(private val activity: UserHomepageActivity) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // 当RecyclerView向上滚动时，Y 偏移量为正；向下为负值。
        activity.isScrollingUp = dy > 0
        // The total is reset only when the list reaches the top, in the two checks below.
        activity.scrolledDistance += dy
        // Example: headerHeight 400 and a total of 300 give 0.75, which is alpha 191 and passes
        // the 180 threshold; totals above 400 clamp to 1, which is alpha 255.
        val scrollRatio = (activity.scrolledDistance.toFloat() / activity.headerHeight)
            .coerceIn(0f, 1f)
        // 根据滚动距离改变顶栏背景的透明度
        val alpha = (255 * scrollRatio).toInt()
        activity.getQMUITopBarLayout().setBackgroundAlpha(alpha)
        if (alpha > 180) {// 当alpha大于180时，换用另一个返回图标并去掉左边距
            val layoutParams = activity.leftImageBackView?.layoutParams as RelativeLayout.LayoutParams
            // The check keeps the margin from being rewritten on every scroll event.
            if (layoutParams.marginStart > 0) {
                layoutParams.marginStart = 0
            }
            activity.leftImageBackView?.setImageResource(WidgetR.drawable.icon_left_user_back)
        } else {
            val layoutParams = activity.leftImageBackView?.layoutParams as RelativeLayout.LayoutParams
            if (layoutParams.marginStart == 0) {
                layoutParams.marginStart = QMUIDisplayHelper.dp2px(activity, 15)
            }
            activity.leftImageBackView?.setImageResource(R.mipmap.user_home_back)
        }
        // 以下条件语句确保当內容发生特定条件变化时，透明度会被重置。
        if (!recyclerView.canScrollVertically(-1)) { // 如果滚动回顶部
            activity.getQMUITopBarLayout().setBackgroundAlpha(0)
            val layoutParams = activity.leftImageBackView?.layoutParams as RelativeLayout.LayoutParams
            if (layoutParams.marginStart == 0) {
                layoutParams.marginStart = QMUIDisplayHelper.dp2px(activity, 15)
            }
            activity.leftImageBackView?.setImageResource(R.mipmap.user_home_back)
            activity.scrolledDistance = 0
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // 检查滚动状态
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (!recyclerView.canScrollVertically(-1)) {
                activity.getQMUITopBarLayout().setBackgroundAlpha(0)
                val layoutParams = activity.leftImageBackView?.layoutParams as RelativeLayout.LayoutParams
                if (layoutParams.marginStart == 0) {
                    layoutParams.marginStart = QMUIDisplayHelper.dp2px(activity, 15)
                }
                activity.leftImageBackView?.setImageResource(R.mipmap.user_home_back)
                activity.scrolledDistance = 0
            }
        }
    }
}
