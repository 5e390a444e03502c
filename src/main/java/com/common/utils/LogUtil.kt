package com.common.utils

import android.util.Log

/**
 * App log, written to android.util.Log under one tag unless a tag is given.
 */
object LogUtil {
    private const val TAG = "qckj"

    fun d(msg: String?) {
        // android.util.Log throws on a null message, so null is written as the text "null".
        Log.d(TAG, msg ?: "null")
    }

    fun e(msg: String?) {
        Log.e(TAG, msg ?: "null")
    }

    fun e(tag: String, msg: String?) {
        Log.e(tag, msg ?: "null")
    }
}
