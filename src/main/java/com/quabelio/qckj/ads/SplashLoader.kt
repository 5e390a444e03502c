/*
 * Each loadAd builds a splash ad for the placement and shows it straight into the container,
 * keeping it in splashAd. onDestroy releases that ad, and the host's lifecycle triggers onDestroy
 * through the base class.
 */
package com.quabelio.qckj.ads

import android.app.Activity
import android.view.ViewGroup
import com.quabelio.qckj.ad.impl.ThirdSplashLoader
import com.quabelio.qckj.ad.listener.SplashListener
import com.windmill.sdk.splash.WMSplashAd
import com.windmill.sdk.splash.WMSplashAdRequest

/** Splash ad into the given container; events go through SplashLoaderListener. Loaded by name. */
class SplashLoader : ThirdSplashLoader() {
    private var splashAd: WMSplashAd? = null

    override fun loadAd(activity: Activity, posId: String, container: ViewGroup, listener: SplashListener) {
        val request = WMSplashAdRequest(posId, "", null)
        splashAd = WMSplashAd(activity, request, SplashLoaderListener(listener)).also {
            it.loadAdAndShow(container)
        }
    }

    override fun onDestroy() {
        splashAd?.destroy()
        splashAd = null
    }
}
