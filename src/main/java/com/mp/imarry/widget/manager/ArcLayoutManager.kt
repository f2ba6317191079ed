/*
 * Places every adapter item on a circle centred at (innerX, innerY), spaced by a full turn divided
 * by the count from setListCount, and turns vertical scrolling into rotation. Each layout pass and
 * each scroll step scraps and re-lays all children from mCurrAngle. After a layout completes, the
 * child nearest innerY is brought there through ArcScroller, which reads this class's internal
 * fields.
 */
package com.mp.imarry.widget.manager

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.Recycler

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

class ArcLayoutManager(private val context: Context) : RecyclerView.LayoutManager() {
     private var mVisibleItemCount: Int = 0
    internal var shouldCenter = false
    private var MILLISECONDS_PER_INCH = 30f
    private var angleDelay = 0.0
    private var innerX =UiUtils.getDisplayWidth(context)
    internal var innerY = UiUtils.dip2px(context, 350f)
    internal var radius = UiUtils.dip2px(context, 270f).toDouble()
    private var mCurrAngle = 0.0
    private var mInitialAngle = 22.5
    internal var DEFAULT_RATIO = 360f
    internal var DEFAULT_SCROLL_DAMP = 8f
    internal var SPEECH_MILLIS_INCH = 10f
    private val scroller by lazy { ArcScroller(this, context) }

    override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(
        RecyclerView.LayoutParams.MATCH_PARENT,
        RecyclerView.LayoutParams.WRAP_CONTENT
    )

    override fun canScrollVertically() = true

    override fun onLayoutChildren(recycler: Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        fill(recycler)
    }
    /**
     * A null argument keeps the previous count; the count must be positive before layout, because
     * fill divides the circle by it.
     */
    fun setListCount(mVisibleItemCount:Int?){
        mVisibleItemCount?.let { this.mVisibleItemCount=it }
    }

    private fun fill(recycler: Recycler) {
        if (itemCount == 0) {
            removeAndRecycleAllViews(recycler)
            return
        }
        detachAndScrapAttachedViews(recycler)
        // Example: a count of 8 gives PI/4, so neighbouring items sit 45 degrees apart.
        angleDelay = PI * 2 / mVisibleItemCount

        // An angle of exactly 0.0 is read as unset, so layout then starts from mInitialAngle.
        if (mCurrAngle == 0.0) {
            mCurrAngle = mInitialAngle
        }

        var renderAngle = mCurrAngle
        var i = 0
        while (i < itemCount )  {
            val child = recycler.getViewForPosition(i)
            measureChildWithMargins(child, 0, 0)
            addView(child)
            val childWidth = getDecoratedMeasuredWidth(child)
            val childHeight = getDecoratedMeasuredHeight(child)
            // Angle 0 puts the centre straight above (innerX, innerY) at distance radius; growing
            // angles move clockwise on screen because y grows downward.
            val x = (innerX + radius * sin(renderAngle)).toInt()
            val y = (innerY - radius * cos(renderAngle)).toInt()
            val left = x - childWidth / 2
            val top = y - childHeight / 2
            val right = x + childWidth / 2
            val bottom = y + childHeight / 2
            layoutDecoratedWithMargins(child, left, top, right, bottom)

            renderAngle += 1 * angleDelay
            i+=1
        }
        //回收屏幕外的子视图
        val scrapList = recycler.scrapList.toList()
        for (holder in scrapList) {
            recycler.recycleView(holder.itemView)
        }
    }

    override fun scrollVerticallyBy(dy: Int, recycler: Recycler, state: RecyclerView.State): Int {
        // Converts pixels to radians. Example: dy 10 with radius 810 gives 10*180/(PI*810*360)*8,
        // about 0.0157 rad.
        val drag = dy * 180 / (PI * radius * DEFAULT_RATIO) * DEFAULT_SCROLL_DAMP
        mCurrAngle = (mCurrAngle + drag) % (2 * PI)
        // fill below recomputes every position from the new angle, and the full dy is reported as
        // consumed, so scrolling has no end.
        offsetChildrenVertical(-dy)
        fill(recycler)
        return dy
    }

    override fun onLayoutCompleted(state: RecyclerView.State) {
        super.onLayoutCompleted(state)
        stabilize()
    }

    private fun stabilize() {
        // Skips when fewer than half the count are attached or a smooth scroll is already running.
        if (childCount < mVisibleItemCount / 2 || isSmoothScrolling()) return
        var diff = Int.MAX_VALUE
        var finalPosition = 0
        val childCount = childCount
        for (i in 0 until childCount) {
            val childAdapterPos = getChildAt(i) ?: continue
            val center = (getDecoratedTop(childAdapterPos) +  getDecoratedBottom(childAdapterPos)) / 2
            if (abs(center - innerY) < abs(diff))
               { diff =center - innerY
                finalPosition = i}
        }
        // Only a child up to 10 px below innerY counts as settled; any offset above it still
        // starts a snap.
        if (diff in 0..10) return
       val pos = getPosition(getChildAt(finalPosition)?:return )
        startSmoothScroll(pos, true)
    }

    private fun startSmoothScroll(position: Int, shouldCenter: Boolean) {
        this.shouldCenter = shouldCenter
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    fun setSpeedSlow(x:Float) {
        // Example: x 10 at density 3 gives 10.9, which ArcScroller uses as milliseconds per inch.
        SPEECH_MILLIS_INCH =x + context.resources.displayMetrics.density * 0.3f
    }

}
