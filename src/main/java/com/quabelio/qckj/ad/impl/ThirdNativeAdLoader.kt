package com.quabelio.qckj.ad.impl

import android.app.Activity
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.quabelio.qckj.ad.listener.NativeAdListener

/** Shows native (feed) ads; released when the host is destroyed. */
abstract class ThirdNativeAdLoader : DefaultLifecycleObserver {

    /** Shows a native ad for [posId] in [container]; [width] and [height] are dp, height -1 for wrap. */
    abstract fun loadAd(
        context: Activity,
        posId: String,
        container: ViewGroup,
        width: Int,
        height: Int,
        listener: NativeAdListener?
    )

    /**
     * Bridges the lifecycle event to onDestroy(), so observing the host frees the native ad with
     * it.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        onDestroy()
    }

    /**
     * Frees the native ad; callable directly as well.
     */
    abstract fun onDestroy()
}
