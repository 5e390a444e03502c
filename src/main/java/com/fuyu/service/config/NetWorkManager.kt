package com.fuyu.service.config

/**
 * Holds the app's network config for [com.fuyu.service.ServiceGenerator].
 */
object NetWorkManager {
    /** The config installed by [initNetworkConfig], or null before that. */
    var config: INetworkConfig? = null
        private set

    fun initNetworkConfig(config: INetworkConfig) {
        // A later call replaces the config, but ServiceGenerator keeps the Retrofit it built
        // earlier until init runs again.
        this.config = config
    }
}
