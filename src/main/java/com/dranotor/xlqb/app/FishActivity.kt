/*
 * Screen whose fish button plays a short floating "+" effect. Each tap makes the label visible,
 * moves it 400px up from its current offset and fades it from opaque to transparent over 500ms,
 * then resets the offset. The back action closes the screen.
 */
package com.dranotor.xlqb.app

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import com.dranotor.xlqb.app.databinding.ActivityFishBinding

class FishActivity : AppCompatActivity() {
    lateinit var binding: ActivityFishBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityFishBinding.inflate(layoutInflater)
        binding.root.setPadding(0, 50, 0, 0)
        setContentView(binding.root)
        binding.actionBack.setOnClickListener {
            finish()
        }
        binding.btnFish.setOnClickListener {
            binding.tvPlus.visibility = View.VISIBLE
            // With a single target value, the animator starts from the view's current
            // translationY, which the end listener resets to 0.
            val translationY = ObjectAnimator.ofFloat(binding.tvPlus, "translationY", -400f)
            val alpha = ObjectAnimator.ofFloat(binding.tvPlus, "alpha", 1f, 0f)

            val animatorSet = AnimatorSet()
            animatorSet.playTogether(translationY, alpha)
            animatorSet.duration = 500
            animatorSet.start()
            // Alpha stays 0 after the reset, so the label remains invisible until the next tap
            // runs the fade again from 1.
            animatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    // 在动画结束后将文本还原到初始状态
                    binding.tvPlus.translationY = 0f
                    binding.tvPlus.alpha = 0f
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
    }
}
