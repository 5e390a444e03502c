package com.fuyu.service.config

/**
 * What the network library needs from the app: where the server is and how long to wait for it.
 */
interface INetworkConfig {
    /** Base URL of the app's server, e.g. "https://api.example.com/". */
    fun baseUrl(): String

    /** Connect timeout in seconds. */
    fun connectTimeoutSeconds(): Long = 15

    /** Read (and write) timeout in seconds. */
    fun readTimeoutSeconds(): Long = 15
}
