/*
 * onCreate sets the data-binding layout, optionally joins EventBus, builds an AgentWeb view inside
 * getWebLayout loading getWebUrl, and exposes JsBridge to the page. It then hooks page-finished to
 * initData, runs initViews, and loads a banner when there is a container for it. Page calls reach
 * the hook methods through JsBridge on the UI thread. The EventBus subscribers run the reward-ad
 * flow and the withdraw call, posting RedEnvelopeLoop and RedEnvelopeReceive events around the ad.
 * Resume, pause and destroy are forwarded to the web view.
 */
package com.quabelio.qckj

import android.os.Bundle
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.CleanUtils
import com.blankj.utilcode.util.GsonUtils
import com.common.ext.showToast
import com.common.ext.tryCatch
import com.common.utils.LogUtil
import com.common.utils.SPUtils
import com.just.agentweb.AgentWeb
import com.quabelio.qckj.ad.BannerAdSdk
import com.quabelio.qckj.ad.RewardAdSdk
import com.quabelio.qckj.ad.listener.RewardVideoListener
import com.quabelio.qckj.ads.NativeAdLoader
import com.quabelio.qckj.bean.GoWithdrawMoney
import com.quabelio.qckj.bean.LoginSuccessBean
import com.quabelio.qckj.bean.RedEnvelopeLoop
import com.quabelio.qckj.bean.RedEnvelopeReceive
import com.quabelio.qckj.bean.RewardAdShow
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A screen around one web page. The page drives the native side through the JavaScript object
 * `android` (one method per hook below, each run on the UI thread); the native side answers with
 * [callJs]. The hooks do nothing here; screens override the ones they handle.
 */
abstract class BaseWebActivity<B : ViewDataBinding> : AppCompatActivity() {
    /**
     * Assigned in onCreate from getLayoutID; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: B
    /**
     * Null until onCreate builds it, which is why every use goes through a safe call.
     */
    var mAgentWeb: AgentWeb? = null
    /**
     * Created on first access and added to this activity's lifecycle at that moment. The loader
     * then gets the current lifecycle state and every later event.
     */
    val mNativeAdLoader: NativeAdLoader by lazy { NativeAdLoader().also { lifecycle.addObserver(it) } }
    /**
     * Written only by the page through setNewRedEnvelopeReceive, on the UI thread, and read by
     * isNewRedEnvelopeReceive.
     */
    private var mNewRedEnvelopeReceive = false

    abstract fun getLayoutID(): Int
    abstract fun getWebLayout(): ViewGroup
    abstract fun getWebUrl(): String
    abstract fun initData()
    /**
     * When this returns null, no banner ad is loaded.
     */
    open fun getBannerLayout(): ViewGroup? = null
    open fun initViews(savedInstanceState: Bundle?) {}
    open fun isUseEvenBus(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view is set first, so getWebLayout and getBannerLayout, called later in
        // onCreate, can return views of this layout.
        mBinding = DataBindingUtil.setContentView(this, getLayoutID())
        if (isUseEvenBus()) EventBus.getDefault().register(this)
        val matchParent = ViewGroup.LayoutParams.MATCH_PARENT
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(getWebLayout(), ViewGroup.LayoutParams(matchParent, matchParent))
            .createAgentWeb().ready().go(getWebUrl())
        // The page reaches JsBridge as window.android; only its @JavascriptInterface methods are
        // callable from JavaScript.
        mAgentWeb?.jsInterfaceHolder?.addJavaObject("android", JsBridge())
        // Links open inside this web view. JavaScript sent before the page has loaded is lost, so
        // initData runs once it has.
        mAgentWeb?.webCreator?.webView?.webViewClient = object : WebViewClient() {
            // onPageFinished fires after each finished load, including reloads and later
            // navigations, so initData can run more than once.
            override fun onPageFinished(view: WebView?, url: String?) = initData()
        }
        initViews(savedInstanceState)
        getBannerLayout()?.let { BannerAdSdk(this).loadAd(this, "YOUR_BANNER_POS_ID", it) }
    }

    /** Calls the page's JavaScript function [method] with one string parameter. */
    fun callJs(method: String, param: String) {
        LogUtil.d("callJs $method($param)")
        // Does nothing while mAgentWeb is null. For example, goWithdrawMoney calls the page's
        // goWithdrawMoney function with an empty string.
        mAgentWeb?.jsAccessEntrace?.quickCallJs(method, param)
    }

