package com.yechaoa.materialdesign.widget

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView

/** A draggable floating icon showing [iconRes], kept inside [parent] while dragged. */
class IconFloatView(context: Context, parent: ViewGroup, iconRes: Int) :
    BaseFloatView(context, parent) {

    init {
        val size = (50 * resources.displayMetrics.density).toInt()
        addView(ImageView(context).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            setImageResource(iconRes)
        }, LayoutParams(size, size, Gravity.CENTER))
    }
}
