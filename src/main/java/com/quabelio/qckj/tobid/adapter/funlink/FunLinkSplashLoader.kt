/*
 * Bridges a third-party splash ad SDK into a mediation SDK as a custom splash adapter. loadAd
 * reads the placement ID from the server config and builds a YdSpread request. Its load listener
 * stores the returned ad and reports the load, plus the bid price under client bidding; its
 * display listener forwards show, click, close and failure events. isReady and showAd act on the
 * stored ad, so they only do something after a successful load, and destroyAd releases the
 * request.
 */
package com.quabelio.qckj.tobid.adapter.funlink

import android.app.Activity
import android.util.Log
import android.view.ViewGroup
import com.common.utils.LogUtil
import com.fl.saas.base.interfaces.AdViewSpreadListener
import com.fl.saas.base.interfaces.SpreadLoadListener
import com.fl.saas.config.exception.YdError
import com.fl.saas.ydsdk.YdSpread
import com.windmill.sdk.base.WMAdapterError
import com.windmill.sdk.custom.WMCustomSplashAdapter
import com.windmill.sdk.models.BidPrice
import org.json.JSONObject

class FunLinkSplashLoader : WMCustomSplashAdapter() {

    /**
     * Set only by the load listener; read by isReady and showAd.
     */
    private var mSpreadAd: SpreadLoadListener.SpreadAd? = null
    private var mYdSpread: YdSpread? = null
    private val TAG = "FunLink"

    override fun loadAd(
        context: Activity,
        container: ViewGroup?,
        localExtras: MutableMap<String, Any>?,
        serverExtra: MutableMap<String, Any>?
    ) {
        LogUtil.e(TAG, "FunLinkSplashLoader loadAd")
        try {
            // The placement ID comes from the JSON string under custom_info. optString yields an
            // empty string when the key is absent, which the check below rejects, and malformed
            // JSON throws into the outer catch.
            val placementId =
                JSONObject(serverExtra?.get("custom_info") as String?).optString("placementId")
            if (placementId.isNullOrEmpty()) {
                callLoadFail(WMAdapterError(-1, "代码位ID不合法"))
                return
            }
            mYdSpread = YdSpread.Builder(context).setKey(placementId)
                .setSpreadLoadListener {
                    try {
                        if (it != null) {
                            mSpreadAd = it
                            // Under client bidding the price is reported before callLoadSuccess; a
                            // negative eCPM such as -2.5 is clamped and sent as "0.0".
                            if (isClientBidding) {
                                var eCPM = it.getEcpm()
                                if (eCPM < 0) eCPM = 0.0
                                LogUtil.d(TAG, "FunLinkSplashLoader ecpm:$eCPM")
                                callLoadBiddingSuccess(BidPrice(eCPM.toString()))
                            }
                            callLoadSuccess()
                        }else{
                            callLoadFail(WMAdapterError(-1, "mSpreadAd is null"))
                        }
                    } catch (e: Throwable) {
                        // Exceptions inside the load callback become load failures with code -1.
                        callLoadFail(WMAdapterError(-1, "${e.message}"))
                    }
                }
                .setSpreadListener(object : AdViewSpreadListener {
                    override fun onAdFailed(error: YdError?) {
                        LogUtil.e(TAG, "FunLinkSplashLoader onError: ${error?.code} ${error?.msg}")
                        Log.e("splash", "FunLinkSplashLoader>>onError: ${error?.code} ${error?.msg}")
                        callLoadFail(
                            WMAdapterError(
                                error?.code ?: -1,
                                error?.msg ?: TAG + " error"
                            )
                        )
                        // A failure from the SDK is reported both as a load failure and as a
                        // splash close.
                        callSplashAdClosed()
                    }

                    override fun onAdClose() {
                        Log.e("splash", "FunLinkSplashLoader onAdClosed")
                        LogUtil.d(TAG, "FunLinkSplashLoader onAdClose")
                        callSplashAdClosed()
                    }

                    override fun onAdDisplay() {
                        Log.e("splash", "FunLinkSplashLoader onAdDisplay")
                        LogUtil.d(TAG, "FunLinkSplashLoader onAdDisplay")
                        callSplashAdShow()
                    }

                    override fun onAdClick(p0: String?) {
                        LogUtil.d(TAG, "FunLinkSplashLoader onAdClick $p0")
                        callSplashAdClick()
                    }
                }).build()
            // requestSpread starts the request; results arrive through the listeners set above.
            if (mYdSpread != null){
                mYdSpread?.requestSpread()
            }else{
                callLoadFail(WMAdapterError(-1, "mYdSpread  is null"))
            }
        } catch (e: Throwable) {
            callLoadFail(WMAdapterError(-1, "${e.message}"))
        }
    }

    override fun isReady(): Boolean {
        return mSpreadAd?.isAdReady?:false
    }

    override fun showAd(
        activity: Activity,
        container: ViewGroup?,
        localExtras: MutableMap<String, Any>?
    ) {
        LogUtil.d(TAG, "FunLinkSplashLoader showad")
        mSpreadAd?.run {
            container?.also {
                // Nothing is shown when the container is null or the ad is not ready, and no
                // failure is reported in that case.
                if (isAdReady) show(it)
            }
        }
    }

    override fun destroyAd() {
        mYdSpread?.destroy()
    }

    /**
     * True only when the inherited biddingType equals 1; decides whether the bid price is reported
     * on load.
     */
    private val isClientBidding: Boolean
        get() = biddingType == 1
}
