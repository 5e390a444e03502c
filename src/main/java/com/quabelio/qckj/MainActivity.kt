/*
 * Hosts a web page in its web container and answers the page's bridge hooks by showing, hiding and
 * placing native overlays: a short-video pager, a red-envelope pager, two timed progress float
 * buttons, several icon float buttons and reward dialogs. User taps flow back to the page through
 * callJs with named callbacks. Each progress button pairs with a main-looper Handler: finishing a
 * progress run schedules a message five minutes out, and the matching dialog method or onDestroy
 * clears it. The video and red-envelope pagers are each built once and hide one another when
 * shown. EventBus events for Wx login, pay and results are forwarded to the page, and JSON from
 * the page drives the update dialog and the user header.
 */
package com.quabelio.qckj

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.CleanUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.common.BuildConfig
import com.common.EventPayResult
import com.common.EventWxResult
import com.common.event.WxLoginCallbackBean
import com.common.event.WxPayLoginCallbackBean
import com.common.ext.click
import com.common.ext.getDp
import com.common.ext.show
import com.common.ext.showLoading
import com.common.ext.showToast
import com.common.location.LocationUtils
import com.common.utils.ImageLoaderUtil
import com.common.utils.LogUtil
import com.common.utils.SPUtils
import com.quabelio.qckj.ad.ThirdAdSdk
import com.quabelio.qckj.adapter.MyFragmentPageAdapter
import com.quabelio.qckj.ads.short_video.KsVideoContentSDK
import com.quabelio.qckj.bean.LoginSuccessBean
import com.quabelio.qckj.bean.UpdateBean
import com.quabelio.qckj.databinding.ActivityMainBinding
import com.quabelio.qckj.fragment.RedEnvelopeFragment
import com.quabelio.qckj.pop.PopAnnouncement
import com.quabelio.qckj.pop.ReceiveRewardDialog
import com.quabelio.qckj.pop.UpdateDialog
import com.quabelio.qckj.utils.SoundPoolMgr
import com.quabelio.qckj.utils.WxUtils
import com.quabelio.qckj.widget.BouncingUtil
import com.gyf.immersionbar.ImmersionBar
import com.yechaoa.materialdesign.widget.BaseFloatView
import com.yechaoa.materialdesign.widget.IconFloatView
import com.yechaoa.materialdesign.widget.ProgressFloatView
import kotlin.random.Random
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Gives the base web activity its layout, web container, banner container and URL, and overrides
 * its page-driven hooks to control the native overlays.
 */
class MainActivity : BaseWebActivity<ActivityMainBinding>() {
    /**
     * Created on first use, which is the Wx pay-login event handler asking for user info for a
     * code.
     */
    private val mWxUtils by lazy {
        WxUtils()
    }
    /**
     * Built the first time setShowVideo(true) runs after the video SDK reports success; while it
     * is non-null, later calls skip the pager setup.
     */
    private var mKsVideoFragment: Fragment? = null
    /**
     * Same build-once role for the red-envelope pager; once it exists, later calls only pass a
     * non-empty notice into it.
     */
    private var mRedEnvelopeFragment: RedEnvelopeFragment? = null
    /**
     * Primary reward progress button; its completion arms mRewardTimeHandle, and the pause, resume
     * and restart hooks forward to it.
     */
    private var mProgressFloatView: ProgressFloatView? = null
    /**
     * The second progress button, the one commented as 低保 below, paired with mRewardTimeHandle2
     * and given its duration by switchDbBall.
     */
    private var mProgressFloatView2: ProgressFloatView? = null

