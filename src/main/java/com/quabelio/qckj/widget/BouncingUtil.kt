package com.quabelio.qckj.widget

import android.os.SystemClock
import android.view.View

/**
 * Moves [view] around inside [parent], bouncing off the parent's edges, until the view leaves the
 * window. The view's x/y are taken as relative to [parent]'s area. It steps about every 16 ms
 * (one frame), by distance from the elapsed time, so the speed does not depend on the frame rate.
 */
class BouncingUtil(private val view: View, private val parent: View) {
    /** Speed along each axis, in pixels per millisecond (about 120 dp a second). */
    private val speed = 0.12f * view.resources.displayMetrics.density
    private var dirX = 1
    private var dirY = 1
    private var lastTime = 0L
    private var running = false

    private val frame = object : Runnable {
        override fun run() {
            if (!view.isAttachedToWindow) {
                running = false
                return
            }
            val now = SystemClock.uptimeMillis()
            // A long gap (e.g. the app was in the background) does not turn into a jump.
            move(speed * (now - lastTime).coerceIn(0L, 50L))
            lastTime = now
            // The next step is posted FRAME_MS from now on the view's handler.
            view.postDelayed(this, FRAME_MS)
        }
    }

    /** Starts the movement; a second call while it runs does nothing. */
    fun startAnim() {
        if (running) return
        running = true
        lastTime = SystemClock.uptimeMillis()
        view.postDelayed(frame, FRAME_MS)
    }

    private fun move(distance: Float) {
        val maxX = (parent.width - view.width).toFloat()
        val maxY = (parent.height - view.height).toFloat()
        if (maxX <= 0f || maxY <= 0f) return
        val x = view.x + dirX * distance
        val y = view.y + dirY * distance
        // Hitting an edge turns the movement away from that edge.
        if (x <= 0f) dirX = 1 else if (x >= maxX) dirX = -1
        if (y <= 0f) dirY = 1 else if (y >= maxY) dirY = -1
        view.x = x.coerceIn(0f, maxX)
        view.y = y.coerceIn(0f, maxY)
    }

    private companion object {
        const val FRAME_MS = 16L
    }
}
