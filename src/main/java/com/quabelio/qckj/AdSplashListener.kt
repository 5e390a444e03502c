package com.quabelio.qckj

import com.quabelio.qckj.ad.listener.SplashListener

/** When the splash ad is over, the splash screen moves on to MainActivity. */
class AdSplashListener(private val activity: SplashActivity) : SplashListener {
    override fun close() {
        // Runs on each close of the splash ad, and starts nothing but MainActivity.
        activity.gotoMainActivity()
    }
}
