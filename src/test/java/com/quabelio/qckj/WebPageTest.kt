/*
 * Robolectric tests of MainActivity's native behavior around its web page: passing on the stored
 * deep-link parameter, back navigation, cache clearing, floating icons and ring timers, the user
 * row, dialogs and the banner. Each test opens pages through open(), which records them so the
 * @After step can destroy every one. The page is driven through the same bridge calls the web
 * content makes, and outcomes are read from views, toasts, dialogs, SPUtils and the last
 * JavaScript evaluated.
 */
package com.quabelio.qckj

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.common.utils.SPUtils
import com.quabelio.qckj.WebPage.Companion.idle
import com.quabelio.qckj.WebPage.Companion.tap
import com.yechaoa.materialdesign.widget.ProgressFloatView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WebPageTest {
    /**
     * These are the pages opened by this test. The close step walks through them after the test.
     */
    private val pages = mutableListOf<WebPage>()

    private fun open() = WebPage().also { pages += it }

    /** Open pages stay registered on EventBus; close them so later tests do not hear them. */
    @After
    fun close() = pages.forEach { it.controller.pause().stop().destroy() }

    @Test
    fun theLoadedPageGetsTheDeepLinkParameterOnceAlsoOnANewIntent() {
        // The parameter is stored before the page opens. Opening alone must evaluate nothing and
        // leave it stored until the page reports that it finished loading.
        SPUtils.putString("KEY_OTHER_APP_PARAM", "42")
        val page = open()
        val url = shadowOf(page.web).lastLoadedUrl
        assertTrue(url.startsWith("https://web.example?time="))
        assertNull(page.lastJs)
        assertEquals("42", SPUtils.getString("KEY_OTHER_APP_PARAM"))

        page.finishLoading(url)
        assertEquals("getOtherAppParamCallback('42')", page.lastJs)
        // After delivery the stored value is cleared to an empty string.
        assertEquals("", SPUtils.getString("KEY_OTHER_APP_PARAM"))

        SPUtils.putString("KEY_OTHER_APP_PARAM", "43")
        // On a new intent the stored value is delivered right away, with no page-finish needed.
        // The later page finish at 496 must leave the last call as it was.
        page.controller.newIntent(Intent(page.activity, MainActivity::class.java))
        assertEquals("getOtherAppParamCallback('43')", page.lastJs)
        shadowOf(page.web).pushEntryToHistory("https://web.example/second")
        page.finishLoading("https://web.example/second")
        assertEquals("getOtherAppParamCallback('43')", page.lastJs)
    }

    @Test
    fun backGoesBackInTheWebHistoryThenAsksBeforeLeaving() {
        val page = open()
        shadowOf(page.web).pushEntryToHistory("https://web.example/")
        shadowOf(page.web).pushEntryToHistory("https://web.example/second")
        // With web history to go back through, back stays in the activity and shows no toast.
        page.activity.onBackPressed()
        assertFalse(page.activity.isFinishing)
        assertNull(ShadowToast.getLatestToast())

        // With no history left, the first back only shows the exit-again toast and the next one
        // finishes. No looper time passes between the two presses.
        page.activity.onBackPressed()
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertFalse(page.activity.isFinishing)
        page.activity.onBackPressed()
        assertTrue(page.activity.isFinishing)
    }

    @Test
    fun reportButtonAndCleanIconClearTheCache() {
        val page = open()
        val cached = File(page.activity.cacheDir, "c.tmp").apply { writeText("x") }
        // The report button must delete files in the cache directory.
        page.activity.mBinding.btnReport.performClick()
        assertFalse(cached.exists())

        cached.writeText("x")
        // The clean icon, child 3 of layoutTop, is shown by switchPopBall. Tapping it opens an
        // AlertDialog, and its positive button clears the cache after an idle.
        page.bridge.switchPopBall("1")
        tap(page.activity.mBinding.layoutTop.getChildAt(3))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertFalse(cached.exists())
    }

    @Test
    fun floatingViewsFollowThePageAndTheirTapsCallIt() {
        val page = open()
        val top = page.activity.mBinding.layoutTop
        // The floating icons are found by their child index in layoutTop, so reordering that
        // layout breaks these tests.
        val (ball, classroom, service, clean, ball2) = (0..4).map { top.getChildAt(it) }
        val more = top.getChildAt(5)
        page.bridge.switchPopBall("1")
        assertTrue(listOf(ball, classroom, service, clean).all { it.visibility == View.VISIBLE })
        page.bridge.switchPopBall("0")
        // Turning the ball off makes these four icons INVISIBLE, not GONE.
        assertTrue(listOf(ball, classroom, service, clean).all { it.visibility == View.INVISIBLE })

        // Each icon is first enabled through the bridge, and its tap must call the page with an
        // empty argument.
        page.bridge.showKcView("1"); tap(classroom)
        assertEquals("openClassroom('')", page.lastJs)
        page.bridge.showKfView("1"); tap(service)
        assertEquals("openCustomerService('')", page.lastJs)
        page.bridge.switchMoreGame("1"); assertEquals(View.VISIBLE, more.visibility); tap(more)
        assertEquals("openMoreGamecallback('')", page.lastJs)

        val images = page.activity.mBinding.run { listOf(ivRewardRedFix, ivRewardRedRandom, ivRewardRedAnimat, ivRedEnvelopeFix, ivRedEnvelopeRandom) }
        page.bridge.showRewardRedFixView("1"); page.bridge.showRewardRedRandomView("1", "0")
        page.bridge.showRewardRedAnimateView("1"); page.bridge.showRedEnvelopeFdView("1"); page.bridge.showRedEnvelopeTigerView("1")
        assertTrue(images.all { it.visibility == View.VISIBLE })
        images.first().performClick()
        assertEquals("onRedEnvelope('')", page.lastJs)
        // After this flag is set, a tap on the last image must call nothing. The marker call shows
        // that lastJs did not change.
        page.bridge.setNewRedEnvelopeReceive(true)
        page.activity.callJs("marker", "")
        images.last().performClick()
        assertEquals("marker('')", page.lastJs)
        page.bridge.showRedEnvelopeTigerView("0")
        assertEquals(View.GONE, images.last().visibility)

        // With 2 as the second argument, the second ball's ring must be complete within 3 seconds
        // of looper time, and tapping it then calls minimumcallback.
        page.bridge.switchDbBall("1", 2)
        assertEquals(View.VISIBLE, ball2.visibility)
        idle(Duration.ofSeconds(3))
        assertTrue((ball2 as ProgressFloatView).isProgressComplete)
        tap(ball2)
        assertEquals("minimumcallback('')", page.lastJs)
    }

    @Test
    fun aCompletedRingArmsTheFiveMinuteCallAndTheBridgeDrivesTheRing() {
        val page = open()
        val ball = page.activity.mBinding.layoutTop.getChildAt(0) as ProgressFloatView
        page.bridge.switchPopBall("1")
        // While paused, 40 seconds pass without the ring completing, and after resume another 40
        // seconds complete it.
        page.bridge.pauseRewardProgress()
        idle(Duration.ofSeconds(40))
        assertFalse(ball.isProgressComplete)
        page.bridge.resumeRewardProgress()
        idle(Duration.ofSeconds(40))
        assertTrue(ball.isProgressComplete)
        page.activity.callJs("marker", "")
        // Four minutes after completion nothing has been called, and one more minute brings the
        // onRedEnvelope call.
        idle(Duration.ofMinutes(4))
        assertEquals("marker('')", page.lastJs)
        idle(Duration.ofMinutes(1))
        assertEquals("onRedEnvelope('')", page.lastJs)

        // Restarting must clear the completed state at once, with no looper time passing.
        page.bridge.restartRewardProgress()
        assertFalse(ball.isProgressComplete)
    }

    @Test
    fun userInfoFillsTheUserRowAndBadJsonHidesIt() {
        val page = open()
        val b = page.activity.mBinding
        val json = """{"id":"7","nickname":"小明","coins":"120","headimg":""}"""
        // The row shows nickname, the id as an invite code and coins. The plain coin icon is
        // shown, and the raw JSON is stored under KEY_USER.
        page.bridge.updateUserInfo(json)
        assertEquals(View.VISIBLE, b.layoutUser.visibility)
        assertEquals(listOf("小明", "我的邀请码:7", "120"), listOf(b.tvName, b.tvCode, b.tvGoldNum).map { it.text.toString() })
        assertTrue(b.ivGoldNum.visibility == View.VISIBLE && b.ivGoldNum2.visibility == View.GONE)
        assertEquals(json, SPUtils.getString("KEY_USER"))

        // The custom texts replace the code and coin text and swap the coin icons.
        page.bridge.updateUserInfo("""{"id":"7","customIdText":"ID 7","customCoinsText":"1.20元"}""")
        assertEquals(listOf("ID 7", "1.20元"), listOf(b.tvCode, b.tvGoldNum).map { it.text.toString() })
        assertTrue(b.ivGoldNum.visibility == View.GONE && b.ivGoldNum2.visibility == View.VISIBLE)

        // Text that is not JSON hides the whole row.
        page.bridge.updateUserInfo("not json")
        assertEquals(View.GONE, b.layoutUser.visibility)
    }

    @Test
    fun announcementAndRewardDialogsShowAndReportTaps() {
        val page = open()
        page.bridge.showAnnouncementDialog("""{"title":"公告","content":"今天维护"}""")
        val content = page.activity.findViewById<android.view.ViewGroup>(android.R.id.content)
        val texts = ArrayList<View>()
        // The announcement is a view under the content root, not a Dialog, so it is found by text,
        // and exactly once.
        content.findViewsWithText(texts, "今天维护", View.FIND_VIEWS_WITH_TEXT)
        assertEquals(1, texts.size)

        // With "1" as the second argument, the receive button is visible, and tapping it calls
        // redpopBtncallback.
        page.bridge.showReceiveRewardDialog("恭喜获得红包", "1", "1")
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("恭喜获得红包", dialog.findViewById<TextView>(R.id.tvContent).text.toString())
        dialog.findViewById<View>(R.id.btnReceive).performClick()
        assertEquals("redpopBtncallback('')", page.lastJs)
        // A second call with "0" must leave the same dialog object showing, with its receive
        // button hidden, and the close icon then calls redpopcallback.
        page.bridge.showReceiveRewardDialog("再来一个", "0", "1")
        assertTrue(dialog.isShowing)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.btnReceive).visibility)
        dialog.findViewById<View>(R.id.ivClose).performClick()
        assertEquals("redpopcallback('')", page.lastJs)
    }

    @Test
    fun bannerShowsInItsSlotWhenThePageOpens() {
        val page = open()
        // One pass of the main looper is enough for the banner to add a view to flAd.
        idle()
        assertTrue(page.activity.mBinding.flAd.childCount > 0)
    }
}
