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

/**
 * Wraps one WindMill rewarded ad for the caller; the same ad object is reused across preLoad and
 * loadAd calls.
 */
class RewardLoader : ThirdRewardLoader() {
    var mRewardVideoAd: WMRewardAd? = null

    override fun preLoad(context: Activity?, posId: String, userId: String?, options: String?) {
        initRewardVideo(context, posId, userId)
        mRewardVideoAd?.loadAd()
    }

    private fun initRewardVideo(context: Activity?, posId: String, userId: String?) {
        // No ad object is built without a non-empty userId, so every later call on mRewardVideoAd
        // does nothing in that case and the listener never hears back.
        if (mRewardVideoAd == null && userId.isNullOrEmpty().not()) {
            LogUtil.d("initRewardVideo  $userId")
            val mapOps = hashMapOf<String, Any?>()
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
        // The listener is attached only here, so an ad loaded by preLoad reports nothing until
        // loadAd has run.
        mRewardVideoAd?.apply {
            rewardedAdListener = object : WMRewardAdListener {
                override fun onVideoAdLoadSuccess(p0: String?) {
                    LogUtil.d("onVideoAdLoadSuccess>>>>")
                    // Shows as soon as loading finishes, so a load started by loadAd plays without
                    // a second call.
                    showAd(activity, listener)
                }

                override fun onVideoAdLoadError(p0: WindMillError?, p1: String?) {
                    LogUtil.e("RewardedAd onError: ${p0?.errorCode} ${p0?.message}")
                    listener.onError(p0?.errorCode, p0?.message)
                }

                override fun onVideoAdPlayStart(p0: AdInfo?) {
                    LogUtil.d("onVideoAdPlayStart>>>>")
                    // 这个回调广告开始播放
                    listener.loadSuccess()
                }

                override fun onVideoAdPlayEnd(p0: AdInfo?) {}

                override fun onVideoAdPlayError(p0: WindMillError?, p1: String?) {
                    LogUtil.e("onVideoAdPlayError>>>>>${p0?.errorCode}  ${p0?.message}")
                    listener.onError(p0?.errorCode, p0?.message)
                }

                override fun onVideoAdClicked(p0: AdInfo?) {
                    LogUtil.d("onRewardVideoClick>>>>>")
                    val ecpmInfo = getEcpmInfo(p0)
                    // An empty string is sent when the SDK gives no AdInfo.
                    listener.onClick(if (ecpmInfo != null) Gson().toJson(ecpmInfo) else "")
                }

                override fun onVideoAdClosed(p0: AdInfo?) {
                    LogUtil.d("onVideoAdClosed>>>>>")
                    listener.close()
                }

                override fun onVideoRewarded(p0: AdInfo?, p1: WMRewardInfo?) {
                    LogUtil.d("onVideoRewarded>>>>> success")
                    parseArrived(p0, p1, listener)
                }
            }
        }

        // If the ad is already ready, no new load is started and the ad is shown at once below.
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
                    val options = hashMapOf<String, String>().apply {

                    }
                    it.show(activity, options)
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

    private fun parseArrived(p0: AdInfo?, p1: WMRewardInfo?, listener: RewardVideoListener) {

        // Only a reward the SDK marks valid, with AdInfo present, reaches onRewardArrived;
        // otherwise nothing is sent to the listener.
        if (p1?.isReward == true) {
            LogUtil.d("激励视频奖励有效---->>>>")
            val ecpmInfo = getEcpmInfo(p0, p1.trans_id)
            if (ecpmInfo != null) {
                listener.onRewardArrived(Gson().toJson(ecpmInfo))
            }
        } else {
            LogUtil.e("激励视频奖励失效---->>>> ${p1?.trans_id}")

        }
    }


    /**
     * Without a transId the default is an empty string, as used for clicks.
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

    override fun onDestroy() {

    }
}
