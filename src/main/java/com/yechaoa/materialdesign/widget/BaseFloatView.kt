package com.yechaoa.materialdesign.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * A floating view that the finger can drag around inside its parent (or [boundsParent]); a tap
 * without a drag calls the [OnFloatClickListener].
 */
open class BaseFloatView(
    context: Context,
    private val boundsParent: ViewGroup? = null
) : FrameLayout(context) {

    /** Receives taps on the floating view. */
    interface OnFloatClickListener {
        fun onClick(view: View)
    }

    private var listener: OnFloatClickListener? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downRawX = 0f
    private var downRawY = 0f
    private var downX = 0f
    private var downY = 0f
    private var dragging = false

    fun setOnFloatClickListener(l: OnFloatClickListener?) {
        listener = l
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = event.rawX
                downRawY = event.rawY
                downX = x
                downY = y
                dragging = false
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downRawX
                val dy = event.rawY - downRawY
                if (!dragging && dx * dx + dy * dy > touchSlop * touchSlop) dragging = true
                if (dragging) moveTo(downX + dx, downY + dy)
            }
            MotionEvent.ACTION_UP -> {
                if (!dragging) {
                    performClick()
                    listener?.onClick(this)
                }
                dragging = false
            }
            MotionEvent.ACTION_CANCEL -> dragging = false
        }
        return true
    }

    /** Moves the view to ([newX], [newY]), kept inside the bounds' width and height. */
    private fun moveTo(newX: Float, newY: Float) {
        val bounds = boundsParent ?: parent as? View
        if (bounds == null || bounds.width == 0 || bounds.height == 0) {
            x = newX
            y = newY
            return
        }
        x = newX.coerceIn(0f, (bounds.width - width).coerceAtLeast(0).toFloat())
        y = newY.coerceIn(0f, (bounds.height - height).coerceAtLeast(0).toFloat())
    }
}
