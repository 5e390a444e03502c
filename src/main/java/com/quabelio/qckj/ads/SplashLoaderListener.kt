package com.quabelio.qckj.ads

import com.common.utils.LogUtil
import com.quabelio.qckj.ad.listener.SplashListener
import com.windmill.sdk.WindMillError
import com.windmill.sdk.models.AdInfo
import com.windmill.sdk.splash.IWMSplashEyeAd
import com.windmill.sdk.splash.WMSplashAdListener

/**
 * Forwards splash events to SplashListener; a load failure and a normal close both end in close(),
 * so the caller moves on either way.
 */
class SplashLoaderListener(private val listener: SplashListener) : WMSplashAdListener {
    override fun onSplashAdSuccessLoad(p0: String?) {
        LogUtil.d("onSplashLoadSuccess >>>>>>>>")
    }

    override fun onSplashAdFailToLoad(windError: WindMillError?, p1: String?) {
        LogUtil.e("onSplashLoadFail >>>>>>>> ${windError?.errorCode}  ${windError?.message}")
        listener.close()
    }

    override fun onSplashAdSuccessPresent(p0: AdInfo?) {

    }

    override fun onSplashAdClicked(p0: AdInfo?) {

    }

    /**
     * This and the load failure are the only paths that call the listener.
     */
    override fun onSplashClosed(adInfo: AdInfo?, p1: IWMSplashEyeAd?) {
        LogUtil.d("onSplashAdClose >>>>>>>>")
        listener.close()
    }
}
