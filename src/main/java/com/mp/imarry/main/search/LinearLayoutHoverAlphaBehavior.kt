/*
 * CoordinatorLayout behavior that shifts a float layout upward and fades its background as the
 * nested scroll view scrolls vertically. It records the child's first laid-out top and height. On
 * each nested scroll it places the child at that top minus the target's scrollY, clamped at 0. It
 * then lowers the background alpha toward half as scrollY approaches the recorded height.
 */
package com.mp.imarry.main.search

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat

import com.mp.imarry.main.R
import com.qmuiteam.qmui.widget.QMUIFloatLayout

class LinearLayoutHoverAlphaBehavior(context: Context, attrs: AttributeSet) : CoordinatorLayout.Behavior<QMUIFloatLayout>(context, attrs) {

    /**
     * Background alpha factor reached once scrollY equals the recorded height.
     */
    private val targetAlpha = 0.5f
    private var originalLayoutHeight = 0
    private var originalLayoutTop = 0

    override fun layoutDependsOn(parent: CoordinatorLayout, child: QMUIFloatLayout, dependency: View): Boolean {
        // Only the view with id nestedScrollView counts as a dependency.
        return dependency.id == R.id.nestedScrollView
    }

    override fun onStartNestedScroll(parent: CoordinatorLayout, child: QMUIFloatLayout, directTargetChild: View, target: View, axes: Int, type: Int): Boolean {
        // 仅在垂直方向滚动时触发
        return (axes and ViewCompat.SCROLL_AXIS_VERTICAL) != 0
    }

    override fun onLayoutChild(parent: CoordinatorLayout, child: QMUIFloatLayout, layoutDirection: Int): Boolean {
        val handled = super.onLayoutChild(parent, child, layoutDirection)

        // 初始化时保存原始位置和大小
        if (originalLayoutTop == 0) {
            // Zero stands for unset here, so a child first laid out at top 0 is read again on each
            // layout.
            originalLayoutTop = child.top
        }

        if (originalLayoutHeight == 0) {
            originalLayoutHeight = child.height
        }

        return handled
    }

    override fun onNestedScroll(parent: CoordinatorLayout, child: QMUIFloatLayout, target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int, consumed: IntArray) {
        super.onNestedScroll(parent, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed)

        // 获取滑动的距离
        val scrollY = target.scrollY

        // 计算新的位置：根据滑动的距离调整 Layout 的位置
        val newTop = (originalLayoutTop - scrollY).coerceAtLeast(0)  // 确保 top 不会小于 0

        // 动态调整 Layout 的位置
        if (child.top != newTop) {
            // Example: original top 200 with scrollY 50 places the child at 150. With scrollY 300
            // it clamps to 0, keeping its height.
            child.layout(child.left, newTop, child.right, newTop + child.height)
        }

        // 根据滑动距离动态调整透明度，目标透明度逐渐变化到 0.5
        val alpha = (scrollY.toFloat() / originalLayoutHeight).coerceIn(0f, 1f)
        // Example: height 100 and scrollY 40 give alpha 0.4, so 1 - 0.4 * 0.5 = 0.8, or 204 of
        // 255. At scrollY 100 or more it stays at 0.5, or 127.
        val normalizedAlpha = 1f - (alpha * (1f - targetAlpha))  // 根据滑动距离调整透明度

        // 应用透明度
        child.background?.mutate()?.alpha = (normalizedAlpha * 255).toInt()
    }
}
