/*
 * Draws a horizontal progress bar: a rounded track across the full width, a rounded fill from the
 * left edge up to a point set by the progress percentage, and a two-circle marker at that point.
 * Changing progress or progressColor stores the new value and requests a redraw only when it
 * actually changed. onDraw then recomputes all geometry from the current size on every pass.
 * Height defaults to a fixed dp value, while width follows the parent's measure spec.
 */
package com.obtara.imarry.app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.mp.imarry.icon.R
import kotlin.math.min

/**
 * 资料完成度进度条：灰色轨道 + 进度填充 + 进度终点的双环圆点。
 */
class ProfileCompletionProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Radii are in dp and are converted by dp(Float) at draw time, so they scale with screen
     * density.
     */
    private companion object {
        const val DEFAULT_HEIGHT_DP = 18
        const val TRACK_HALF_HEIGHT_DP = 3.5f
        const val OUTER_RADIUS_DP = 9f
        const val INNER_RADIUS_DP = 3.5f
    }

    private val density = resources.displayMetrics.density
    private val defaultProgressColor = ContextCompat.getColor(context, R.color.v113_stage_initial)
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.v113_progress_track)
        style = Paint.Style.FILL
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = defaultProgressColor
        style = Paint.Style.FILL
    }
    private val centerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.v113_color_ffffff)
        style = Paint.Style.FILL
    }
    private val trackBounds = RectF()
    private val progressBounds = RectF()

    var progress: Int = 0
        set(value) {
            // Out-of-range input is clamped, so 150 becomes 100 and -5 becomes 0. A value equal to
            // the current one after clamping returns early without a redraw.
            val safeValue = value.coerceIn(0, 100)
            if (field == safeValue) return
            field = safeValue
            invalidate()
        }

    var progressColor: Int = defaultProgressColor
        set(value) {
            if (field == value) return
            field = value
            // The fill and the outer marker circle share progressPaint, so one color change
            // recolors both.
            progressPaint.color = value
            invalidate()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The Int overload rounds to the nearest pixel, for example 18 dp at density 2.75 gives
        // 49.5 + 0.5, which truncates to 50.
        val height = dp(DEFAULT_HEIGHT_DP)
        // resolveSize uses the exact size from an EXACTLY spec, caps the wanted size under
        // AT_MOST, and keeps the wanted size when the spec is unspecified.
        val measuredWidth = resolveSize(suggestedMinimumWidth, widthMeasureSpec)
        val measuredHeight = resolveSize(height, heightMeasureSpec)
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (width <= 0 || height <= 0) return

        val centerY = height / 2f
        // Both radii are capped so the marker fits inside the view height, and the inner circle
        // never exceeds the outer.
        val outerRadius = min(dp(OUTER_RADIUS_DP), height / 2f)
        val innerRadius = min(dp(INNER_RADIUS_DP), outerRadius)
        // Capping at centerY keeps the track within the view when the view is shorter than the
        // default track thickness.
        val trackHalfHeight = min(dp(TRACK_HALF_HEIGHT_DP), centerY)
        val trackLeft = 0f
        val trackRight = width.toFloat()
        val trackTop = centerY - trackHalfHeight
        val trackBottom = centerY + trackHalfHeight

        trackBounds.set(trackLeft, trackTop, trackRight, trackBottom)
        canvas.drawRoundRect(trackBounds, trackHalfHeight, trackHalfHeight, trackPaint)

        // The marker center is width × progress / 100, clamped so the whole outer circle stays
        // visible. For example, with width 300 and density 2, outerRadius is 18, so progress 0
        // gives 18, 50 gives 150, and 100 gives 282.
        val progressCenterX = (width * (progress / 100f)).coerceIn(outerRadius, width - outerRadius)
        // At 0 no fill is drawn, but the marker is still drawn at the clamped left position.
        if (progress > 0) {
            progressBounds.set(0f, trackTop, progressCenterX, trackBottom)
            canvas.drawRoundRect(progressBounds, trackHalfHeight, trackHalfHeight, progressPaint)
        }

        // The outer circle must be drawn before the white inner circle so the inner one sits on
        // top and forms the ring.
        canvas.drawCircle(progressCenterX, centerY, outerRadius, progressPaint)
        canvas.drawCircle(progressCenterX, centerY, innerRadius, centerPaint)
    }

    private fun dp(value: Int): Int = (value * density + 0.5f).toInt()

    private fun dp(value: Float): Float = value * density
}
