/*
 * Enlarges a chosen child view of item 0 while the user pulls down on a list that is at its top,
 * then animates it back when the finger lifts. DOWN picks the view and records the start; MOVE
 * claims the gesture only for a downward pull, after which RecyclerView sends the events to
 * onTouchEvent, where the scale follows the pull distance. The fields carry this state from one
 * call to the next.
 */
package com.mp.imarry.widget.scroll

import android.view.MotionEvent
import android.view.View
import android.view.animation.OvershootInterpolator

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CenterScaleScrollListener(
    private val targetViewId: Int,
    private val maxScale: Float = 1.5f,
    private val maxDrag: Float = 200f
) : RecyclerView.OnScrollListener(), RecyclerView.OnItemTouchListener {

    private var initialY = 0f
    private var targetView: View? = null
    private var isScaling = false
    private var currentItemView: View? = null

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                initialY = e.y
                if (isAtTop(rv)) {
                    // The hard cast holds because isAtTop just returned true, which requires a
                    // LinearLayoutManager.
                    val layoutManager = rv.layoutManager as LinearLayoutManager
                    currentItemView = layoutManager.findViewByPosition(0)
                    targetView = currentItemView?.findViewById(targetViewId)
                    targetView?.let {
                        // Centred pivots make the scale grow evenly around the view's middle.
                        it.pivotX = it.width / 2f
                        it.pivotY = it.height / 2f
                    }
                    // DOWN is not claimed, so taps and upward scrolls still reach the list;
                    // a downward pull is claimed on MOVE.
                    if (targetView != null) {
                        return false
                    }
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (targetView != null && isAtTop(rv)) {
                    val dy = e.y - initialY
                    if (dy > 0) {
                        return true
                    }
                }
            }
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        when (e.action) {
            MotionEvent.ACTION_MOVE -> {
                val dy = e.y - initialY
                targetView?.let { view ->
                    val progress = (dy.coerceAtLeast(0f) / maxDrag).coerceAtMost(1f)
                    val scale = 1f + (maxScale - 1f) * progress
                    view.scaleX = scale
                    view.scaleY = scale
                    isScaling = true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // References are cleared only after a scale was applied.
                if (isScaling) {
                    resetView()
                    isScaling = false
                    targetView = null
                    currentItemView = null
                }
            }
        }
    }

    private fun resetView() {
        targetView?.animate()
            ?.scaleX(1f)
            ?.scaleY(1f)
            ?.setDuration(300)
            ?.setInterpolator(OvershootInterpolator())
            ?.start()
    }

    private fun isAtTop(rv: RecyclerView): Boolean {
        val layoutManager = rv.layoutManager as? LinearLayoutManager
        // A list that does not use LinearLayoutManager is never treated as at the top.
        return layoutManager?.findFirstCompletelyVisibleItemPosition() == 0
    }

    /**
     * Ignoring children's requests keeps a downward pull claimable even when a child asks the list
     * not to intercept.
     */
    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
