package com.quabelio.qckj.ad.impl

import android.app.Activity
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.quabelio.qckj.ad.listener.SplashListener

/** Shows a splash ad; released when the host is destroyed. */
abstract class ThirdSplashLoader : DefaultLifecycleObserver {

    /** Shows a splash ad for [posId] in [container]; [listener] is closed when the ad ends or fails. */
    abstract fun loadAd(activity: Activity, posId: String, container: ViewGroup, listener: SplashListener)

    /**
     * Routes the host's destroy event to onDestroy(), so the splash ad dies with its screen.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        onDestroy()
    }

    /**
     * Frees the splash ad; it can also be called directly.
     */
    abstract fun onDestroy()
}
