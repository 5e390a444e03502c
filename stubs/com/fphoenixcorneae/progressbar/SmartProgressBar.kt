// Stand-in for the SmartProgressBar library (com.fphoenixcorneae.progressbar, not served by any
// registry here): a plain horizontal progress bar drawn on a canvas.
package com.fphoenixcorneae.progressbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** A rounded horizontal bar filled to [getProgress] percent. */
class SmartProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    private var percent = 0f
    private val rect = RectF()
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFE0E0E0") }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFF44336") }

    /** Sets the filled part, in percent; values outside 0..100 are clamped (NaN counts as 0). */
    fun setProgress(percent: Float) {
        this.percent = if (percent.isNaN()) 0f else percent.coerceIn(0f, 100f)
        invalidate()
    }

    /** The filled part, in percent (0..100). */
    fun getProgress(): Float = percent

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = (width - paddingLeft - paddingRight).toFloat()
        val h = (height - paddingTop - paddingBottom).toFloat()
        if (w <= 0f || h <= 0f) return
        val r = h / 2
        rect.set(paddingLeft.toFloat(), paddingTop.toFloat(), paddingLeft + w, paddingTop + h)
        canvas.drawRoundRect(rect, r, r, trackPaint)
        rect.right = paddingLeft + w * percent / 100f
        canvas.drawRoundRect(rect, r, r, fillPaint)
    }
}
