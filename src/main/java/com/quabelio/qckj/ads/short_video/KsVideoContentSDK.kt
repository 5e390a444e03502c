package com.quabelio.qckj.ads.short_video

import android.content.Context
import androidx.fragment.app.Fragment
import com.common.utils.LogUtil
import com.contentsdk.ContentSdk
import com.contentsdk.ScenePage
import java.lang.ref.WeakReference

/** The short-video content panel: scene pages and the card-ad hook, over the content SDK. */
object KsVideoContentSDK {
    private var initSuccess = false
    private var cardAdCallback: ((Boolean) -> Unit)? = null
    /**
     * Weak so the current page is not kept alive after its fragment goes; a collected or
     * never-created page makes onBackPressed return false.
     */
    private var currentPage: WeakReference<ScenePage>? = null

    /** Starts the content SDK; the card-ad hook is wired to [setCardAdCallback]. */
    fun init(context: Context, appId: String) {
        initSuccess = ContentSdk.init(context, appId)
        // Goes through cardAdCallback, so setCardAdCallback works before or after init.
        ContentSdk.cardAdListener = { show -> cardAdCallback?.invoke(show) }
        LogUtil.d("KsVideoContentSDK init $initSuccess")
    }

    fun isInitSuccess(): Boolean = initSuccess

    /** A new content page for [sceneId]; later back presses go to it. */
    fun createKSSceneFragment(sceneId: String): Fragment =
        ContentSdk.newScenePage(sceneId).also { currentPage = WeakReference(it) }

    /** [cb] hears, on the main thread, whether the feed's card ad should show (true) or go (false). */
    fun setCardAdCallback(cb: (Boolean) -> Unit) {
        // Replaces any earlier callback; one listener at a time.
        cardAdCallback = cb
    }

    /** True when the current content page used the back press. */
    fun onBackPressed(): Boolean = currentPage?.get()?.onBackPressed() ?: false
}
