// Stand-in for the analytics SDK started by com.common.utils.HsUtils (not served by any registry): start only, nothing is sent.
package com.analyticssdk

import android.content.Context
import android.util.Log

/** Analytics entry point; the stand-in records nothing and needs no network. */
object AnalyticsSdk {
    /** Starts the SDK for [appId]; returns true. */
    fun start(context: Context, appId: String): Boolean {
        Log.d("AnalyticsStub", "start $appId in ${context.packageName}")
        return true
    }
}
