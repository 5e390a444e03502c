/*
 * Robolectric tests for the in-app update popup and for the WeChat results the app receives over
 * EventBus. A single MockWebServer, started when the test instance is built, serves both the APK
 * download and the WeChat token and user-info calls, and a fresh WebPage is opened for each test.
 * offer sends update JSON through the bridge with downUrl pointing at this server, and popup finds
 * the resulting UpdateDialog view. After each test close destroys the activity, shuts the server
 * down and clears the WeChat base URL, so a later test's page does not reach this server.
 */
package com.quabelio.qckj

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.common.EventPayResult
import com.common.EventWxResult
import com.common.event.WxLoginCallbackBean
import com.common.event.WxPayLoginCallbackBean
import com.common.utils.SPUtils
import com.fphoenixcorneae.progressbar.SmartProgressBar
import com.quabelio.qckj.WebPage.Companion.idle
import com.quabelio.qckj.WebPage.Companion.tap
import com.quabelio.qckj.pop.UpdateDialog
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UpdateAndWeChatTest {
    /**
     * The server is started in the initializer so server.url is usable in offer before any
     * response is queued.
     */
    private val server = MockWebServer().apply { start() }
    private val page = WebPage()

    @After
    fun close() {
        // The activity is stopped and destroyed through its lifecycle, so it does not stay open
        // for later tests.
        page.controller.pause().stop().destroy()
        server.shutdown()
        SPUtils.putString("KEY_WX_BASE_URL", null)
    }

    private fun waitFor(done: () -> Boolean) {
        // The condition is checked before each sleep, giving at most 200 tries of 50 ms, about 10
        // seconds. The final assert checks once more and fails with "timed out".
        repeat(200) { if (done()) return; Thread.sleep(50); idle() }
        assertTrue("timed out", done())
    }

    /**
     * UpdateDialog is a view added under the content root, not a Dialog. singleOrNull yields null
     * when there is none and also when there is more than one.
     */
    private fun popup() = page.activity.findViewById<ViewGroup>(android.R.id.content)
        .children.filterIsInstance<UpdateDialog>().singleOrNull()

    /**
     * A null key is written as a bare JSON null. offer("1.1") sends
     * {"andior":{"key":"1.1","isForceUpdate":"0","downUrl":"<server>/app.apk"},"update":{"updatetext":"fixes"}}
     * and then runs the main looper.
     */
    private fun offer(key: String?, force: String = "0") = page.bridge.updateNewVersion(
        """{"andior":{"key":${key?.let { "\"$it\"" }},"isForceUpdate":"$force","downUrl":"${server.url("/app.apk")}"},""" +
            """"update":{"updatetext":"fixes"}}"""
    ).also { idle() }

    /**
     * The body has size bytes counting 0, 1, 2… and wrapping every 256 values. The file-length
     * check at 293 compares against this size.
     */
    private fun apk(size: Int = 100_000) = MockResponse().setBody(Buffer().write(ByteArray(size) { it.toByte() }))

    @Test
    fun newerVersionShowsUpdateThenDownloadsAndInstalls() {
        // An optional version shows the version, the update text and a visible cancel button.
        offer("9.9.9")
        val pop = popup()!!
        assertEquals("9.9.9", pop.findViewById<TextView>(R.id.tv2).text.toString())
        assertEquals("fixes", pop.findViewById<TextView>(R.id.tvContent).text.toString())
        assertEquals(View.VISIBLE, pop.findViewById<View>(R.id.btnCancel).visibility)

        server.enqueue(apk())
        val update = pop.findViewById<TextView>(R.id.btnUpdate)!!
        // The first tap downloads from downUrl, and the button text switches once the whole body
        // is received with the progress at 100.
        tap(update); idle()
        waitFor { update.text.toString() == "安装" }
        assertEquals("/app.apk", server.takeRequest().path)
        assertEquals(View.VISIBLE, pop.findViewById<View>(R.id.layoutProgress).visibility)
        assertEquals(100f, pop.findViewById<SmartProgressBar>(R.id.progressView).getProgress())

        // A second tap on the same button launches the package installer for the downloaded file
        // through the app's file provider, and that file must be exactly the size served.
        tap(update); idle()
        val install = shadowOf(page.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("com.dranotor.xlqb.app.fileProvider", install.data!!.authority)
        assertEquals(100_000L, java.io.File(com.azhon.appupdate.config.Constant.APK_PATH).length())
    }

    @Test
    fun updateRules() {
        offer("9.9.9")
        // Cancelling must remove the popup from the content view.
        tap(popup()!!.findViewById(R.id.btnCancel)!!); idle()
        assertNull(popup())

        // Installed is 1.0.0. Parts compare one by one: 1.1 is newer and 0.9.10 older.
        offer("1.1")
        // The !! asserts that the 1.1 offer did open a popup before cancelling it.
        tap(popup()!!.findViewById(R.id.btnCancel)!!); idle()
        offer("0.9.9")
        offer("0.9.10")
        offer(null)
        page.bridge.updateNewVersion("not json"); idle()
        assertNull(popup())

        // A forced update hides the cancel button with GONE, not just INVISIBLE.
        offer("2.0.0", force = "1")
        assertEquals(View.GONE, popup()!!.findViewById<View>(R.id.btnCancel).visibility)
    }

    @Test
    fun failedDownloadCanBeTriedAgain() {
        offer("9.9.9")
        val update = popup()!!.findViewById<TextView>(R.id.btnUpdate)!!
        // The 404 is the only queued response, so the first download attempt fails.
        server.enqueue(MockResponse().setResponseCode(404))
        tap(update); idle()
        waitFor { server.requestCount == 1 }
        // After the request lands, 200 ms of real time plus an idle let the failure reach the main
        // thread, and the button then returns to its initial text.
        Thread.sleep(200); idle()
        assertEquals("立即更新", update.text.toString())

        // A 10-byte body is enough for the retry to finish and show the install label.
        server.enqueue(apk(10))
        tap(update); idle()
        waitFor { update.text.toString() == "安装" }
    }

    /** WeChat: a token for codes c1/c2 (else HTTP 500); user info for token T1, else an errcode. */
    private fun weChatServer() {
        // Pointing the stored WeChat base URL at this server sends the app's WeChat HTTP calls
        // here. close() resets it to null.
        SPUtils.putString("KEY_WX_BASE_URL", server.url("/").toString())
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val url = request.requestUrl!!
                val code = url.queryParameter("code")
                // The code parameter is checked on any path other than /sns/userinfo, so a token
                // request with c3 gets HTTP 500.
                return when {
                    url.encodedPath == "/sns/userinfo" -> MockResponse().setBody(
                        if (url.queryParameter("access_token") == "T1") USER else """{"errcode":40003}"""
                    )
                    code == "c1" || code == "c2" -> MockResponse().setBody(token(code))
                    else -> MockResponse().setResponseCode(500)
                }
            }
        }
    }

    /**
     * The token is "T" plus the code's last character: c1 gives T1, which gets USER back, and c2
     * gives T2, which gets the errcode.
     */
    private fun token(code: String) = """{"access_token":"T${code.last()}","openid":"O"}"""

    // Pages other tests left open are subscribed too and may call the server as well.
    private fun requests() = List(server.requestCount) { server.takeRequest().requestUrl!! }

    @Test
    fun weChatEventsReachThePage() {
        val bus = EventBus.getDefault()
        // Each event type must reach the page as its own JavaScript callback, with the event's
        // value in single quotes.
        bus.post(WxLoginCallbackBean("login1")); idle()
        assertEquals("wx_login_callback('login1')", page.lastJs)
        bus.post(EventPayResult("-2")); idle()
        assertEquals("wx_pay_callback('-2')", page.lastJs)
        bus.post(EventWxResult("ok")); idle()
        assertEquals("getWxResultcallback('ok')", page.lastJs)

        weChatServer()
        // A pay-login code is first passed to the page as is, and later, after the token and
        // user-info calls, the user JSON follows.
        bus.post(WxPayLoginCallbackBean("c1")); idle()
        assertEquals("getAppOpenCodecallback('c1')", page.lastJs)
        // The prefix wait tells the later openid callback apart from the code callback that was
        // just evaluated.
        waitFor { page.lastJs!!.startsWith("getAppOpenidcallback") }
        assertEquals("getAppOpenidcallback('$USER')", page.lastJs)
        // requestCount bounds the loop, so takeRequest never waits for a request that will not
        // come.
        val urls = requests()
        assertTrue(urls.any { it.encodedPath == "/sns/oauth2/access_token" && it.queryParameter("code") == "c1" })
        assertTrue(urls.any {
            it.encodedPath == "/sns/userinfo" && it.queryParameter("access_token") == "T1" && it.queryParameter("openid") == "O"
        })
    }

    @Test
    fun weChatOpenidFallbacks() {
        weChatServer()
        val bus = EventBus.getDefault()
        val before = page.lastJs
        // A null WeChat result must evaluate no JavaScript at all.
        bus.post(EventWxResult(null)); idle()
        assertEquals(before, page.lastJs)

        // User info refused with an errcode: the page gets the token JSON.
        bus.post(WxPayLoginCallbackBean("c2"))
        waitFor { page.lastJs!!.startsWith("getAppOpenidcallback") }
        assertEquals("getAppOpenidcallback('${token("c2")}')", page.lastJs)

        // When the token call fails with 500, the page gets the literal text null as the argument.
        bus.post(WxPayLoginCallbackBean("c3"))
        waitFor { page.lastJs!!.startsWith("getAppOpenidcallback") }
        assertEquals("getAppOpenidcallback('null')", page.lastJs)
    }

    private companion object {
        /**
         * The openid here matches the one in token, which the user-info request must carry.
         */
        const val USER = """{"openid":"O","nickname":"N"}"""
    }
}
