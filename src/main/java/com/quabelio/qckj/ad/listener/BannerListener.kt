package com.quabelio.qckj.ad.listener

/** Banner ad events. */
interface BannerListener {
    /** The banner is gone (closed or failed). */
    fun close()
}
