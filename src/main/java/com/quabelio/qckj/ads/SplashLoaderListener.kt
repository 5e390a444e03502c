/*
 * Adapts WindMill splash callbacks to a SplashListener and forwards only the ways a splash ends. A
 * load failure and a closed splash both call close, so the caller gets the same signal either way.
 * Load success, presentation and clicks are only logged or ignored.
 */
package com.quabelio.qckj.ads

import com.common.utils.LogUtil
import com.quabelio.qckj.ad.listener.SplashListener
import com.windmill.sdk.WindMillError
import com.windmill.sdk.models.AdInfo
import com.windmill.sdk.splash.IWMSplashEyeAd
import com.windmill.sdk.splash.WMSplashAdListener

class SplashLoaderListener(private val listener: SplashListener) : WMSplashAdListener {
    override fun onSplashAdSuccessLoad(placementId: String?) {
        LogUtil.d("onSplashLoadSuccess >>>>>>>>")
    }

    override fun onSplashAdFailToLoad(error: WindMillError?, placementId: String?) {
        LogUtil.e("onSplashLoadFail >>>>>>>> ${error?.errorCode}  ${error?.message}")
        listener.close()
    }

    override fun onSplashAdSuccessPresent(adInfo: AdInfo?) {

    }

    override fun onSplashAdClicked(adInfo: AdInfo?) {

    }

    override fun onSplashClosed(adInfo: AdInfo?, splashEyeAd: IWMSplashEyeAd?) {
        LogUtil.d("onSplashAdClose >>>>>>>>")
        listener.close()
    }
}
