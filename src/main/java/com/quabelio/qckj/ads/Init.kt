package com.quabelio.qckj.ads

import android.app.Activity
import android.content.Context
import com.common.utils.LogUtil
import com.quabelio.qckj.ad.impl.ThirdSdkInit
import com.quabelio.qckj.ads.short_video.KsVideoContentSDK
import com.windmill.sdk.WindMillAd

/**
 * Starts the WindMill ad SDK and the short-video content SDK; loaded by name by ThirdAdSdk.
 * The callback gets the ad SDK's result.
 */
class Init : ThirdSdkInit() {
    private var initSuccess = false

    override fun init(context: Context, appId: String, callback: ((isSuccess: Boolean) -> Unit)?) {
        // Only the ad SDK's result sets initSuccess and reaches the callback.
        initSuccess = WindMillAd.sharedAds().startWithAppId(context, appId)
        LogUtil.d("WindMill init $initSuccess")
        // Started even when the ad SDK failed; its own result is not reported here.
        KsVideoContentSDK.init(context, KS_APP_ID)
        // Runs synchronously, after both SDKs were started.
        callback?.invoke(initSuccess)
    }

    override fun isInitSuccess(): Boolean = initSuccess

    override fun requestPermission(activity: Activity) {
        WindMillAd.sharedAds().requestPermission(activity)
    }

    companion object {
        /** App id of the short-video content SDK. */
        const val KS_APP_ID = "YOUR_KS_APP_ID"
    }
}
