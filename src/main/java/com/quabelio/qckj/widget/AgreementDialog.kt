package com.quabelio.qckj.widget

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.quabelio.qckj.R

/**
 * The first-launch dialog about the user agreement and privacy policy, with 同意 / 不同意
 * buttons. It cannot be cancelled with back or a tap outside: only a button closes it.
 * Use `AgreementDialog(activity).builder()`, then [show] and [setOnAgreeListener].
 */
class AgreementDialog(private val activity: Activity) {
    private var dialog: Dialog? = null
    private var onAgree: ((Boolean) -> Unit)? = null

    /** Creates the dialog. */
    fun builder(): AgreementDialog {
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_agreement, null)
        view.findViewById<View>(R.id.btnAgree).setOnClickListener { answer(true) }
        view.findViewById<View>(R.id.btnDisagree).setOnClickListener { answer(false) }
        dialog = Dialog(activity).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(view)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(
                (activity.resources.displayMetrics.widthPixels * 0.85f).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return this
    }

    fun show() {
        dialog?.show()
    }

    /** [block] gets true for 同意 and false for 不同意; the dialog closes either way. */
    fun setOnAgreeListener(block: (Boolean) -> Unit) {
        onAgree = block
    }

    private fun answer(agreed: Boolean) {
        dialog?.dismiss()
        onAgree?.invoke(agreed)
    }
}
