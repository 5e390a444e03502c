/*
 * Shows a WindMill interstitial ad and passes its events to an InsertScreenListener. loadAd builds
 * the ad once and attaches a new event listener on every call. It starts a load when the ad is not
 * ready, and shows the ad at once when it is ready. The event listener turns load success, play
 * start, close, and load or play errors into listener calls; play start sends the network,
 * placement id and eCPM as JSON. showAd and onDestroy act on the same stored ad.
 */
package com.quabelio.qckj.ads

import android.app.Activity
import com.blankj.utilcode.util.GsonUtils
import com.common.utils.LogUtil
import com.quabelio.qckj.ad.impl.ThirdInsertScreenLoader
import com.quabelio.qckj.ad.listener.InsertScreenListener
import com.quabelio.qckj.ads.bean.RewardEcpmInfo
import com.windmill.sdk.WindMillError
import com.windmill.sdk.interstitial.WMInterstitialAd
import com.windmill.sdk.interstitial.WMInterstitialAdListener
import com.windmill.sdk.interstitial.WMInterstitialAdRequest
import com.windmill.sdk.models.AdInfo

/**
 * 插屏广告
 */
class InsertScreenLoader : ThirdInsertScreenLoader() {

    /**
     * Shared by loadAd, showAd and onDestroy; it is created on the first loadAd and reused after
     * that.
     */
    private var interstitialAd: WMInterstitialAd? = null

    override fun loadAd(activity: Activity, posId: String, listener: InsertScreenListener?) {
        // Only the first call builds the request, so a later call with another posId still works
        // on the ad built for the first posId.
        if (interstitialAd == null) {
            val request = WMInterstitialAdRequest(posId, "", null)
            interstitialAd = WMInterstitialAd(activity, request)
        }

        // Replaced on each call, so only the listener passed to the latest loadAd receives events.
        interstitialAd?.interstitialAdListener = object : WMInterstitialAdListener {
            override fun onInterstitialAdLoadSuccess(p0: String?) {
                LogUtil.d("插屏广告加载成功")
                listener?.loadSuccess()
            }

            override fun onInterstitialAdPlayStart(adInfo: AdInfo?) {
                if (adInfo != null) {
                    // Only the network name (twice), placement id and eCPM are filled in; the
                    // other fields stay 0, blank or null, and nothing is sent when adInfo is null.
                    val rewardEcpmInfo = RewardEcpmInfo(
                        adInfo.networkName,
                        adInfo.networkName,
                        adInfo.networkPlacementId,
                        adInfo.eCPM,
                        0,
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        null
                    )
                    LogUtil.d("ToBidInsertScreenLoader onAdShowonAdShowonAdShow  " + GsonUtils.toJson(rewardEcpmInfo))
                    listener?.onRewardArrived(GsonUtils.toJson(rewardEcpmInfo))
                }
            }

            override fun onInterstitialAdPlayEnd(p0: AdInfo?) {

            }

            override fun onInterstitialAdClicked(p0: AdInfo?) {

            }

            override fun onInterstitialAdClosed(p0: AdInfo?) {
                LogUtil.d("onInsertScreenClose>>>>>")
                listener?.close()
            }

            override fun onInterstitialAdLoadError(p0: WindMillError?, p1: String?) {
                LogUtil.e("onInsertScreenError>>>>>" + p0?.errorCode + "  " + p0?.message)
                listener?.onError(p0?.errorCode, p0?.message)
            }

            override fun onInterstitialAdPlayError(p0: WindMillError?, p1: String?) {
                LogUtil.e("onInsertScreenError>>>>>" + p0?.errorCode + "  " + p0?.message)
                listener?.onError(p0?.errorCode, p0?.message)
            }


        }

        if (interstitialAd?.isReady != true) {
            interstitialAd?.loadAd()
        }
        // Checked again after loadAd, so an ad that reports ready at this point is shown within
        // this same call.
        if (interstitialAd?.isReady == true) {
            interstitialAd?.show(activity, null)
        }
    }

    override fun showAd(activity: Activity, listener: InsertScreenListener?) {
        // Any exception from show is swallowed, and an ad that isn't ready is only logged.
        kotlin.runCatching {
            if (interstitialAd?.isReady == true) {
                interstitialAd?.show(activity, null)
            } else {
                LogUtil.e("插屏加载失败  "+interstitialAd?.isReady)
            }
        }
    }

    override fun onDestroy() {
        interstitialAd?.destroy()
    }
}
