package com.app.smytten.data.network

/**
 * App-wide switches of the network layer.
 */
object Api {
    /** Turns the debug log of extra/Verbose.kt on; off unless a debug start sets it. */
    @JvmStatic
    var EVENT_LOG: Boolean = false

    /** The shop service, under the API server's base URL. */
    object Shop {
        fun getBaseUrl(base: String): String = base + "shop_item/api/"
    }

    /** The trial product service (trial lists, luxe, rewards, quizzes), under the API server's base URL. */
    object Product {
        fun getBaseUrl(base: String): String = base + "discover_item/"
    }

    /** The user, cart and checkout service, under the API server's base URL. */
    object User {
        fun getBaseUrl(base: String): String = base + "discover_user/"
    }
}
