/*
 * Wraps a banner loader that is created by reflection from a class name and attached to the
 * activity's lifecycle. loadAd checks the ad switch, then ThirdAdSdk's init state, then whether
 * the loader exists, and hands the request to the loader on the UI thread.
 */
package com.quabelio.qckj.ad

import android.app.Activity
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ScreenUtils
import com.common.utils.LogUtil
import com.common.utils.SPUtils
import com.quabelio.qckj.ad.impl.ThirdBannerLoader
import com.quabelio.qckj.ad.listener.BannerListener
import dev.utils.common.ClassUtils

/**
 * Banner广告管理
 */
class BannerAdSdk(activity: AppCompatActivity) {
    private var mLoader: ThirdBannerLoader? = null

    init {
        try {
            // If the class can't be found or created, the error is swallowed and mLoader stays
            // null, so loadAd later reports close.
            mLoader = ClassUtils.newInstance(Class.forName("com.quabelio.qckj.ads.BannerLoader")) as ThirdBannerLoader
            mLoader?.let { activity.lifecycle.addObserver(it) }
        } catch (e: Throwable) {
        }
    }

    /**
     * 加载banner广告
     *
     * @param context   上下文
     * @param posId     广告位
     * @param container 容器
     * @param width     广告位宽度,单位像素,非必传
     * @param height    广告位高度,单位像素,非必传
     * @param listener  广告监听
     */
    fun loadAd(
        context: Activity,
        posId: String,
        container: ViewGroup,
        width: Int = ScreenUtils.getScreenWidth(),
        height: Int = -1,
        listener: BannerListener? = null
    ) {
        // When ads are hidden, this returns without notifying the listener, unlike the two failure
        // branches below.
        if (SPUtils.hideAd()) {
            return;
        }
        if (!ThirdAdSdk.isInitSuccess()) {
            LogUtil.e("初始化失败")
            listener?.close()
            return
        }
        if (mLoader != null) {
            LogUtil.d("开始加载 Banner")
            context.runOnUiThread {
                mLoader!!.loadAd(context, posId, container, width, height, listener)
            }
        } else {
            LogUtil.e("banner 创建失败>>>>> mLoader is null")
            listener?.close()
        }
    }
}
