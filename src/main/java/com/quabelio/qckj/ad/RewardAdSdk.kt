/*
 * Keeps one process-wide reward-ad manager around a loader built by reflection. preLoad runs at
 * most once per instance. loadAd allows only one ad at a time through mIsShowAd, which is set
 * before the loader starts and cleared when the wrapped listener sees onError or close. Every
 * loader call runs on the UI thread, after checks on the ad switch and ThirdAdSdk's init state.
 */
package com.quabelio.qckj.ad

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.common.utils.LogUtil
import com.common.utils.SPUtils
import com.quabelio.qckj.ad.impl.ThirdRewardLoader
import com.quabelio.qckj.ad.listener.RewardVideoListener
import dev.utils.common.ClassUtils

/**
 * 激励广告管理
 */
class RewardAdSdk private constructor(activity: FragmentActivity) {
    private var mRewardLoader: ThirdRewardLoader? = null

    private var mIsPreLoadAd = false

    internal var mIsShowAd = false

    companion object {
        private var mRewardAdSdk: RewardAdSdk? = null

        /**
         * Only the first activity passed in is used to build the instance and observe its
         * lifecycle; later calls get the same object, and their activity is ignored.
         */
        fun getInstance(activity: FragmentActivity): RewardAdSdk {
            if (mRewardAdSdk == null) {
                mRewardAdSdk =
                    RewardAdSdk(activity)
            }
            return mRewardAdSdk!!
        }
    }

    init {
        try {
            // If the lookup or creation fails, the error is swallowed and mRewardLoader stays
            // null.
            mRewardLoader = ClassUtils.newInstance(Class.forName("com.quabelio.qckj.ads.RewardLoader")) as ThirdRewardLoader
            mRewardLoader?.let { activity.lifecycle.addObserver(it) }
        } catch (e: Throwable) {
        }
    }

    /**
     * 预加载 奖励广告
     *
     * @param context 上下文
     * @param posId   广告位
     */
    fun preLoad(context: Activity, posId: String, userId: String?, options: String?) {
        if (SPUtils.hideAd()) {
            return;
        }
        if (!ThirdAdSdk.isInitSuccess()) {
            LogUtil.e("初始化失败")
            return
        }
        // The flag is set before the UI-thread hop and nothing here clears it, so every call after
        // the first returns at once.
        if (mIsPreLoadAd) {
            return
        }
        mIsPreLoadAd = true
        context.runOnUiThread {
            if (mRewardLoader != null) {
                mRewardLoader?.preLoad(
                    context,
                    posId, userId, options
                )
            }
        }
    }

    /**
     * 奖励广告
     *
     * @param context  上下文
     * @param posId    广告位
     * @param userId   用户id
     * @param options  透传参数
     * @param listener 广告回调
     */
    fun loadAd(
        context: Activity,
        posId: String,
        userId: String?,
        options: String?,
        listener: RewardVideoListener
    ) {
        // When ads are hidden this returns silently, while an init failure below reports onError.
        if (SPUtils.hideAd()) {
            return;
        }
        if (!ThirdAdSdk.isInitSuccess()) {
            LogUtil.e("初始化失败")
            listener.onError(msg = "初始化失败")
            return
        }
        if (mRewardLoader != null) {
            context.runOnUiThread {
                // A request made while an ad is in progress is dropped without any listener
                // callback.
                if (mIsShowAd) {
                    return@runOnUiThread
                }
                mIsShowAd = true
                mRewardLoader!!.loadAd(
                    context,
                    posId, userId, options, object : RewardVideoListener() {
                        override fun loadSuccess() {
                            listener.loadSuccess()
                        }

                        // Clearing mIsShowAd on error and on close lets the next loadAd go ahead;
                        // the other callbacks pass through unchanged.
                        override fun onError(code: Int?, msg: String?) {
                            listener.onError(code, msg)
                            mIsShowAd = false
                        }

                        override fun onRewardArrived(json: String) {
                            listener.onRewardArrived(json)
                        }

                        override fun onClick(json: String?) {
                            listener.onClick(json)
                        }

                        override fun close() {
                            mIsShowAd = false
                            listener.close()
                        }
                    })
            }
        } else {
            LogUtil.e("激励视频创建失败>>>>> mRewardLoader is null")
            listener.onError(msg = "激励视频创建失败")
        }
    }


}
