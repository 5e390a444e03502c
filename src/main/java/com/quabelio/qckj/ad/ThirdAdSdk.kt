/*
 * Holds the one ThirdSdkInit instance, created by reflection, whose isInitSuccess the banner,
 * reward and splash paths check. init reports failure to the callback when the class is missing or
 * null; otherwise the instance decides when and how the callback fires. startSplash builds a new
 * splash loader on each call, ties it to the activity's lifecycle and loads the ad into the given
 * container.
 */
package com.quabelio.qckj.ad

import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.common.utils.LogUtil
import com.quabelio.qckj.ad.impl.ThirdSdkInit
import com.quabelio.qckj.ad.impl.ThirdSplashLoader
import com.quabelio.qckj.ad.listener.SplashListener
import dev.utils.common.ClassUtils

/**
 * 第三方广告管理
 */
object ThirdAdSdk {

    private var mThirdSdkInit: ThirdSdkInit? = null

    /**
     * 初始化SDK
     *
     * @param context 上下文对象
     * @param appId   插屏,banner,splash 共用appid
     * @param callback 初始化结果回调
     */
    fun init(context: Context, appId: String, callback: ((isSuccess: Boolean) -> Unit)? = null) {
        try {
            // Each call replaces any earlier instance, so isInitSuccess reflects the latest init.
            mThirdSdkInit = ClassUtils.newInstance(Class.forName("com.quabelio.qckj.ads.Init")) as ThirdSdkInit
            if (mThirdSdkInit != null) {
                mThirdSdkInit!!.init(context, appId, callback)
                LogUtil.e("初始化结果 mThirdSdkInit ${mThirdSdkInit!!.isInitSuccess()}")
            } else {
                LogUtil.e("初始化失败 mThirdSdkInit is null")
                callback?.invoke(false)
            }
        } catch (e: Throwable) {
            LogUtil.e("初始化失败 ${e.message}")
            callback?.invoke(false)
        }
    }

    /**
     * 开屏广告
     *
     * @param activity        activity页面
     * @param posId           广告位id
     * @param splashContainer 广告容器
     * @param listener        广告渲染回调
     */
    fun startSplash(
        activity: AppCompatActivity, posId: String,
        splashContainer: ViewGroup, listener: SplashListener
    ) {
        try {
            // runOnUiThread runs the block at once when the caller is already on the main thread,
            // so only then do errors from the reflective load reach the catch below.
            activity.runOnUiThread {
                if (mThirdSdkInit == null || !mThirdSdkInit!!.isInitSuccess()) {
                    LogUtil.e("初始化失败")
                    listener.close()
                    return@runOnUiThread
                }
                val splashLoader: ThirdSplashLoader = ClassUtils.newInstance(Class.forName("com.quabelio.qckj.ads.SplashLoader")) as ThirdSplashLoader
                activity.lifecycle.addObserver(splashLoader)
                splashLoader.loadAd(activity, posId, splashContainer, listener)
            }
        } catch (e: Throwable) {
            listener.close()
            LogUtil.e("开屏广告加载失败 ${e.message}")
        }
    }


    /**
     * Returns false until init has created an instance.
     */
    fun isInitSuccess(): Boolean {
        return mThirdSdkInit != null && mThirdSdkInit!!.isInitSuccess()
    }

    /**
     * 请求权限
     */
    fun requestPermission(activity: AppCompatActivity) {
        // Does nothing if init has not yet created an instance.
        mThirdSdkInit?.requestPermission(activity)
    }
}