    private var mCatchFloatView: IconFloatView? = null
    private var mKtIconFloatView: IconFloatView? = null
    private var mKfIconFloatView: IconFloatView? = null
    private var mMoreIconFloatView: IconFloatView? = null
    /**
     * Stays true until the video layer is first shown, so the bounce animation starts only once
     * per activity instance.
     */
    private var isFirst = true
    /**
     * Vertical offset in dp added to every float button's y; initViews may raise it to 70, and
     * this must happen before initRewardPop reads it.
     */
    var kcViewTopHeight = 50
    var mKsFragmentPageAdapter: MyFragmentPageAdapter? = null
    var mRedFragmentPageAdapter: MyFragmentPageAdapter? = null
    var mKsVideoFragments: ArrayList<Fragment>? = null
    var mRedEnvelopeFragments: ArrayList<Fragment>? = null
    /**
     * Any message it receives opens the reward flow through showRedDialog; only
     * runDelayedShowRewardDialog posts to it, with a five-minute delay.
     */
    private val mRewardTimeHandle = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            showRedDialog()
        }
    }
    /**
     * Counterpart for the second progress button, calling showRedDialog2.
     */
    private val mRewardTimeHandle2 = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            showRedDialog2()
        }
    }
    /**
     * Any message loads a native ad into cardAdLayout at 240 by 200 dp; the video SDK's card
     * callback clears pending messages before sending, so loads do not pile up.
     */
    private val mVideoAdHandler =
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                mNativeAdLoader.loadAd(this@MainActivity, "YOUR_NATIVE_AD_POS_ID",
                    mBinding.cardAdLayout, getDp(240), getDp(200),
                    VideoNativeAdListener(this@MainActivity))
            }
        }

    override fun getLayoutID(): Int {
        return R.layout.activity_main
    }

    override fun getWebLayout(): ViewGroup {
        return mBinding.rlWeb
    }

    override fun getBannerLayout(): ViewGroup {
        return mBinding.flAd
    }

    /**
     * The current millis go in as a query parameter, so each call returns a different URL.
     */
    override fun getWebUrl(): String {
        return "https://web.example?time=${System.currentTimeMillis()}"
    }

    /**
     * The package-name check comes before initRewardPop so the float buttons use the larger
     * offset; the root's bottom padding equals the navigation bar height, keeping content above
     * that bar.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        if (packageName == "com.zldd.rlqc") {
            kcViewTopHeight = 70
        }
        ThirdAdSdk.requestPermission(this)
        SoundPoolMgr.getInstance(this)
        initRewardPop()
        mBinding.rlRoot
            .setPadding(0, 0, 0, ImmersionBar.getNavigationBarHeight(this))
        if (packageName == "com.qyf.kjwl") {
            mBinding.rlGoldNum.visibility = View.GONE
        }
        // Clears external cache, internal cache and internal files at once, with no confirmation
        // step.
        mBinding.btnReport.click {
            CleanUtils.cleanExternalCache()
            CleanUtils.cleanInternalCache()
            CleanUtils.cleanInternalFiles()
        }
        // The cash icon opens the withdrawal flow.
        mBinding.ivGoldNumCash.click {
            goWithdrawMoney()
        }
    }

    /**
     * Any exception from clearing the ad container is swallowed, so the SDK callback that calls
     * this carries on.
     */
    private fun closeVideoNativeAd() {
        kotlin.runCatching {
            mBinding.cardAdLayout.removeAllViews()
        }
    }

    /**
     * Returns without showing or hiding anything when the video SDK did not initialize. Null or
     * false hides the layer; only true shows it.
     */
    override fun setShowVideo(isShow: Boolean?) {
        super.setShowVideo(isShow)
        if (!KsVideoContentSDK.isInitSuccess()) return
        LogUtil.e("setShowVideo>>>>>>>>>>>>>>>>>${isShow == true}")
        mBinding.rlKsVideo.isVisible = isShow == true
        if (isShow == true && isFirst) {
            isFirst = false
            // Deferred with post, and the bounce runs only on the first show.
            mBinding.ivRewardRedRandom.post {
                BouncingUtil(
                    mBinding.ivRewardRedAnimat,
                    mBinding.rlKsVideo
                ).startAnim()
            }
        }
        if (isShow == true) {
            if (mBinding.layoutFragmentRedEnvelope.isVisible) {
                // Showing video first hides the red-envelope layer through the three-argument
                // setShowRedEnvelope.
                setShowRedEnvelope("false", "", "")
            }
            if (mKsVideoFragment == null) {
                mKsVideoFragment = KsVideoContentSDK.createKSSceneFragment("YOUR_KS_SCENE_ID")
                // The SDK reports whether a card ad should show: true schedules a native ad load,
                // false empties the container; the container is made visible in both cases.
                KsVideoContentSDK.setCardAdCallback {
                    mBinding.cardAdLayout.isVisible = true
                    mVideoAdHandler.removeCallbacksAndMessages(null)
                    if (!it) {
                        closeVideoNativeAd()
                    } else {
                        mVideoAdHandler.sendEmptyMessage(1)
                    }
                }
                // The pager adapter gets a one-element list holding the SDK fragment.
                mKsVideoFragments = arrayListOf()
                mKsVideoFragments!!.add(mKsVideoFragment!!)
                mKsFragmentPageAdapter =
                    MyFragmentPageAdapter(supportFragmentManager, mKsVideoFragments)
                mBinding.ksVideoLayout.adapter = mKsFragmentPageAdapter
            }
        }
    }

    override fun setShowRedEnvelope(
        isShow: String,
        params: String,
        url: String,
        isRmb: String,
        notice: String,
        delay: Int,
        refresh: Int
    ) {
        // Only the exact string "true" shows the layer; any other value, including "True", hides
        // it.
        mBinding.rlRedEnvelope.isVisible = isShow == "true"
        LogUtil.e("setShowRedEnvelope>>>>>>>>>>${mBinding.rlRedEnvelope.isVisible},$url")
        if (isShow == "true") {
            if (mBinding.ksVideoLayout.isVisible) {
                setShowVideo(false)
            }

            // The fragment's arguments are fixed when it is first made; later calls ignore params,
            // url, isRmb, delay and refresh and pass on only a non-empty notice.
            if (mRedEnvelopeFragment == null) {
                mRedEnvelopeFragment = RedEnvelopeFragment.newInstance(
                    params, url, isRmb, notice, delay, refresh
                )
                mRedEnvelopeFragments = arrayListOf()
                mRedEnvelopeFragments!!.add(mRedEnvelopeFragment!!)
                mRedFragmentPageAdapter =
                    MyFragmentPageAdapter(supportFragmentManager, mRedEnvelopeFragments)
                mBinding.layoutFragmentRedEnvelope.adapter = mRedFragmentPageAdapter
            } else if (!TextUtils.isEmpty(notice)) {
                mRedEnvelopeFragment!!.updateNotice(notice)
            }
        }
    }

    /**
     * Builds every float button on layoutTop from kcViewTopHeight. With the offset 50, the first
     * progress button sits at (13dp, 110dp), the second at 190dp, the classroom icon at
     * (screenWidth−60dp, 50dp), customer service at 120dp, more games at 200dp and clean cache at
     * 280dp. All start INVISIBLE until the page shows them.
     */
    private fun initRewardPop() {
        ImageLoaderUtil.loadImage(R.drawable.icon_pop_red_fix, mBinding.ivRewardRedFix)
        ImageLoaderUtil.loadImage(R.drawable.icon_pop_red_random, mBinding.ivRewardRedRandom)
        ImageLoaderUtil.loadImage(R.drawable.icon_pop_red_animat, mBinding.ivRewardRedAnimat)
        ImageLoaderUtil.loadImage(R.drawable.icon_pop_red_fix, mBinding.ivRedEnvelopeFix)
        ImageLoaderUtil.loadImage(R.drawable.icon_pop_red_random, mBinding.ivRedEnvelopeRandom)
        mProgressFloatView = ProgressFloatView(this).apply {
            x = getDp(13).toFloat()
            y = getDp(60 + kcViewTopHeight).toFloat()
            // A tap before the progress completes only toasts; after completion it goes to
            // showRedDialog2, not showRedDialog.
            setOnFloatClickListener(object : BaseFloatView.OnFloatClickListener {
                override fun onClick(view: View) {
                    if (this@apply.isProgressComplete) {
                        showRedDialog2()
                    } else {
                        showToast("奖励正在准备中，先看看短视频吧")
                    }
                }
            })
            // Completion only arms the five-minute timer; the timer, not the completion, opens the
            // dialog.
            setProcessComplete {
                runDelayedShowRewardDialog()
            }
            visibility = View.INVISIBLE
        }

        mKtIconFloatView = IconFloatView(this, mBinding.layoutTop, R.mipmap.icon_classroom).apply {
            x = (ScreenUtils.getScreenWidth() - getDp(60)).toFloat()
            y = getDp(kcViewTopHeight).toFloat()
            visibility = View.INVISIBLE
            setOnFloatClickListener(object : BaseFloatView.OnFloatClickListener {
                override fun onClick(view: View) {
                    LogUtil.d("跳转课堂页面>>>>>>>>>>>>")
                    callJs("openClassroom", "")
                }
            })
        }

        mKfIconFloatView =
            IconFloatView(this, mBinding.layoutTop, R.mipmap.icon_custom_service).apply {
                x = (ScreenUtils.getScreenWidth() - getDp(60)).toFloat()
                y = getDp(kcViewTopHeight + 70).toFloat()
                visibility = View.INVISIBLE
                setOnFloatClickListener(object : BaseFloatView.OnFloatClickListener {
                    override fun onClick(view: View) {
                        LogUtil.d("跳转客服页面>>>>>>>>>>>>")
                        callJs("openCustomerService", "")
                    }
                })
            }
        mCatchFloatView =
            IconFloatView(this, mBinding.layoutTop, R.mipmap.icon_clean_catch).apply {
                x = (ScreenUtils.getScreenWidth() - getDp(60)).toFloat()
                y = getDp(kcViewTopHeight + 230).toFloat()
                visibility = View.INVISIBLE
                setOnFloatClickListener(object : BaseFloatView.OnFloatClickListener {
                    override fun onClick(view: View) {
                        showCatchDialog()
                    }
                })
            }

        // The float views must be added to layoutTop here or they never appear, whatever their
        // visibility.
        mBinding.layoutTop.addView(mProgressFloatView)
        mBinding.layoutTop.addView(mKtIconFloatView)
        mBinding.layoutTop.addView(mKfIconFloatView)
        mBinding.layoutTop.addView(mCatchFloatView)

        // All five red-envelope images lead to showRedDialog.
        mBinding.ivRewardRedFix.click {
            showRedDialog()
        }
        mBinding.ivRewardRedRandom.click {
            showRedDialog()
        }
        mBinding.ivRewardRedAnimat.click {
            showRedDialog()
        }
        mBinding.ivRedEnvelopeFix.click {
            showRedDialog()
        }
        mBinding.ivRedEnvelopeRandom.click {
            showRedDialog()
        }

        //低保悬浮按钮
        mProgressFloatView2 = ProgressFloatView(this).apply {
            // 60 is the starting duration; switchDbBall replaces it whenever the page shows this
            // button.
            setDuration(60)
            setImage(R.drawable.icon_pop_red_progress2)
            x = getDp(13).toFloat()
            y = getDp(140 + kcViewTopHeight).toFloat()
            setOnFloatClickListener(object : BaseFloatView.OnFloatClickListener {
                override fun onClick(view: View) {
                    if (this@apply.isProgressComplete) {
                        showRedDialog2()
                    } else {
                        showToast("奖励正在准备中，先看看短视频吧")
                    }
                }
            })
            setProcessComplete {
                runDelayedShowRewardDialog2()
            }
            visibility = View.INVISIBLE
        }

        //更多游戏悬浮按钮
        mMoreIconFloatView =
            IconFloatView(this, mBinding.layoutTop, R.mipmap.icon_more_game).apply {
                x = (ScreenUtils.getScreenWidth() - getDp(60)).toFloat()
                y = getDp(150 + kcViewTopHeight).toFloat()
                visibility = View.INVISIBLE
                setOnFloatClickListener(object : BaseFloatView.OnFloatClickListener {
                    override fun onClick(view: View) {
                        LogUtil.d("跳转更多游戏页面>>>>>>>>>>>>")
                        callJs("openMoreGamecallback", "")
                    }
                })
            }

        mBinding.layoutTop.addView(mProgressFloatView2)
        mBinding.layoutTop.addView(mMoreIconFloatView)
    }

    /**
     * Clearing first leaves at most one pending message, so another completion restarts the 300000
     * ms wait rather than stacking dialogs.
     */
    private fun runDelayedShowRewardDialog() {
        mRewardTimeHandle.removeCallbacksAndMessages(null)
        //5分钟后再触发
        mRewardTimeHandle.sendEmptyMessageDelayed(1, 60 * 5 * 1000L)
        LogUtil.d("添加定时展示红包弹窗")
    }

    /**
     * The page is notified only when isNewRedEnvelopeReceive() is false, but the pending timer is
     * cancelled either way, so a manual tap also stops the automatic prompt.
     */
    fun showRedDialog() {
        //不是跳转到领奖励的红包
        if (!isNewRedEnvelopeReceive()) {
            callJs("onRedEnvelope", "")
        }
        mRewardTimeHandle.removeCallbacksAndMessages(null)
        LogUtil.d("移除定时展示红包弹窗")
    }

    /**
     * The view call runs on the UI thread through runOnUiThread, and the null-safe call does
     * nothing before initRewardPop has built the button.
     */
    override fun pauseRewardProgress() {
        super.pauseRewardProgress()
        runOnUiThread {
            mProgressFloatView?.pauseAnimator()
        }
    }

    override fun resumeRewardProgress() {
        super.resumeRewardProgress()
        runOnUiThread {
            mProgressFloatView?.resumeAnimator()
        }
    }

    override fun restartRewardProgress() {
        super.restartRewardProgress()
        runOnUiThread {
            mProgressFloatView?.restartProgress()
        }
    }

    /**
     * Re-arms the five-minute timer only when the progress has already completed; otherwise the
     * completion callback arms it later.
     */
    override fun resetDelayRewardDialog() {
        super.resetDelayRewardDialog()
        runOnUiThread {
            if (mProgressFloatView?.isProgressComplete == true) {
                runDelayedShowRewardDialog()
            }
        }
    }

    private fun runDelayedShowRewardDialog2() {
        mRewardTimeHandle2.removeCallbacksAndMessages(null)
        //5分钟后再触发
        mRewardTimeHandle2.sendEmptyMessageDelayed(1, 60 * 5 * 1000L)
        LogUtil.d("添加定时展示低保弹窗")
    }

    /**
     * Unlike showRedDialog, always notifies the page before cancelling its timer.
     */
    fun showRedDialog2() {
        callJs("minimumcallback", "")
        mRewardTimeHandle2.removeCallbacksAndMessages(null)
        LogUtil.d("移除定时展示低保弹窗")
    }

    /**
     * The three hooks below drive the second progress button the same way the primary hooks drive
     * the first.
     */
    override fun pauseRewardProgress2() {
        super.pauseRewardProgress()
        runOnUiThread {
            mProgressFloatView2?.pauseAnimator()
        }
    }

    override fun resumeRewardProgress2() {
        super.resumeRewardProgress()
        runOnUiThread {
            mProgressFloatView2?.resumeAnimator()
        }
    }

    override fun restartRewardProgress2() {
        super.restartRewardProgress()
        runOnUiThread {
            mProgressFloatView2?.restartProgress()
        }
    }

    override fun resetDelayRewardDialog2() {
        super.resetDelayRewardDialog()
        runOnUiThread {
            if (mProgressFloatView2?.isProgressComplete == true) {
                runDelayedShowRewardDialog2()
            }
        }
    }

    /**
     * Only "1" shows the button; anything else, null included, hides it. When
     * BuildConfig.showClear is true, the clean-cache, classroom and customer-service icons follow
     * the same flag: hidden first, then shown again for "1". The animator is resumed only when
     * visible and is left as it is when hidden.
     */
    override fun switchPopBall(visible: String?) {
        runOnUiThread {
            mProgressFloatView?.visibility = if (visible == "1") View.VISIBLE else View.INVISIBLE
            if (BuildConfig.showClear != null && BuildConfig.showClear) {
                mCatchFloatView?.visibility = View.INVISIBLE
                showKcView("0")
                showKfView("0")
                if (visible == "1") {
                    mCatchFloatView?.visibility = View.VISIBLE
                    showKcView("1")
                    showKfView("1")
                }
            }
            if (mProgressFloatView?.isVisible == true) {
                mProgressFloatView?.resumeAnimator()
            }
        }
    }

    /**
     * The log records the flag and whether it hides the icon.
     */
    override fun showKcView(visible: String) {
        LogUtil.e("showKcView>>$visible,${visible != "1"}")
        runOnUiThread {
            mKtIconFloatView?.visibility = if (visible == "1") View.VISIBLE else View.INVISIBLE
        }
    }

    override fun showKfView(visible: String) {
        LogUtil.e("showKfView>>$visible,${visible != "1"}")
        runOnUiThread {
            mKfIconFloatView?.visibility = if (visible == "1") View.VISIBLE else View.INVISIBLE
        }
    }

    override fun showRewardRedFixView(isVisible: String?) {
        mBinding.ivRewardRedFix.isVisible = isVisible == "1"
    }

    /**
     * For random placement, x is drawn from [60dp, screenWidth−110dp) and y from [140dp,
     * screenHeight−140dp); the move is posted so it runs after the visibility change.
     */
    override fun showRewardRedRandomView(isVisible: String?, isRandom: String?) {
        mBinding.ivRewardRedRandom.isVisible = isVisible == "1"
        if (isRandom == "1") {
            //随机位置
            mBinding.ivRewardRedRandom.post {
                val maxX = ScreenUtils.getScreenWidth() - getDp(110)
                val maxY = ScreenUtils.getScreenHeight() - getDp(140)
                mBinding.ivRewardRedRandom.x = Random.nextInt(getDp(60), maxX).toFloat()
                mBinding.ivRewardRedRandom.y = Random.nextInt(getDp(140), maxY).toFloat()
            }
        }
    }

    override fun showRewardRedAnimateView(isVisible: String?) {
        LogUtil.d("showRewardRedAnimateView>>>>>>$isVisible")
        mBinding.ivRewardRedAnimat.isVisible = isVisible == "1"
    }

    /**
     * The duration is applied only when the button is shown, just before resumeAnimator.
     */
    override fun switchDbBall(visible: String, duration: Int) {
        runOnUiThread {
            mProgressFloatView2?.visibility = if (visible == "1") View.VISIBLE else View.INVISIBLE
            if (mProgressFloatView2?.isVisible == true) {
                LogUtil.d("低保悬浮按钮duration>>$duration")
                mProgressFloatView2!!.setDuration(duration)
                mProgressFloatView2?.resumeAnimator()
            }
        }
    }

    override fun switchMoreGame(visible: String) {
        runOnUiThread {
            LogUtil.d("显示更多游戏按钮>>$visible")
            mMoreIconFloatView?.visibility = if (visible == "1") View.VISIBLE else View.INVISIBLE
        }
    }

    override fun showRedEnvelopeFdView(isVisible: String?) {
        LogUtil.d("showRedEnvelopeFdView>>>>>>$isVisible")
        mBinding.ivRedEnvelopeFix.isVisible = isVisible == "1"
    }

    override fun showRedEnvelopeTigerView(isVisible: String?) {
        LogUtil.d("showRedEnvelopeTigerView>>>>>>$isVisible")
        mBinding.ivRedEnvelopeRandom.isVisible = isVisible == "1"
    }

    private var receiveRewardDialog: ReceiveRewardDialog? = null
    /**
     * One dialog is reused: its click listener is set once, sending item 1 to redpopBtncallback
     * and any other item to redpopcallback, and each call reloads its content before showing it.
     */
    override fun showReceiveRewardDialog(
        content: String,
        isVisible: String,
        isCloseBtnVisible: String
    ) {
        if (receiveRewardDialog == null) {
            receiveRewardDialog = ReceiveRewardDialog(this)
            receiveRewardDialog!!.setOnClickItem {
                if (it == 1) {
                    callJs("redpopBtncallback", "")
                } else {
                    callJs("redpopcallback", "")
                }
            }
        }
        receiveRewardDialog!!.initData(content, isVisible, isCloseBtnVisible)
        receiveRewardDialog!!.show()
    }

    override fun updateNewVersion(json: String?) {
        super.updateNewVersion(json)
        LogUtil.d("updateVersion------>>$json")
        kotlin.runCatching {
            // Null JSON, a missing andior block or an empty key returns from the method with no
            // dialog.
            val bean = GsonUtils.fromJson(json, UpdateBean::class.java)
            val key = bean?.andior?.key
            if (TextUtils.isEmpty(key)) return
            val nowVersion = AppUtils.getAppVersionName().split(".").map { it.toInt() }
            val updateVersion = key!!.split(".").map { it.toInt() }
            LogUtil.d("nowVersion  $nowVersion   updateVersion:$updateVersion ")
            // The parts are compared as numbers from the left, a missing part counting as 0, so
            // "1.1" is newer than "1.0.10". A non-numeric part throws inside runCatching, and then
            // no dialog is shown.
            val diff = (0 until maxOf(nowVersion.size, updateVersion.size))
                .map { updateVersion.getOrElse(it) { 0 } - nowVersion.getOrElse(it) { 0 } }
                .firstOrNull { it != 0 } ?: 0
            // For example, with app version 1.2.3 and key 1.3 the differences are [0, 1, −3], the
            // first non-zero is 1, so the dialog shows; a key equal to the version gives 0 and
            // nothing happens.
            if (diff > 0) {
                showUpdateDialog(bean!!)
            }
        }
    }

    private fun showUpdateDialog(bean: UpdateBean) {
        showLoading(UpdateDialog(this, bean), this)
    }

    /**
     * Delivered on the main thread; passes the login code to the page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wxLoginCallback(bean: WxLoginCallbackBean) {
        callJs("wx_login_callback", bean.code)
    }

    /**
     * With no threadMode, EventBus delivers these three handlers on the posting thread, whatever
     * the method name says.
     */
    @Subscribe
    fun onEventMainThread(bean: EventWxResult) {
        LogUtil.e("EventWxResult>>${bean.result}")
        // A null result sends nothing to the page.
        bean.result?.also {
            callJs("getWxResultcallback", it)
        }
    }

    @Subscribe
    fun onEventMainThread(bean: WxPayLoginCallbackBean) {
        LogUtil.e("onEventMainThread-code>>${bean.code}")
        // The code goes to the page at once; a second callback follows with whatever WxUtils
        // returns for that code.
        callJs("getAppOpenCodecallback", bean.code.toString())
        mWxUtils.getUserInfo(bean.code) {
            LogUtil.d("wechat result $it")
            callJs("getAppOpenidcallback", it.toString())
        }
    }

    @Subscribe
    fun onEventMainThread(eventPayResult: EventPayResult) {
        LogUtil.e("eventPayResult>>${eventPayResult.wx_error_code}")
        callJs("wx_pay_callback", eventPayResult.wx_error_code)
    }

    /**
     * The header is shown before parsing, and any failure, such as bad or null JSON, hides it
     * again. The raw JSON is stored under KEY_USER before the views update. The invite line falls
     * back to the id when customIdText is empty, and the gold amount shows either coins with one
     * icon or the custom text with the other. On success the parsed bean is posted on EventBus.
     */
    override fun updateUserInfo(json: String?) {
        super.updateUserInfo(json)
        LogUtil.e("updateUserInfo>>$json")
        kotlin.runCatching {
            mBinding.layoutUser.isVisible = true
            val bean = GsonUtils.fromJson(json, LoginSuccessBean::class.java)
            SPUtils.putString("KEY_USER", json)
            ImageLoaderUtil.loadAvatar(mBinding.imgAvatar, bean.headimg)
            mBinding.tvName.text = bean.nickname
            mBinding.tvCode.text = if (TextUtils.isEmpty(bean.customIdText)) {
                "我的邀请码:${bean.id}"
            } else {
                bean.customIdText
            }
            if (TextUtils.isEmpty(bean.customCoinsText)) {
                mBinding.tvGoldNum.text = bean.coins.toString()
                mBinding.ivGoldNum.isVisible = true
                mBinding.ivGoldNum2.isVisible = false
            } else {
                mBinding.tvGoldNum.text = bean.customCoinsText.toString()
                mBinding.ivGoldNum.isVisible = false
                mBinding.ivGoldNum2.isVisible = true
            }

            EventBus.getDefault().post(bean)
        }.onFailure {
            LogUtil.e("updateUserInfo>>${it.message}")
            mBinding.layoutUser.isVisible = false
        }
    }

    /**
     * Checks for pending params again each time a new intent brings the activity back.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        initData()
    }

    override fun isUseEvenBus(): Boolean {
        return true
    }

    /**
     * One-time handoff: the stored value is sent, then replaced with an empty string, so later
     * calls send nothing until something stores it again.
     */
    override fun initData() {
        val params = SPUtils.getString("KEY_OTHER_APP_PARAM")
        if (!TextUtils.isEmpty(params)) {
            //需要发送数据
            callJs("getOtherAppParamCallback", params!!)
            SPUtils.putString("KEY_OTHER_APP_PARAM", "")
        }
    }

    override fun showAnnouncementDialog(json: String) {
        super.showAnnouncementDialog(json)
        show(PopAnnouncement(json, this), this)
    }

    private var mBackTime: Long = 0
    /**
     * The video SDK gets the first chance while its layer is visible, then the web history. Only
     * when the web view cannot go back does the double press apply: a second press within 3000 ms
     * finishes all activities, otherwise a toast shows and the time is recorded.
     */
    override fun onBackPressed() {
        if (mBinding.rlKsVideo.isVisible && KsVideoContentSDK.onBackPressed()) return
        if (mAgentWeb?.back() != true) {
            if (System.currentTimeMillis() - mBackTime < 3000) {
                ActivityUtils.finishAllActivities()
            } else {
                showToast("再按一次退出程序")
                mBackTime = System.currentTimeMillis()
            }
        }
    }

    /**
     * Clears all three handlers so no delayed dialog or ad load runs after destruction, then
     * releases the location and sound resources.
     */
    override fun onDestroy() {
        super.onDestroy()
        mRewardTimeHandle.removeCallbacksAndMessages(null)
        mRewardTimeHandle2.removeCallbacksAndMessages(null)
        mVideoAdHandler.removeCallbacksAndMessages(null)
        LocationUtils.destroy()
        SoundPoolMgr.getInstance(this).release()
    }
}
