package com.common.ext

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.widget.Toast
import com.common.utils.LogUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

/*
 * Small extensions shared by the app's screens: clicks, dp conversion, toasts, guarded blocks and
 * showing popups.
 */

/** Runs [block] with this view on each click. */
fun View.click(block: (View) -> Unit) {
    // One listener per view: a later click call replaces the earlier one.
    setOnClickListener { block(it) }
}

/** Runs [block] with [view] on each click of [view]; does nothing when [view] is null. */
@JvmName("clickView")
fun click(view: View?, block: (View) -> Unit) {
    view?.click(block)
}

/** [dp] density-independent pixels in pixels, for this context's display. */
fun Context.getDp(dp: Int): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()

/** This many dp in pixels, for the system display. */
val Int.px: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/** Shows [msg] in a short toast. */
fun Context.showToast(msg: String) {
    // Must run on a thread with a Looper, normally the main thread, as Toast requires.
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

/** Runs [block]; any Throwable it throws is logged and swallowed. */
fun tryCatch(block: () -> Unit) {
    // Catches Throwable, not only Exception, so errors such as OutOfMemoryError are swallowed too.
    // The caller cannot tell whether block finished.
    try {
        block()
    } catch (e: Throwable) {
        // The class name, message and stack trace go to one error line under the tag "tryCatch".
        LogUtil.e("tryCatch", "${e.javaClass.name}: ${e.message}\n${android.util.Log.getStackTraceString(e)}")
    }
}

/** Shows [popup] in the activity of [context] with the default popup behaviour. */
fun show(popup: BasePopupView, context: Context): BasePopupView =
    XPopup.Builder(context).asCustom(popup).show()

/** Shows [popup] so that neither a tap outside it nor the back key dismisses it. */
fun showLoading(popup: BasePopupView, context: Context): BasePopupView =
    XPopup.Builder(context)
        .dismissOnTouchOutside(false)
        .dismissOnBackPressed(false)
        .asCustom(popup)
        .show()
