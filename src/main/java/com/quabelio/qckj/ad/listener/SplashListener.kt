package com.quabelio.qckj.ad.listener

/** Splash ad events. */
interface SplashListener {
    /** The splash is over (shown and closed, or failed): the host moves on. */
    fun close()
}
