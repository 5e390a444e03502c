package com.yechaoa.materialdesign.widget

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView

/** A floating icon showing [iconRes]; its owner adds it to [parent]. */
class IconFloatView(context: Context, @Suppress("UNUSED_PARAMETER") parent: ViewGroup, iconRes: Int) :
    BaseFloatView(context) {

    init {
        val size = (50 * resources.displayMetrics.density).toInt()
        addView(ImageView(context).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            setImageResource(iconRes)
        }, LayoutParams(size, size, Gravity.CENTER))
    }
}
