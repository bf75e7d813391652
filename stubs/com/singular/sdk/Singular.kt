// Stand-in for the Singular SDK entry point (not served by Maven Central): the static calls the
// app makes, written from its callers (extra/Logger.kt, extra/SingularEvent.kt).
package com.singular.sdk

import org.json.JSONObject

/**
 * Attribution events are not sent anywhere here: every call is accepted and dropped.
 */
@Suppress("UNUSED_PARAMETER")
object Singular {

    @JvmStatic
    fun setCustomUserId(customId: String) {
    }

    @JvmStatic
    fun setFCMDeviceToken(token: String) {
    }

    /** The name may be null: SingularEvent passes EventParams.name as it is. */
    @JvmStatic
    fun eventJSON(name: String?, args: JSONObject) {
    }

    /** The amount is a Number because callers pass `total ?: 0`, an Int literal fallback. */
    @JvmStatic
    fun customRevenue(eventName: String, currency: String, amount: Number, attributes: Map<String, Any>) {
    }
}
