package com.fuyu.service.config

/**
 * What the network library needs from the app: where the server is.
 */
interface INetworkConfig {
    /** Base URL of the app's server, e.g. "https://api.example.com/". */
    fun baseUrl(): String
}
