package com.quabelio.qckj.pop

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.quabelio.qckj.R

/**
 * The reward popup the page asks for: a text, an optional button and an optional close control.
 * Both close the dialog and report to [setOnClickItem]: 1 for the button, 2 for close. Only these
 * controls close it (not back or a tap outside). It can be filled with [initData] and shown again.
 */
class ReceiveRewardDialog(activity: Activity) : Dialog(activity) {
    private val root = LayoutInflater.from(activity).inflate(R.layout.dialog_receive_reward, null)
    private val tvContent: TextView = root.findViewById(R.id.tvContent)
    private val btnReceive: View = root.findViewById(R.id.btnReceive)
    private val ivClose: View = root.findViewById(R.id.ivClose)
    private var onClickItem: ((Int) -> Unit)? = null

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(
            (activity.resources.displayMetrics.widthPixels * 0.8f).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        btnReceive.setOnClickListener { choose(1) }
        ivClose.setOnClickListener { choose(2) }
    }

    /** Shows [content]; "1" in [isVisible] / [isCloseBtnVisible] shows the button / the close control. */
    fun initData(content: String, isVisible: String, isCloseBtnVisible: String) {
        tvContent.text = content
        btnReceive.visibility = if (isVisible == "1") View.VISIBLE else View.GONE
        ivClose.visibility = if (isCloseBtnVisible == "1") View.VISIBLE else View.INVISIBLE
    }

    /** [block] gets 1 for the button and 2 for the close control. */
    fun setOnClickItem(block: (Int) -> Unit) {
        onClickItem = block
    }

    private fun choose(which: Int) {
        dismiss()
        onClickItem?.invoke(which)
    }
}
