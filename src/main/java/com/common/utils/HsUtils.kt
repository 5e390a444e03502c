package com.common.utils

import com.analyticssdk.AnalyticsSdk
import com.common.ext.tryCatch
import com.dranotor.xlqb.app.App

/** Starts the analytics SDK with the application context. */
object HsUtils {
    /** App id of the analytics SDK. */
    private const val APP_ID = "YOUR_HS_APP_ID"

    fun init() {
        // A failing SDK start is logged, not thrown, so app start-up goes on.
        tryCatch {
            val started = AnalyticsSdk.start(App.instance, APP_ID)
            LogUtil.d("analytics start $started")
        }
    }
}
