package com.quabelio.qckj.utils

import android.os.Handler
import android.os.Looper
import com.common.utils.LogUtil
import com.common.utils.SPUtils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.TimeUnit

/**
 * WeChat sign-in over HTTP: exchanges an authorisation code for an access token and openid, then
 * reads the user's info.
 */
class WxUtils {

    /**
     * Delivers to [callback], on the main thread, the user-info JSON for [code]; the token JSON
     * when the code was exchanged but the user info could not be read; or null when the exchange
     * failed (or there is no code).
     */
    fun getUserInfo(code: String?, callback: (String?) -> Unit) {
        if (code.isNullOrEmpty()) {
            deliver(callback, null)
            return
        }
        val base = try {
            baseUrl.toHttpUrl()
        } catch (e: IllegalArgumentException) {
            LogUtil.e("WxUtils: invalid base URL $baseUrl")
            deliver(callback, null)
            return
        }
        Thread({
            val result = try {
                exchange(base, code)
            } catch (e: Throwable) {
                LogUtil.e("WxUtils: ${e.javaClass.name}: ${e.message}")
                null
            }
            deliver(callback, result)
        }, "wx-user-info").start()
    }

    private fun exchange(base: HttpUrl, code: String): String? {
        val tokenUrl = base.newBuilder()
            .addPathSegments("sns/oauth2/access_token")
            .addQueryParameter("appid", WX_APP_ID)
            .addQueryParameter("secret", WX_APP_SECRET)
            .addQueryParameter("code", code)
            .addQueryParameter("grant_type", "authorization_code")
            .build()
        val tokenJson = get(tokenUrl) ?: return null
        val token = parseObject(tokenJson) ?: return null
        val accessToken = token.stringOrNull("access_token")
        val openid = token.stringOrNull("openid")
        if (accessToken.isNullOrEmpty() || openid.isNullOrEmpty()) {
            LogUtil.e("WxUtils: no token in $tokenJson")
            return null
        }
        val userInfoUrl = base.newBuilder()
            .addPathSegments("sns/userinfo")
            .addQueryParameter("access_token", accessToken)
            .addQueryParameter("openid", openid)
            .build()
        val userInfoJson = try {
            get(userInfoUrl)
        } catch (e: Throwable) {
            LogUtil.e("WxUtils: userinfo failed: ${e.message}")
            null
        }
        val userInfo = userInfoJson?.let { parseObject(it) }
        // WeChat answers errors with HTTP 200 and an errcode; then the token JSON is the result.
        return if (userInfo != null && !userInfo.has("errcode")) userInfoJson else tokenJson
    }

    /** The body of a successful GET of [url], or null on an HTTP error. */
    private fun get(url: HttpUrl): String? {
        client.newCall(Request.Builder().url(url).get().build()).execute().use { response ->
            if (!response.isSuccessful) {
                LogUtil.e("WxUtils: HTTP ${response.code} from ${url.encodedPath}")
                return null
            }
            return response.body?.string()
        }
    }

    private fun parseObject(json: String): JsonObject? = try {
        JsonParser.parseString(json).takeIf { it.isJsonObject }?.asJsonObject
    } catch (e: Exception) {
        null
    }

    private fun JsonObject.stringOrNull(name: String): String? =
        get(name)?.takeIf { it.isJsonPrimitive }?.asString

    private fun deliver(callback: (String?) -> Unit, result: String?) {
        Handler(Looper.getMainLooper()).post { callback(result) }
    }

    companion object {
        const val WX_APP_ID = "YOUR_WX_APP_ID"
        const val WX_APP_SECRET = "YOUR_WX_APP_SECRET"
        private const val DEFAULT_BASE_URL = "https://api.weixin.qq.com"
        private const val KEY_WX_BASE_URL = "KEY_WX_BASE_URL"

        /** Where the WeChat API is: the stored "KEY_WX_BASE_URL", else WeChat's own server. */
        private val baseUrl: String
            get() = SPUtils.getString(KEY_WX_BASE_URL)?.takeIf { it.isNotBlank() } ?: DEFAULT_BASE_URL

        private val client: OkHttpClient by lazy {
            OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build()
        }
    }
}
