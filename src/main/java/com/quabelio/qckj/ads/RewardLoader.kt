/*
 * Wraps a WindMill rewarded-video ad behind the ThirdRewardLoader contract. preLoad creates one
 * WMRewardAd and starts loading it. loadAd reuses that same instance, attaches a listener that
 * forwards SDK events to the caller's RewardVideoListener, and either shows the ad at once or
 * shows it from the load-success callback. Click and reward events send a RewardEcpmInfo to the
 * caller as Gson JSON.
 */
package com.quabelio.qckj.ads

import android.app.Activity
import com.common.utils.LogUtil
import com.quabelio.qckj.ad.impl.ThirdRewardLoader
import com.quabelio.qckj.ad.listener.RewardVideoListener
import com.quabelio.qckj.ads.bean.RewardEcpmInfo
import com.google.gson.Gson
import com.windmill.sdk.WindMillError
import com.windmill.sdk.models.AdInfo
import com.windmill.sdk.reward.WMRewardAd
import com.windmill.sdk.reward.WMRewardAdListener
import com.windmill.sdk.reward.WMRewardAdRequest
import com.windmill.sdk.reward.WMRewardInfo

class RewardLoader : ThirdRewardLoader() {
    /**
     * A single instance is shared by preLoad and loadAd and is never reset here, so the first
     * posId and userId stay in use for every later call.
     */
    var mRewardVideoAd: WMRewardAd? = null

    override fun preLoad(context: Activity?, posId: String, userId: String?, options: String?) {
        initRewardVideo(context, posId, userId)
        mRewardVideoAd?.loadAd()
    }

    private fun initRewardVideo(context: Activity?, posId: String, userId: String?) {
        // Creation is skipped when an instance already exists or when userId is null or empty. In
        // the empty case the field stays null, every later ?. call does nothing, and the listener
        // gets no callback.
        if (mRewardVideoAd == null && userId.isNullOrEmpty().not()) {
            LogUtil.d("initRewardVideo  $userId")
            val mapOps = hashMapOf<String, Any?>()
            // userId goes both into the request's user id and into the options map under
            // "USER_ID".
            mapOps["USER_ID"] = userId
            val request = WMRewardAdRequest(posId, userId, mapOps)
            mRewardVideoAd = WMRewardAd(context, request)
        }
    }

    override fun loadAd(
        activity: Activity, posId: String, userId: String?, options: String?, listener: RewardVideoListener
    ) {
        if (mRewardVideoAd == null) {
            initRewardVideo(activity, posId, userId)
        }
        mRewardVideoAd?.apply {
            // The listener is replaced on each loadAd call, so events reach only the most recent
            // RewardVideoListener.
            rewardedAdListener = object : WMRewardAdListener {
                override fun onVideoAdLoadSuccess(placementId: String?) {
                    LogUtil.d("onVideoAdLoadSuccess>>>>")
                    // Showing from here covers the case where loadAd had to start a fresh load
                    // because the ad was not ready yet.
                    showAd(activity, listener)
                }

                override fun onVideoAdLoadError(error: WindMillError?, placementId: String?) {
                    LogUtil.e("RewardedAd onError: ${error?.errorCode} ${error?.message}")
                    listener.onError(error?.errorCode, error?.message)
                }

                override fun onVideoAdPlayStart(adInfo: AdInfo?) {
                    LogUtil.d("onVideoAdPlayStart>>>>")
                    // 这个回调广告开始播放
                    listener.loadSuccess()
                }

                override fun onVideoAdPlayEnd(adInfo: AdInfo?) {}

                override fun onVideoAdPlayError(error: WindMillError?, placementId: String?) {
                    LogUtil.e("onVideoAdPlayError>>>>>${error?.errorCode}  ${error?.message}")
                    listener.onError(error?.errorCode, error?.message)
                }

                override fun onVideoAdClicked(adInfo: AdInfo?) {
                    LogUtil.d("onRewardVideoClick>>>>>")
                    val ecpmInfo = getEcpmInfo(adInfo)
                    // The caller receives an empty string instead of JSON when the SDK passes a
                    // null adInfo.
                    listener.onClick(if (ecpmInfo != null) Gson().toJson(ecpmInfo) else "")
                }

                override fun onVideoAdClosed(adInfo: AdInfo?) {
                    LogUtil.d("onVideoAdClosed>>>>>")
                    listener.close()
                }

                override fun onVideoRewarded(adInfo: AdInfo?, rewardInfo: WMRewardInfo?) {
                    LogUtil.d("onVideoRewarded>>>>> success")
                    parseArrived(adInfo, rewardInfo, listener)
                }
            }
        }

        // If the ad was already loaded by preLoad, no new load starts and the second check shows
        // it directly. Otherwise a load starts and the show waits for onVideoAdLoadSuccess.
        if (mRewardVideoAd?.isReady != true) {
            mRewardVideoAd?.loadAd()
        }
        if (mRewardVideoAd?.isReady == true) {
            showAd(activity, listener)
        }
    }

    private fun showAd(activity: Activity, listener: RewardVideoListener): Boolean {
        // An error from the SDK show call goes to the listener's onError and is returned as false.
        return try {
            mRewardVideoAd?.let {
                if (it.isReady) {
                    it.show(activity, hashMapOf<String, String>())
                    true
                } else {
                    false
                }
            } ?: false
        } catch (e: Throwable) {
            listener.onError(null, e.message)
            false
        }
    }

    private fun parseArrived(adInfo: AdInfo?, rewardInfo: WMRewardInfo?, listener: RewardVideoListener) {

        // The caller hears about a reward only when isReward is true and adInfo is non-null. A
        // rejected reward is logged with its trans_id and nothing is forwarded.
        if (rewardInfo?.isReward == true) {
            LogUtil.d("激励视频奖励有效---->>>>")
            val ecpmInfo = getEcpmInfo(adInfo, rewardInfo.trans_id)
            if (ecpmInfo != null) {
                listener.onRewardArrived(Gson().toJson(ecpmInfo))
            }
        } else {
            LogUtil.e("激励视频奖励失效---->>>> ${rewardInfo?.trans_id}")

        }
    }


    /**
     * Fills the network name twice, then the placement id and eCPM, then fixed 0 and empty
     * strings. transId defaults to "", so click payloads carry "" while reward payloads carry the
     * SDK's trans_id. Returns null when adInfo is null.
     */
    private fun getEcpmInfo(adInfo: AdInfo?, transId: String? = ""): RewardEcpmInfo? {
        return if (adInfo != null) {
            RewardEcpmInfo(
                adInfo.networkName,
                adInfo.networkName,
                adInfo.networkPlacementId,
                adInfo.geteCPM(),
                0,
                "", "", "", "", "", "", "", "",
                transId,
                null
            )
        } else {
            null
        }
    }

    /**
     * Nothing is released here, and mRewardVideoAd keeps its instance.
     */
    override fun onDestroy() {

    }
}
