package com.fuyu.service

import android.content.Context
import com.common.utils.LogUtil
import com.fuyu.service.config.INetworkConfig
import com.fuyu.service.config.NetWorkManager
import okhttp3.Cache
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Builds the OkHttp client and Retrofit from the installed [INetworkConfig] and creates the API
 * services on them.
 */
object ServiceGenerator {
    private const val FALLBACK_BASE_URL = "http://127.0.0.1/"
    private const val CACHE_SIZE = 10L * 1024 * 1024

    private val defaultConfig = object : INetworkConfig {
        override fun baseUrl() = FALLBACK_BASE_URL
    }

    @Volatile
    private var retrofit: Retrofit? = null

    /** Builds the client from the config given to [NetWorkManager.initNetworkConfig]. */
    fun init(context: Context) {
        retrofit = build(NetWorkManager.config ?: defaultConfig, File(context.cacheDir, "http_cache"))
    }

    /** A service of the interface [cls]; builds an uncached client first when [init] was not called. */
    fun <T> createService(cls: Class<T>): T {
        val current = retrofit ?: synchronized(this) {
            retrofit ?: build(NetWorkManager.config ?: defaultConfig, null).also { retrofit = it }
        }
        return current.create(cls)
    }

    private fun build(config: INetworkConfig, cacheDir: File?): Retrofit {
        val client = OkHttpClient.Builder()
            .connectTimeout(config.connectTimeoutSeconds(), TimeUnit.SECONDS)
            .readTimeout(config.readTimeoutSeconds(), TimeUnit.SECONDS)
            .writeTimeout(config.readTimeoutSeconds(), TimeUnit.SECONDS)
            .apply { if (cacheDir != null) cache(Cache(cacheDir, CACHE_SIZE)) }
            .build()
        return Retrofit.Builder()
            .baseUrl(normalise(config.baseUrl()))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /** Retrofit needs an http(s) URL ending in "/"; anything else falls back to a local one. */
    private fun normalise(baseUrl: String): String {
        val withSlash = if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/"
        if (withSlash.toHttpUrlOrNull() == null) {
            LogUtil.e("ServiceGenerator: invalid base URL \"$baseUrl\", using $FALLBACK_BASE_URL")
            return FALLBACK_BASE_URL
        }
        return withSlash
    }
}
