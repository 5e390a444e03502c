package com.common.utils

import android.content.Context
import android.content.SharedPreferences
import com.blankj.utilcode.util.Utils

/**
 * Key-value settings of the web shell, kept in the application's SharedPreferences.
 */
object SPUtils {
    private const val FILE_NAME = "qckj_common"

    /**
     * Looked up on each use. The platform keeps one instance per file name, so the lookup is
     * cheap.
     */
    private val prefs: SharedPreferences
        get() = Utils.getApp().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    fun putString(key: String, value: String?) {
        // apply writes to disk in the background, but reads see the new value at once. A null
        // value removes the key.
        prefs.edit().putString(key, value).apply()
    }

    fun getString(key: String): String? = prefs.getString(key, null)

    /** Ads are hidden unless the stored "KEY_IS_OPEN_AD" is "1". */
    fun hideAd(): Boolean = getString("KEY_IS_OPEN_AD") != "1"
}
