/*
 * Loads a WindMill native feed ad for a placement and puts it into a caller's container. loadAd
 * builds size extras and keeps one WMNativeAd per posId in adMap. On a successful load it stores
 * the returned data list and calls showAd, which displays the first item either as a template view
 * or through a WMNativeAdContainer filled by NativeAdDemoRender. Load errors, display errors and a
 * dislike selection all empty and hide the container, while exposure reports network, placement id
 * and eCPM as JSON through onRewardArrived.
 */
package com.quabelio.qckj.ads

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.GsonUtils
import com.common.ext.px
import com.common.ext.tryCatch
import com.common.utils.LogUtil
import com.quabelio.qckj.ad.impl.ThirdNativeAdLoader
import com.quabelio.qckj.ad.listener.NativeAdListener
import com.quabelio.qckj.ads.bean.RewardEcpmInfo
import com.quabelio.qckj.ads.view.NativeAdDemoRender
import com.windmill.sdk.WindMillError
import com.windmill.sdk.models.AdInfo
import com.windmill.sdk.natives.WMNativeAd
import com.windmill.sdk.natives.WMNativeAdContainer
import com.windmill.sdk.natives.WMNativeAdData
import com.windmill.sdk.natives.WMNativeAdRequest

/**
 * 信息流广告
 */
class NativeAdLoader : ThirdNativeAdLoader() {

    /**
     * Points to the ad of the latest posId; the load callback reads its data list from here.
     */
    var mNativeAd: WMNativeAd? = null
    /**
     * Holds one ad per posId, kept until onDestroy destroys them all.
     */
    private val adMap: MutableMap<String, WMNativeAd> = mutableMapOf()
    /**
     * Set by the latest successful load; showAd uses item 0 and onDestroy destroys every item.
     */
    private var nativeAdDataList: List<WMNativeAdData>? = null

    override fun loadAd(
        context: Activity,
        posId: String,
        container: ViewGroup,
        width: Int,
        height: Int,
        listener: NativeAdListener?
    ) {
        tryCatch {
            val map: MutableMap<String, Any> = HashMap()
            map["ad_key_width"] = width.px
            // A height of -1 is sent as 0; any other value is converted with px, for example 250
            // becomes 250.px.
            if (height == -1) {
                map["ad_key_height"] = 0
            } else {
                map["ad_key_height"] = height.px
            }
            // For a known posId the stored ad is reused, so the size map just built goes unused
            // and the first call's size stands.
            if (adMap[posId] == null) {
                LogUtil.d("信息流新建 nativead ")
                val request = WMNativeAdRequest(posId, "", 1, map)
                mNativeAd = WMNativeAd(context, request)
                adMap[posId] = mNativeAd!!
            } else {
                LogUtil.d("信息流复用 nativead ")
                mNativeAd = adMap[posId]
            }
            mNativeAd?.loadAd(object : WMNativeAd.NativeAdLoadListener {
                override fun onError(error: WindMillError?, placementId: String?) {
                    LogUtil.e("onNativeError >>>>>>>> " + error?.errorCode + " " + error?.message)
                    // The container is emptied and set to GONE before the listener hears of the
                    // error.
                    tryCatch {
                        container.removeAllViews()
                        container.visibility = View.GONE
                        listener?.onError(error?.errorCode, error?.message)
                    }
                }

                override fun onFeedAdLoad(placementId: String?) {

                    tryCatch {
                        LogUtil.d("信息流加载成功 >>>>>>>>")
                        nativeAdDataList = mNativeAd?.nativeADDataList
                        // A null or empty list is reported as an error with a null code instead of
                        // calling showAd.
                        if (nativeAdDataList?.isNotEmpty() == true) {
                            showAd(context, container, listener)
                        } else {
                            listener?.onError(null, "ad list is empty")
                            LogUtil.e("onNativeError >>>>>>>>" + " list is empty")
                        }
                    }
                }


            })
        }
    }

    /**
     * Destroys the shown ad data and the native ad of every posId in adMap.
     */
    override fun onDestroy() {
        tryCatch {
            nativeAdDataList?.forEach { it.destroy() }
            adMap.values.forEach { it.destroy() }
        }
    }

    private fun showAd(activity: Activity, container: ViewGroup, listener: NativeAdListener?) {
        // Only reached from onFeedAdLoad after the list was found non-empty, so item 0 exists.
        val nativeData = nativeAdDataList?.get(0)
        // Listeners are attached before render or connectAdToView below, so the exposure, error
        // and render callbacks are in place when display starts.
        nativeData?.interactionListener = object : WMNativeAdData.NativeAdInteractionListener {
            override fun onADExposed(adInfo: AdInfo?) {
                tryCatch {
                    LogUtil.d("onNativeAdShow >>>>>>>>")
                    listener?.show()
                    if (adInfo != null) {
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
                        LogUtil.d("ToBidNativeAdLoader onAdShow   " + GsonUtils.toJson(rewardEcpmInfo))
                        listener?.onRewardArrived(GsonUtils.toJson(rewardEcpmInfo))
                    }
                }
            }

            override fun onADClicked(adInfo: AdInfo?) {

            }

            override fun onADError(adInfo: AdInfo?, error: WindMillError?) {
                LogUtil.d("onADError >>>>>>>>")
                tryCatch {
                    container.removeAllViews()
                    container.visibility = View.GONE
                    listener?.onError(error?.errorCode, error?.message)
                }
            }

            override fun onADRenderSuccess(
                adInfo: AdInfo?,
                adView: View?,
                w: Float,
                h: Float
            ) {
                LogUtil.d("渲染模版广告渲染成功>>" + (adView != null))
                // Adds the rendered view only when there is no expressAdView; when there is one,
                // showAd has already added it to the container.
                if (nativeData?.expressAdView == null) {
                    container.removeAllViews()
                    container.addView(adView)
                }
            }

        }
        nativeData?.setDislikeInteractionCallback(
            activity, object : WMNativeAdData.DislikeInteractionCallback {
                override fun onShow() {

                }

                override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                    // 用户选择不喜欢后移除广告
                    container.removeAllViews()
                    container.visibility = View.GONE
                }

                override fun onCancel() {

                }
            }
        )
        tryCatch {
            if (nativeData == null) {
                LogUtil.e("nativeData is null")
                return@tryCatch
            }
            // Made visible again because the error and dislike paths leave the container GONE.
            container.visibility = View.VISIBLE
            // Template ads render and add their expressAdView; other ads are bound to a new
            // WMNativeAdContainer through NativeAdDemoRender.
            if (nativeData.isExpressAd) {
                LogUtil.d("渲染模版广告Express")
                nativeData.render()
                container.removeAllViews()
                container.addView(nativeData.expressAdView)
            } else {
                LogUtil.d("自渲染广告Native")
                val adContainer = WMNativeAdContainer(activity)
                nativeData.connectAdToView(activity, adContainer, NativeAdDemoRender())
                container.removeAllViews()
                container.addView(adContainer)
            }
        }
    }

}
