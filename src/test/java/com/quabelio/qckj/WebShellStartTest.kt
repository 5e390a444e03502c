/*
 * Robolectric tests that start the real application and drive the splash and web screens, then
 * check what they leave behind: stored flags and ids, ad SDK state, child views and the next
 * started activity. Work posted to the main looper only runs when a test calls idle, so each check
 * on the result of a click or a delay comes after an idle call.
 */
package com.quabelio.qckj

import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.common.utils.LocalCommonInfo
import com.common.utils.SPUtils
import com.fuyu.service.config.NetWorkManager
import com.quabelio.qckj.ad.ThirdAdSdk
import com.quabelio.qckj.api.NetworkConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WebShellStartTest {
    private val app = ApplicationProvider.getApplicationContext<MyApplication>()

    /**
     * Runs the main-looper tasks that fall due within the given number of seconds; with the
     * default 0 it runs only tasks already due.
     */
    private fun idle(seconds: Long = 0) = shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun applicationStartRunsTheWebShellInitOnTheToolboxApp() {
        assertSame(app, com.dranotor.xlqb.app.App.instance)
        assertEquals("1", SPUtils.getString("KEY_IS_OPEN_AD"))
        assertFalse(SPUtils.hideAd())
        assertTrue(NetWorkManager.config is NetworkConfig)
    }

    @Test
    fun splashAsksForAgreementThenShowsTheAdAndOpensTheWebPage() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("qckj://open?id=42"))
        val splash = Robolectric.buildActivity(SplashActivity::class.java, link).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // While the agreement dialog is up, the back key is consumed (true) and must not finish
        // the splash.
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        assertFalse(splash.isFinishing)

        dialog.findViewById<View>(R.id.btnAgree).performClick()
        idle()
        assertTrue(LocalCommonInfo.isAgreement())
        assertNotNull(SPUtils.getString("KEY_OAID"))
        assertEquals("42", SPUtils.getString("KEY_OTHER_APP_PARAM"))
        assertTrue(ThirdAdSdk.isInitSuccess())
        assertTrue(splash.vb.rlSplash.childCount > 0)
        // Right after agreeing, the splash shows its ad and has not yet moved on; MainActivity
        // starts only once two more seconds have passed.
        assertNull(shadowOf(splash).nextStartedActivity)

        idle(2)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)

        // Clearing the recorded dialogs lets the check below tell that a second launch, with the
        // agreement now stored, shows no dialog at all.
        ShadowDialog.reset()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun decliningTheAgreementClosesTheSplash() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDisagree).performClick()
        assertTrue(splash.isFinishing)
        assertFalse(LocalCommonInfo.isAgreement())
        // Declining must not put any ad view into the splash container.
        assertEquals(0, splash.vb.rlSplash.childCount)
    }

    @Test
    fun commonWebPageLoadsTheGivenUrl() {
        val intent = Intent(app, CommonWebActivity::class.java).putExtra("weburl", "http://127.0.0.1/page")
        val activity = Robolectric.buildActivity(CommonWebActivity::class.java, intent).setup().get()
        // The page's WebView is expected as the container's first child.
        val web = activity.mBinding.rlWeb.getChildAt(0) as WebView
        assertEquals("http://127.0.0.1/page", shadowOf(web).lastLoadedUrl)
    }
}
