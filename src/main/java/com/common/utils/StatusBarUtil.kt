package com.common.utils

import android.app.Activity
import com.gyf.immersionbar.ImmersionBar

/**
 * Status bar styling.
 */
object StatusBarUtil {
    /** Draws the activity under a transparent status bar with dark icons. */
    fun immersive(activity: Activity) {
        try {
            // init applies the settings chained before it, so it stays last in the chain.
            ImmersionBar.with(activity)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init()
        } catch (e: Throwable) {
            // Styling the bar is cosmetic; the screen goes on without it.
            LogUtil.e("immersive failed: ${e.message}")
        }
    }
}
