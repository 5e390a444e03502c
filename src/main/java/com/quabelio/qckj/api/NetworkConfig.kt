package com.quabelio.qckj.api

import com.common.utils.SPUtils
import com.fuyu.service.config.INetworkConfig

/**
 * The web shell's network config: the server's base URL is the stored setting "KEY_BASE_URL",
 * with a local default.
 */
class NetworkConfig : INetworkConfig {
    /**
     * A missing, empty or blank stored value falls back to DEFAULT_BASE_URL.
     */
    override fun baseUrl(): String =
        SPUtils.getString(KEY_BASE_URL)?.takeIf { it.isNotBlank() } ?: DEFAULT_BASE_URL

    companion object {
        const val KEY_BASE_URL = "KEY_BASE_URL"
        const val DEFAULT_BASE_URL = "http://127.0.0.1/"
    }
}
