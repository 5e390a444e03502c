/*
 * Robolectric tests that drive the red-envelope group and the short-video panel through the page's
 * JavaScript bridge, against a local MockWebServer that stands in for the envelope API. Each test
 * first has serve or serveRefills set the server's dispatcher and start it, then hands the
 * returned URL to setShowRedEnvelope. Because responses arrive on OkHttp and server threads,
 * waitFor alternates real sleeps with main-looper time until the list reaches the expected size.
 * The envelopes helper looks the fragment's RecyclerView up again on every call, so it still finds
 * the list after the fragment's view is rebuilt.
 */
package com.quabelio.qckj

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.contentsdk.ContentSdk
import com.contentsdk.ScenePage
import com.quabelio.qckj.ad.listener.RewardVideoListener
import com.quabelio.qckj.adapter.RedEnvelopeAdapter
import com.quabelio.qckj.ads.RewardLoader
import com.quabelio.qckj.fragment.RedEnvelopeFragment
import com.quabelio.qckj.pop.ReceiveColdCoinDialog
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.net.InetAddress
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
class RedEnvelopeAndVideoTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own server. It is started
     * only by serve or serveRefills, and it is shut down after every test.
     */
    private val server = MockWebServer()

    @After
    fun stopServer() = server.shutdown()

    /** Serves [count] envelopes to every POST and returns the group's URL. */
    private fun serve(count: Int): String {
        // For count 2 the body is [{"id":"1",…,"amount":"0.1"},{"id":"2",…,"amount":"0.2"}]. From
        // 10 upward the amount is "0.10", "0.11" and so on.
        val json = (1..count).joinToString(",", "[", "]") {
            """{"id":"$it","name":"user$it","avatar":"","content":"恭喜发财","amount":"0.$it"}"""
        }
        // The dispatcher ignores the path and the method, so every request, refills included, gets
        // the same count of envelopes.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(json)
        }
        // Port 0 lets the system pick a free port. The dispatcher is set before start, so even the
        // first request sees it.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        return server.url("/api/redpack").toString()
    }

    /** Serves [first] envelopes to the first POST; later ones wait for [refill], then get [later]. */
    private fun serveRefills(first: Int, later: Int, refill: CountDownLatch): String {
        val served = AtomicInteger()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // served counts names, not requests, so only the first call sees 0. Later calls
                // block this server thread for up to 5 seconds on refill. The await result is
                // ignored, so after a timeout later is served anyway. For first 3 and later 8, the
                // names are user1..user3 and then user4..user11.
                val count = if (served.get() == 0) first else later.also { refill.await(5, TimeUnit.SECONDS) }
                // These rows carry only a name; every other envelope field is absent.
                val names = List(count) { """{"name":"user${served.incrementAndGet()}"}""" }
                return MockResponse().setBody(names.joinToString(",", "[", "]"))
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        return server.url("/api/redpack").toString()
    }

    /**
     * single() throws unless exactly one RedEnvelopeFragment is attached, and requireView() throws
     * if that fragment has no view yet.
     */
    private fun envelopes(page: WebPage): RecyclerView =
        page.activity.supportFragmentManager.fragments.filterIsInstance<RedEnvelopeFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.recyclerView)!!

    /** Polls [cond], letting [step] of main-looper time pass between tries. */
    private fun waitFor(step: Duration = Duration.ZERO, cond: () -> Boolean) {
        // This makes at most 100 tries of a 50 ms sleep, which is about 5 seconds of wall time.
        // The sleep lets network threads finish, and idle(step) then runs posted main-thread work
        // and moves the looper clock so timed posts fire. The condition is checked after each
        // idle.
        repeat(100) { Thread.sleep(50); WebPage.idle(step); if (cond()) return }
        fail("timed out")
    }

    /**
     * The !! makes a missing id fail the test at once with a NullPointerException.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun groupLoadsEnvelopesAndARewardAdClaimsTheTappedOne() {
        val url = serve(12)
        val page = WebPage()
        // The list at first shows 3 of the 12 served envelopes, and by the check at 93 it shows 10
        // after 32 seconds of looper time (10 × 3200 ms). The second comma part follows the first
        // in the form body as company-code.
        page.bridge.setShowRedEnvelope("true", "app1,comp1", url, "0", "", 3000, 3200)
        WebPage.idle()
        // takeRequest waits up to 5 seconds and returns null if nothing came, so the !! fails the
        // test when no request is sent.
        val form = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("POST", form.method)
        assertEquals("app-id=app1&company-code=comp1&game-type=2", form.body.readUtf8())
        assertTrue(page.activity.mBinding.rlRedEnvelope.isVisible)
        val list = envelopes(page)
        waitFor { list.adapter!!.itemCount == 3 }
        WebPage.idle(Duration.ofMillis(3200L * 10))
        assertEquals(10, list.adapter!!.itemCount)

        // Coins from updateUserInfo must appear in the gold counter inside the envelope panel,
        // which is the RecyclerView's parent.
        page.bridge.updateUserInfo("""{"id":"u7","coins":"88"}""")
        WebPage.idle()
        assertEquals("88", (list.parent as View).text(R.id.tvGoldNum))

        // The adapter position is kept because the row's view holder may be rebound by the time
        // the claim lands. The check at 106 therefore finds the row by position, not by this view.
        val row = list.getChildAt(list.childCount - 1)
        val pos = list.getChildAdapterPosition(row)
        assertTrue(row.text(R.id.tvName).startsWith("user"))
        WebPage.tap(row.findViewById(R.id.ivRedClick)!!)
        WebPage.idle(Duration.ofMillis(500))
        // Half a second after the tap the row shows its claim state, and two more seconds of
        // looper time let the reward flow finish before the row must read as claimed.
        assertEquals("领取红包", row.text(R.id.tvState))
        WebPage.idle(Duration.ofSeconds(2))
        assertEquals("已领取", list.findViewHolderForAdapterPosition(pos)!!.itemView.text(R.id.tvState))
    }

    @Test
    fun theGroupKeepsFillingAfterItsViewIsMadeAgain() {
        val refill = CountDownLatch(1)
        // The first request returns 3 names, and the refill returns 8 but is held on the latch
        // until after the view is rebuilt.
        val url = serveRefills(3, 8, refill)
        val page = WebPage()
        page.bridge.setShowRedEnvelope("true", "app1,comp1", url, "0", "", 3000, 200)
        WebPage.idle()
        waitFor { envelopes(page).adapter!!.itemCount == 3 }
        val fm = page.activity.supportFragmentManager
        val fragment = fm.fragments.filterIsInstance<RedEnvelopeFragment>().single()
        // Detaching and then attaching destroys and recreates the fragment's view while the refill
        // request is still waiting. commitNow applies each step at once, before the latch is
        // released.
        fm.beginTransaction().detach(fragment).commitNow()
        fm.beginTransaction().attach(fragment).commitNow()
        refill.countDown()
        val list = envelopes(page)
        // A fresh list is fetched from the new view. The wait steps 200 ms of looper time per try,
        // matching the interval of 200 passed at 114, until that list holds 10 rows.
        waitFor(Duration.ofMillis(200)) { list.adapter!!.itemCount == 10 }
    }

    @Test
    fun theRewardClaimsTheTappedEnvelopeAlthoughARefillMovedTheList() {
        val refill = CountDownLatch(1)
        // There are 11 names in the first response, and 3 more (user12..user14) come in the
        // refill, held until after the tap.
        val url = serveRefills(11, 3, refill)
        val page = WebPage()
        // User info is sent before the group is shown, so it is already present when the tap at
        // 139 is handled.
        page.bridge.updateUserInfo("""{"id":"u7"}""")
        page.bridge.setShowRedEnvelope("true", "app1,comp1", url, "0", "", 3000, 200)
        WebPage.idle()
        val list = envelopes(page)
        waitFor { list.adapter!!.itemCount >= 3 }
        WebPage.idle(Duration.ofMillis(200L * 9)) // the 11 are shown, the oldest dropped
        val row = list.getChildAt(list.childCount - 1)
        val tapped = row.text(R.id.tvName)
        WebPage.tap(row.findViewById(R.id.ivRedClick)!!)
        // Releasing the refill here makes new rows arrive while the tapped envelope's claim is
        // still pending.
        refill.countDown() // the refill restarts the list while the ad plays
        val items = (list.adapter as RedEnvelopeAdapter).items
        waitFor(Duration.ofMillis(20)) { items.any { it.bean.isClicked } }
        // Exactly one item must be claimed, and it must be the one whose name was read before the
        // tap, even though the refill changed what sits at that position.
        assertEquals(listOf(tapped), items.filter { it.bean.isClicked }.map { it.bean.name })
    }

    @Test
    fun aRewardAdFailingInPlayTellsTheCaller() {
        val page = WebPage()
        val loader = RewardLoader()
        var errors = 0
        // Only onError is overridden, so the test counts error reports and nothing else. idle()
        // lets the load finish before the ad object is read.
        loader.loadAd(page.activity, "pos", "u1", null, object : RewardVideoListener() {
            override fun onError(code: Int?, msg: String?) { errors++ }
        })
        WebPage.idle()
        // This calls the ad's own listener directly to simulate a playback failure. The !! fails
        // the test if loadAd did not create the ad.
        loader.mRewardVideoAd!!.rewardedAdListener.onVideoAdPlayError(null, "pos")
        assertEquals(1, errors)
    }

    @Test
    fun rmbGroupShowsTheNoticeAndAnOverEnvelopeOpensTheOverDialog() {
        val url = serve(3)
        val page = WebPage()
        // A third comma part makes the request body end with &uuid=uu1. The fifth argument shows
        // up as the notice text, and the list's parent holds the notice views.
        page.bridge.setShowRedEnvelope("true", "app1,comp1,uu1", url, "1", "今日红包雨", 500, 3200)
        WebPage.idle()
        assertTrue(server.takeRequest(5, TimeUnit.SECONDS)!!.body.readUtf8().endsWith("&uuid=uu1"))
        val list = envelopes(page)
        val root = list.parent as View
        assertTrue(root.findViewById<View>(R.id.llNotice)!!.isVisible)
        assertEquals("今日红包雨", root.text(R.id.tvNotice))
        waitFor { list.adapter!!.itemCount == 3 }
        WebPage.idle(Duration.ofMillis(600))
        val row = list.getChildAt(0)
        // In this group the first row reads as fully claimed, and tapping it opens
        // ReceiveColdCoinDialog with its no-reward section visible.
        assertEquals("已领完", row.text(R.id.tvState))

        WebPage.tap(row.findViewById(R.id.ivRedClick)!!)
        WebPage.idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is ReceiveColdCoinDialog && dialog.isShowing)
        assertTrue(dialog.findViewById<View>(R.id.flNoReward)!!.isVisible)
    }

    @Test
    fun paramsOfOtherThanTwoOrThreePartsMakeNoRequest() {
        val url = serve(3)
        val page = WebPage()
        // Four comma parts are checked to send no request within a second and to leave the adapter
        // empty even after a second of looper time.
        page.bridge.setShowRedEnvelope("true", "app1,comp1,uu1,extra", url, "0", "", 3000, 3200)
        WebPage.idle(Duration.ofSeconds(1))
        assertNull(server.takeRequest(1, TimeUnit.SECONDS))
        assertEquals(0, envelopes(page).adapter!!.itemCount)
    }

    @Test
    fun shortVideoShowsTheContentPageWithItsCardAdInsteadOfTheRedEnvelopes() {
        val page = WebPage()
        val b = page.activity.mBinding
        // Empty parameters are enough to make the envelope panel visible, and this test does not
        // start the server.
        page.bridge.setShowRedEnvelope("true", "", "", "0", "", 0, 0)
        WebPage.idle()
        assertTrue(b.rlRedEnvelope.isVisible)

        // Showing video swaps panels: the video panel becomes visible, the envelope panel is
        // hidden, a resumed ScenePage is attached, and one card ad view is placed in cardAdLayout.
        page.bridge.setShowVideo(true)
        WebPage.idle(Duration.ofMillis(100))
        assertTrue(b.rlKsVideo.isVisible)
        assertFalse(b.rlRedEnvelope.isVisible)
        assertTrue(page.activity.supportFragmentManager.fragments.any { it is ScenePage && it.isResumed })
        assertTrue(b.cardAdLayout.isVisible)
        assertEquals(1, b.cardAdLayout.childCount)

        // Firing the card-ad callback with false must leave cardAdLayout with no children.
        ContentSdk.fireCardAd(false)
        WebPage.idle()
        assertEquals(0, b.cardAdLayout.childCount)
    }
}
