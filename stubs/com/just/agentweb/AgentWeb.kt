// Stand-in for the AgentWeb library (com.just.agentweb, not served by any registry here): a plain
// android.webkit.WebView in a parent view, with the few helpers this app's web screens call.
package com.just.agentweb

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * A web view placed in a parent:
 * `AgentWeb.with(activity).setAgentWebParent(parent, lp).createAgentWeb().ready().go(url)`.
 */
class AgentWeb private constructor(val webCreator: WebCreator) {
    val jsAccessEntrace = JsAccessEntrace(webCreator.webView)
    val jsInterfaceHolder = JsInterfaceHolder(webCreator.webView)
    val webLifeCycle = WebLifeCycle(webCreator.webView)

    /** Goes back in the page history; false when there is nothing to go back to. */
    fun back(): Boolean {
        val webView = webCreator.webView
        if (!webView.canGoBack()) return false
        webView.goBack()
        return true
    }

    /** Collects the parent that the web view goes into. */
    class AgentBuilder internal constructor(private val activity: Activity) {
        private var parent: ViewGroup? = null
        private var layoutParams: ViewGroup.LayoutParams? = null

        fun setAgentWebParent(parent: ViewGroup, lp: ViewGroup.LayoutParams): AgentBuilder {
            this.parent = parent
            layoutParams = lp
            return this
        }

        /** Creates the web view (JavaScript and DOM storage on) and adds it to the parent. */
        @SuppressLint("SetJavaScriptEnabled")
        fun createAgentWeb(): PreAgentWeb {
            val webView = WebView(activity)
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
            webView.webChromeClient = WebChromeClient()
            val lp = layoutParams ?: ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            checkNotNull(parent) { "setAgentWebParent was not called" }.addView(webView, lp)
            return PreAgentWeb(AgentWeb(WebCreator(webView)))
        }
    }

    /** A created web view that has not loaded anything yet. */
    class PreAgentWeb internal constructor(private val agentWeb: AgentWeb) {
        fun ready(): PreAgentWeb = this

        /** Loads [url] and returns the finished [AgentWeb]. */
        fun go(url: String): AgentWeb {
            agentWeb.webCreator.webView.loadUrl(url)
            return agentWeb
        }
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity): AgentBuilder = AgentBuilder(activity)
    }
}

/** Holds the web view. */
class WebCreator internal constructor(val webView: WebView)

/** Calls JavaScript functions of the page. */
class JsAccessEntrace internal constructor(private val webView: WebView) {
    /** Runs `method('p1','p2',...)` in the page, with each parameter quoted as a JS string. */
    fun quickCallJs(method: String, vararg params: String) {
        val args = params.joinToString(",") { "'" + escape(it) + "'" }
        val js = "$method($args)"
        webView.evaluateJavascript(js, null)
    }

    private fun escape(s: String): String = s
        .replace("\\", "\\\\")
        .replace("'", "\\'")
        .replace("\n", "\\n")
        .replace("\r", "\\r")
        .replace("\u2028", "\\u2028")
        .replace("\u2029", "\\u2029")
}

/** Registers Java objects that the page can call. */
class JsInterfaceHolder internal constructor(private val webView: WebView) {
    /** Exposes [obj] to the page as `window.[name]`; only its @JavascriptInterface methods. */
    @SuppressLint("JavascriptInterface")
    fun addJavaObject(name: String, obj: Any): JsInterfaceHolder {
        webView.addJavascriptInterface(obj, name)
        return this
    }
}

/** Forwards the host's lifecycle to the web view. */
class WebLifeCycle internal constructor(private val webView: WebView) {
    fun onPause() = webView.onPause()

    fun onResume() = webView.onResume()

    /** Takes the web view out of its parent and frees it. */
    fun onDestroy() {
        (webView.parent as? ViewGroup)?.removeView(webView)
        webView.destroy()
    }
}
