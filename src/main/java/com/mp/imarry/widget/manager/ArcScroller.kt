/*
 * Smooth scroller for ArcLayoutManager that, when centring is requested, returns the scroll
 * distance that rotates a target onto innerY, and sets its pace from the manager's
 * SPEECH_MILLIS_INCH.
 */
package com.mp.imarry.widget.manager

import android.content.Context
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearSmoothScroller

import kotlin.math.PI
import kotlin.math.roundToInt

class ArcScroller(private val manager: ArcLayoutManager, context: Context) : LinearSmoothScroller(context) {

    override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
        if (manager.shouldCenter) {
            val center = (viewStart + viewEnd) / 2
            val (diff, direction) = if (center > manager.innerY) Pair(center - manager.innerY, -1)
            else Pair(manager.innerY - center, 1)
            // asin turns the vertical offset into an angle, and the factor inverts the manager's
            // pixels-to-radians formula; the sign points the scroll toward innerY.
            return (manager.radius * PI * manager.DEFAULT_RATIO * kotlin.math.asin(diff / manager.radius) / (180 * manager.DEFAULT_SCROLL_DAMP) * direction).roundToInt()
        }
        return super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapPreference)
    }



    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics) = manager.SPEECH_MILLIS_INCH / displayMetrics.densityDpi
}
