// Stand-in for MoEngage's MoEAnalyticsHelper (not served by Maven Central): the one call the app
// makes, written from its caller (extra/Logger.kt).
package com.moengage.core.analytics

import android.content.Context

/**
 * Analytics are not sent anywhere here: the user id is accepted and dropped.
 */
object MoEAnalyticsHelper {

    @Suppress("UNUSED_PARAMETER")
    fun setUniqueId(context: Context, uniqueId: String) {
    }
}
