package com.yechaoa.materialdesign.widget

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

/** A floating view placed by its owner (x, y); a tap calls the [OnFloatClickListener]. */
open class BaseFloatView(context: Context) : FrameLayout(context) {

    /** Receives taps on the floating view. */
    interface OnFloatClickListener {
        fun onClick(view: View)
    }

    private var listener: OnFloatClickListener? = null

    fun setOnFloatClickListener(l: OnFloatClickListener?) {
        listener = l
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_UP) {
            performClick()
            listener?.onClick(this)
        }
        return true
    }
}
