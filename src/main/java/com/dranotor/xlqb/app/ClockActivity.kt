/*
 * Shows the current time as a 24-hour HH:mm string that refreshes every second on the main looper.
 * After each update the text is resized to fill the clock view's width. A Runnable that reposts
 * itself drives the loop, and onDestroy removes it.
 */
package com.dranotor.xlqb.app

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextPaint
import android.util.TypedValue
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import com.dranotor.xlqb.app.databinding.ActivityClockBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ClockActivity : AppCompatActivity() {
    private lateinit var binding: ActivityClockBinding
    private val handler = Handler(Looper.getMainLooper())
    private lateinit var runnable: Runnable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 启用边缘到边缘的显示
        enableEdgeToEdge()
        binding = ActivityClockBinding.inflate(layoutInflater)
        binding.root.setPadding(0, 50, 0, 0)
        setContentView(binding.root)
        startUpdatingTime()
    }

    /**
     * Raises the size one pixel at a time while the text is narrower than the padded width, then
     * lowers it one pixel at a time while wider. It stops at the first size, counting down, that
     * fits. For example, 300px of text in 500px of space grows until it reaches at least 500px,
     * then backs off if it overshot.
     */
    private fun adjustTextSizeToFitScreenWidth(textView: TextView) {
        // 获取要缩放的文本和控件宽度
        val textToAdjust = textView.text.toString()
        val viewWidth = textView.width

        // 检查文本和控件宽度是否有效
        if (textToAdjust.isEmpty() || viewWidth <= 0) {
            return
        }

        // 获取 TextPaint 并测量文本
        val textPaint: TextPaint = textView.paint

        // 计算合适的 textSize
        var textSize = textView.textSize
        val availableWidth = viewWidth - textView.paddingLeft - textView.paddingRight // 扣除内边距
        while (textPaint.measureText(textToAdjust) < availableWidth) {
            textSize += 1 // 逐步增加 textSize
            textPaint.textSize = textSize
        }
        while (textPaint.measureText(textToAdjust) > availableWidth) {
            textSize -= 1 // 逐步减小 textSize
            textPaint.textSize = textSize
        }

        // 应用新的 textSize
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    private fun startUpdatingTime() {
        runnable = object : Runnable {
            override fun run() {
                binding.clock.text = getCurrentTime()
                adjustTextSizeToFitScreenWidth(binding.clock)
                // Reposting keeps the loop going every second until onDestroy removes it. The text
                // only changes once a minute, but it is refit on every tick.
                handler.postDelayed(this, 1000) // 1000毫秒等于1秒
            }
        }
        handler.post(runnable)
    }

    private fun getCurrentTime(): String {
        val currentTime = System.currentTimeMillis()
        val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())

        return sdf.format(Date(currentTime))
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(runnable)
    }
}
