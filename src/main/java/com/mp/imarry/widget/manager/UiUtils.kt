package com.mp.imarry.widget.manager

import android.content.Context

/** Screen size helpers of the arc layout. */
object UiUtils {
    fun getDisplayWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun dip2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
