package com.quabelio.qckj

import com.common.utils.LogUtil
import com.quabelio.qckj.ad.listener.NativeAdListener

/** Listener of the card ad shown over the short-video panel of [activity]; it only logs. */
class VideoNativeAdListener(private val activity: MainActivity) : NativeAdListener {
    override fun onError(code: Int?, msg: String?) {
        // The activity's class name shows in the log which screen's card ad failed.
        LogUtil.e("视频卡片广告失败 $code $msg (${activity.localClassName})")
    }

    override fun show() {
        LogUtil.d("视频卡片广告展示")
    }

    override fun onRewardArrived(json: String) {
        LogUtil.d("视频卡片广告 ecpm $json")
    }
}
