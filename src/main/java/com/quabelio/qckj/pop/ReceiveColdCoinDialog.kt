package com.quabelio.qckj.pop

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.quabelio.qckj.databinding.DialogReceiveGoldCoinBinding

/**
 * The red-envelope result dialog on [DialogReceiveGoldCoinBinding]. [showOver] shows its
 * "no reward / already taken" state; the close and OK buttons dismiss it.
 */
class ReceiveColdCoinDialog(activity: Activity) : Dialog(activity) {
    private val binding = DialogReceiveGoldCoinBinding.inflate(activity.layoutInflater)

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.ivClose.setOnClickListener { dismiss() }
        binding.btnOk.setOnClickListener { dismiss() }
    }

    /** Shows the dialog in its "over" state, with the other states hidden. */
    fun showOver() {
        binding.layoutUser.visibility = View.GONE
        binding.flOpen.visibility = View.GONE
        binding.flHasReward.visibility = View.GONE
        binding.flNoReward.visibility = View.VISIBLE
        show()
    }
}
