package com.quabelio.qckj

import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.quabelio.qckj.ad.ThirdAdSdk
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Test helper: opens the web page (MainActivity) as the app does, with the ad SDK started by the
 * splash first, and drives it the way the page does, through its JavaScript bridge.
 */
class WebPage(intent: Intent? = null) {
    init {
        ThirdAdSdk.init(ApplicationProvider.getApplicationContext(), "51208")
    }

    /**
     * setup() reaches resume, so the web view and its bridge exist before any test uses them.
     */
    val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    val activity: MainActivity = controller.get()
    /**
     * The page's WebView is the first child of rlWeb.
     */
    val web = activity.mBinding.rlWeb.getChildAt(0) as WebView

    @Suppress("UNCHECKED_CAST")
    val bridge = shadowOf(web).getJavascriptInterface("android") as BaseWebActivity<*>.JsBridge

    /** The last JavaScript call the native side made into the page. */
    val lastJs: String? get() = shadowOf(web).lastEvaluatedJavascript

    /** The web view tells its client that [url] has loaded, as it does on a device. */
    fun finishLoading(url: String) = shadowOf(web).webViewClient.onPageFinished(web, url)

    companion object {
        // With Duration.ZERO, only tasks already due are run.
        fun idle(duration: Duration = Duration.ZERO) = shadowOf(Looper.getMainLooper()).idleFor(duration)

        /** A finger tap: down then up on the same spot. */
        fun tap(view: View) {
            // Down and up are 10 ms apart at the same point, so the view sees a short tap and not
            // a long press or a drag.
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
            view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1f, 1f, 0))
        }
    }
}
