/*
 * Each loadAd releases the banner from the previous call, builds a fresh banner view, attaches its
 * listener, puts it alone in the container and starts the request. Success and show events only
 * log, while load errors and closes both go through closeBanner. Only the newest banner is kept in
 * bannerView, and onDestroy releases it; the base class also calls onDestroy when the host
 * lifecycle is destroyed.
 */
package com.quabelio.qckj.ads

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.common.utils.LogUtil
import com.quabelio.qckj.ad.impl.ThirdBannerLoader
import com.quabelio.qckj.ad.listener.BannerListener
import com.windmill.sdk.WindMillError
import com.windmill.sdk.banner.WMBannerAdListener
import com.windmill.sdk.banner.WMBannerAdRequest
import com.windmill.sdk.banner.WMBannerView
import com.windmill.sdk.models.AdInfo

/**
 * Banner ad: a WMBannerView replaces the container's views. A failure or a close empties and
 * hides the container and calls the listener's close(). Loaded by name.
 */
class BannerLoader : ThirdBannerLoader() {
    private var bannerView: WMBannerView? = null

    override fun loadAd(
        context: Activity,
        posId: String,
        container: ViewGroup,
        width: Int,
        height: Int,
        listener: BannerListener?
    ) {
        // Releases the banner of any earlier call before the field is pointed at the new one.
        bannerView?.destroy()
        val banner = WMBannerView(context)
        bannerView = banner
        banner.setAdListener(object : WMBannerAdListener {
            override fun onAdLoadSuccess(placementId: String?) {
                LogUtil.d("banner 加载成功 $placementId")
            }

            override fun onAdLoadError(error: WindMillError?, placementId: String?) {
                LogUtil.e("banner 加载失败 ${error?.errorCode} ${error?.message}")
                closeBanner(container, listener)
            }

            override fun onAdShown(adInfo: AdInfo?) {
                LogUtil.d("banner 展示")
            }

            override fun onAdClosed(adInfo: AdInfo?) {
                LogUtil.d("banner 关闭")
                closeBanner(container, listener)
            }
        })
        // The container is cleared and made visible again because an earlier closeBanner may have
        // left it GONE.
        container.removeAllViews()
        container.visibility = View.VISIBLE
        // Example: width 0 or -1 gives MATCH_PARENT, and height -1 gives WRAP_CONTENT. Width 600
        // with height 150 is used as pixels.
        container.addView(
            banner,
            ViewGroup.LayoutParams(
                if (width > 0) width else ViewGroup.LayoutParams.MATCH_PARENT,
                if (height > 0) height else ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        // The request starts only after the listener is set and the view is attached, so any load
        // error finds the container already filled.
        banner.loadAd(WMBannerAdRequest(posId, "", null))
    }

    private fun closeBanner(container: ViewGroup, listener: BannerListener?) {
        container.removeAllViews()
        container.visibility = View.GONE
        listener?.close()
    }

    override fun onDestroy() {
        bannerView?.destroy()
        bannerView = null
    }
}
