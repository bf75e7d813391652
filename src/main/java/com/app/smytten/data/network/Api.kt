package com.app.smytten.data.network

/**
 * App-wide switches of the network layer.
 */
object Api {
    /** Turns the debug log of extra/Verbose.kt on; off unless a debug start sets it. */
    @JvmStatic
    var EVENT_LOG: Boolean = false
}
