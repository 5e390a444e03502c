package com.quabelio.qckj.ad.impl

import android.app.Activity
import android.content.Context

/** Starts an ad SDK; implemented by `com.quabelio.qckj.ads.Init`, which ThirdAdSdk loads by name. */
abstract class ThirdSdkInit {

    /** Starts the SDK for [appId] and reports the result through [callback]. */
    abstract fun init(context: Context, appId: String, callback: ((isSuccess: Boolean) -> Unit)?)

    /**
     * Whether the last init started the SDK; check it after init, since nothing is started before.
     */
    abstract fun isInitSuccess(): Boolean

    /** Asks for the permissions the SDK wants. */
    abstract fun requestPermission(activity: Activity)
}