    /** True when the page has said that a red envelope now leads to claiming a reward. */
    fun isNewRedEnvelopeReceive(): Boolean = mNewRedEnvelopeReceive

    fun goWithdrawMoney() {
        callJs("goWithdrawMoney", "")
    }

    /** Asks whether to clear the app's caches, and clears them on yes. */
    fun showCatchDialog() {
        // Caches are cleared only through the positive button; the negative button has no listener
        // and just dismisses the dialog.
        AlertDialog.Builder(this)
            .setTitle("清理缓存")
            .setMessage("确定要清理缓存吗？")
            .setPositiveButton("清理") { _, _ ->
                CleanUtils.cleanInternalCache()
                CleanUtils.cleanExternalCache()
                showToast("缓存已清理")
            }
            .setNegativeButton("取消", null)
            .show()
    }

    /** A red envelope asks for a reward ad; the envelope loop pauses while the ad plays. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRewardAdShow(event: RewardAdShow) {
        // Stays null when no user is stored or the stored JSON does not parse. tryCatch logs the
        // parse error and the ad still loads without a user id.
        var userId: String? = null
        tryCatch { userId = GsonUtils.fromJson(SPUtils.getString("KEY_USER"), LoginSuccessBean::class.java)?.id }
        // The loop is paused before the load starts. onError and close both resume it, so the loop
        // restarts whether the ad fails or finishes.
        EventBus.getDefault().post(RedEnvelopeLoop(false))
        RewardAdSdk.getInstance(this).loadAd(this, "YOUR_REWARD_POS_ID", userId, null, object : RewardVideoListener() {
            override fun onRewardArrived(json: String) {
                // Posting the receive event does not resume the loop by itself; the later close
                // callback does that.
                EventBus.getDefault().post(RedEnvelopeReceive())
            }

            override fun onError(code: Int?, msg: String?) {
                EventBus.getDefault().post(RedEnvelopeLoop(true))
            }

            override fun close() {
                EventBus.getDefault().post(RedEnvelopeLoop(true))
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoWithdrawMoney(event: GoWithdrawMoney) {
        goWithdrawMoney()
    }

    /**
     * The web view resumes before the activity and pauses first in onPause, so page timers stop
     * before the activity is paused.
     */
    override fun onResume() {
        mAgentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onPause() {
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        // Checked because registration happened only if isUseEvenBus returned true; unregistering
        // an object that was never registered throws in EventBus.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        mAgentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

    open fun setShowVideo(isShow: Boolean?) {}
    /**
     * The defaults apply only to Kotlin callers; JsBridge always passes all seven values from the
     * page.
     */
    open fun setShowRedEnvelope(
        isShow: String, params: String, url: String, isRmb: String = "0",
        notice: String = "", delay: Int = 3000, refresh: Int = 3200
    ) {}
    open fun switchPopBall(visible: String?) {}
    open fun showKcView(visible: String) {}
    open fun showKfView(visible: String) {}
    open fun showRewardRedFixView(isVisible: String?) {}
    open fun showRewardRedRandomView(isVisible: String?, isRandom: String?) {}
    open fun showRewardRedAnimateView(isVisible: String?) {}
    open fun switchDbBall(visible: String, duration: Int) {}
    open fun switchMoreGame(visible: String) {}
    open fun showRedEnvelopeFdView(isVisible: String?) {}
    open fun showRedEnvelopeTigerView(isVisible: String?) {}
    open fun showReceiveRewardDialog(content: String, isVisible: String, isCloseBtnVisible: String) {}
    open fun updateNewVersion(json: String?) {}
    open fun updateUserInfo(json: String?) {}
    open fun showAnnouncementDialog(json: String) {}
    open fun pauseRewardProgress() {}
    open fun resumeRewardProgress() {}
    open fun restartRewardProgress() {}
    open fun resetDelayRewardDialog() {}
    open fun pauseRewardProgress2() {}
    open fun resumeRewardProgress2() {}
    open fun restartRewardProgress2() {}
    open fun resetDelayRewardDialog2() {}

    /** The object the page calls as `window.android`; each call is handed to the UI thread. */
    inner class JsBridge {
        /**
         * WebView calls bridge methods on its own background thread, so each hook is posted to the
         * UI thread. The JavaScript call returns before the hook runs, and tryCatch logs any
         * throwable instead of crashing the activity.
         */
        private fun ui(block: () -> Unit) = runOnUiThread { tryCatch(block) }

        /**
         * Each bridge method has the same name as its hook and forwards the page's arguments as
         * they are, so the page sees the hook's signature.
         */
        @JavascriptInterface fun setShowVideo(isShow: Boolean) = ui { this@BaseWebActivity.setShowVideo(isShow) }
        @JavascriptInterface fun setShowRedEnvelope(
            isShow: String, params: String, url: String, isRmb: String, notice: String, delay: Int, refresh: Int
        ) = ui { this@BaseWebActivity.setShowRedEnvelope(isShow, params, url, isRmb, notice, delay, refresh) }
        @JavascriptInterface fun switchPopBall(visible: String?) = ui { this@BaseWebActivity.switchPopBall(visible) }
        @JavascriptInterface fun showKcView(visible: String) = ui { this@BaseWebActivity.showKcView(visible) }
        @JavascriptInterface fun showKfView(visible: String) = ui { this@BaseWebActivity.showKfView(visible) }
        @JavascriptInterface fun showRewardRedFixView(isVisible: String?) = ui { this@BaseWebActivity.showRewardRedFixView(isVisible) }
        @JavascriptInterface fun showRewardRedRandomView(isVisible: String?, isRandom: String?) =
            ui { this@BaseWebActivity.showRewardRedRandomView(isVisible, isRandom) }
        @JavascriptInterface fun showRewardRedAnimateView(isVisible: String?) = ui { this@BaseWebActivity.showRewardRedAnimateView(isVisible) }
        @JavascriptInterface fun switchDbBall(visible: String, duration: Int) = ui { this@BaseWebActivity.switchDbBall(visible, duration) }
        @JavascriptInterface fun switchMoreGame(visible: String) = ui { this@BaseWebActivity.switchMoreGame(visible) }
        @JavascriptInterface fun showRedEnvelopeFdView(isVisible: String?) = ui { this@BaseWebActivity.showRedEnvelopeFdView(isVisible) }
        @JavascriptInterface fun showRedEnvelopeTigerView(isVisible: String?) = ui { this@BaseWebActivity.showRedEnvelopeTigerView(isVisible) }
        @JavascriptInterface fun showReceiveRewardDialog(content: String, isVisible: String, isCloseBtnVisible: String) =
            ui { this@BaseWebActivity.showReceiveRewardDialog(content, isVisible, isCloseBtnVisible) }
        @JavascriptInterface fun updateNewVersion(json: String?) = ui { this@BaseWebActivity.updateNewVersion(json) }
        @JavascriptInterface fun updateUserInfo(json: String?) = ui { this@BaseWebActivity.updateUserInfo(json) }
        @JavascriptInterface fun showAnnouncementDialog(json: String) = ui { this@BaseWebActivity.showAnnouncementDialog(json) }
        @JavascriptInterface fun pauseRewardProgress() = ui { this@BaseWebActivity.pauseRewardProgress() }
        @JavascriptInterface fun resumeRewardProgress() = ui { this@BaseWebActivity.resumeRewardProgress() }
        @JavascriptInterface fun restartRewardProgress() = ui { this@BaseWebActivity.restartRewardProgress() }
        @JavascriptInterface fun resetDelayRewardDialog() = ui { this@BaseWebActivity.resetDelayRewardDialog() }
        @JavascriptInterface fun pauseRewardProgress2() = ui { this@BaseWebActivity.pauseRewardProgress2() }
        @JavascriptInterface fun resumeRewardProgress2() = ui { this@BaseWebActivity.resumeRewardProgress2() }
        @JavascriptInterface fun restartRewardProgress2() = ui { this@BaseWebActivity.restartRewardProgress2() }
        @JavascriptInterface fun resetDelayRewardDialog2() = ui { this@BaseWebActivity.resetDelayRewardDialog2() }
        /**
         * The flag is written on the UI thread, the same thread that reads it through
         * isNewRedEnvelopeReceive.
         */
        @JavascriptInterface fun setNewRedEnvelopeReceive(isNew: Boolean) = ui { mNewRedEnvelopeReceive = isNew }
    }
}
