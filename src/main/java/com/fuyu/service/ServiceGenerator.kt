package com.fuyu.service

import android.content.Context
import com.fuyu.service.config.NetWorkManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the OkHttp client and Retrofit from the installed network config and creates the API
 * services on them.
 */
object ServiceGenerator {
    private lateinit var retrofit: Retrofit

    /** Builds the client from the config given to [NetWorkManager.initNetworkConfig]. */
    fun init(@Suppress("UNUSED_PARAMETER") context: Context) {
        // Each limit is 15 seconds per phase (connect, read and write), not for a whole call.
        val client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .build()
        // NetWorkManager.initNetworkConfig must run first, or config!! throws. Retrofit rejects a
        // base URL that does not end in "/".
        retrofit = Retrofit.Builder()
            .baseUrl(NetWorkManager.config!!.baseUrl())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /** A service of the interface [cls]. */
    fun <T> createService(cls: Class<T>): T = retrofit.create(cls)
}
