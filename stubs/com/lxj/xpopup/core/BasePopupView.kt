// Stand-in for the XPopup library (com.lxj.xpopup, not served by any registry here): a popup that
// lives inside the hosting activity's content view, written from this app's callers only.
package com.lxj.xpopup.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * A full-window overlay with a dim background and the layout of [getImplLayoutId] centred in it.
 * [show] adds it to the activity's `android.R.id.content`; [dismiss] removes it.
 */
open class BasePopupView(context: Context) : FrameLayout(context) {
    /** A tap on the dim area around the content dismisses the popup when true. */
    var dismissOnTouchOutside: Boolean = true

    /** The back key dismisses the popup when true; while shown the popup always takes the key. */
    var dismissOnBackPressed = true

    /** True while the popup is in the activity's window. */
    val isShow: Boolean
        get() = parent != null

    /** The activity that [getContext] wraps. */
    val activity: Activity
        get() {
            var c: Context? = context
            while (c is ContextWrapper) {
                if (c is Activity) return c
                c = c.baseContext
            }
            throw IllegalStateException("BasePopupView needs an Activity context")
        }

    private var created = false

    init {
        setBackgroundColor(Color.parseColor("#80000000"))
        isFocusableInTouchMode = true
        setOnClickListener { if (dismissOnTouchOutside) dismiss() }
    }

    /** The layout shown in the middle of the popup; 0 shows nothing. */
    protected open fun getImplLayoutId(): Int = 0

    /** Called once, after the layout is inflated on the first [show]. */
    protected open fun onCreate() {}

    open fun show(): BasePopupView {
        if (isShow) return this
        if (!created && getImplLayoutId() != 0) {
            val content = LayoutInflater.from(context).inflate(getImplLayoutId(), this, false)
            (content.layoutParams as LayoutParams).gravity = Gravity.CENTER
            // A tap inside the content must not reach the dim area's dismiss.
            content.isClickable = true
            addView(content)
        }
        activity.findViewById<ViewGroup>(android.R.id.content)
            .addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        requestFocus()
        if (!created) {
            created = true
            onCreate()
        }
        return this
    }

    open fun dismiss() {
        (parent as? ViewGroup)?.removeView(this)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.action == KeyEvent.ACTION_UP && dismissOnBackPressed) dismiss()
            return true
        }
        return super.dispatchKeyEvent(event)
    }
}
