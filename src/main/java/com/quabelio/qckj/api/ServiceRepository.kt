package com.quabelio.qckj.api

import com.common.utils.LogUtil
import com.fuyu.service.ServiceGenerator
import com.quabelio.qckj.bean.RedEnvelopeBean
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The web shell's server calls.
 */
object ServiceRepository {

    /** Retrofit service of the red-envelope group. */
    interface RedPackApi {
        @FormUrlEncoded
        @POST
        suspend fun goRedPack(
            @Url endpoint: String,
            @FieldMap bodyParams: Map<String, String>
        ): List<RedEnvelopeBean?>?
    }

    /**
     * POSTs [bodyParams] as a form to the full URL [endpoint] and returns the red envelopes of the
     * JSON list it answers (null entries dropped); any failure is logged and gives an empty list.
     */
    suspend fun goRedPack(endpoint: String, bodyParams: Map<String, String>): List<RedEnvelopeBean> =
        try {
            // A null body becomes an empty list, and null entries are dropped.
            ServiceGenerator.createService(RedPackApi::class.java)
                .goRedPack(endpoint, bodyParams).orEmpty().filterNotNull()
        } catch (e: Throwable) {
            // Cancellation is rethrown so the caller's coroutine still stops; every other error
            // gives an empty list.
            if (e is kotlinx.coroutines.CancellationException) throw e
            LogUtil.e("goRedPack failed: ${e.javaClass.name}: ${e.message}")
            emptyList()
        }
}
