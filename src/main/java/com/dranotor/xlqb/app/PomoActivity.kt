/*
 * Runs a fixed 25-minute countdown and writes the remaining time as mm:ss into the time view once
 * per second. The back action or a long press anywhere on the root closes the screen, and
 * onDestroy cancels the timer.
 */
package com.dranotor.xlqb.app

import android.os.Bundle
import android.os.CountDownTimer
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import com.dranotor.xlqb.app.databinding.ActivityPomoBinding

class PomoActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPomoBinding
    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityPomoBinding.inflate(layoutInflater)
        binding.root.setPadding(0, 50, 0, 0)
        setContentView(binding.root)
        // 启动倒计时
        startCountDown()
        binding.actionBack.setOnClickListener {
            finish()
        }
        binding.root.setOnLongClickListener {
            finish()
            true
        }
        binding.finish.alpha = 0.3f
    }

    private fun startCountDown() {
        countDownTimer = object : CountDownTimer(25 * 60 * 1000L, 1000) {
            // 倒计时总时间和间隔时间（毫秒）
            override fun onTick(millisUntilFinished: Long) {
                // For example, 1,499,000 ms left gives 1499 s, which is 24 minutes and 59 seconds,
                // shown as "24:59".
                val minutes = millisUntilFinished / 1000 / 60
                val seconds = millisUntilFinished / 1000 % 60
                binding.time.text = String.format("%02d:%02d", minutes, seconds)
            }

            override fun onFinish() {
            }
        }
        countDownTimer?.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further onTick calls from writing to the views of a destroyed screen.
        countDownTimer?.cancel()
    }
}
