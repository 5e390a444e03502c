package com.quabelio.qckj.utils

import android.content.Context
import cn.shuzilm.core.Main

/** Starts the shuzilm device-id SDK. */
object SzlmUtil {
    /** API key of the device-id SDK. */
    private const val API_KEY = "YOUR_SZLM_API_KEY"

    fun init(context: Context) {
        Main.init(context, API_KEY)
    }
}
