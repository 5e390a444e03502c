package com.quabelio.qckj.ad.impl

import android.app.Activity
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.quabelio.qckj.ad.listener.BannerListener

/** Shows a banner ad; released when the host is destroyed. */
abstract class ThirdBannerLoader : DefaultLifecycleObserver {

    /** Shows a banner for [posId] in [container]; [width] and [height] are pixels, -1 for wrap. */
    abstract fun loadAd(
        context: Activity,
        posId: String,
        container: ViewGroup,
        width: Int,
        height: Int,
        listener: BannerListener?
    )

    /**
     * Lets the loader be added as an observer of the host's lifecycle so the banner is freed when
     * the host is destroyed.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        onDestroy()
    }

    /**
     * Frees the banner; it can also be called directly.
     */
    abstract fun onDestroy()
}
