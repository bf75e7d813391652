package com.app.smytten.extra

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The switches and event sink that Logger.kt's functions read. It lives in its own file because
 * Logger.kt holds only top-level functions.
 */
object Logger {
    /** Debug runs send nothing to Crashlytics or the analytics services. */
    var debug: Boolean = false

    /** Set by whoever wants Firebase Analytics/MoEngage ids; without it events are only logged. */
    var ctx: Context? = null

    /**
     * Logs [event] with its parameters given as alternating key, value; a trailing key without a
     * value is dropped.
     */
    fun analytics(event: String, vararg keyValues: Any?) {
        val params = Bundle()
        for (i in 0 until keyValues.size - 1 step 2) {
            params.putString(keyValues[i].toString(), keyValues[i + 1]?.toString())
        }
        loge("analytics $event $params")
        if (debug) return
        ctx?.let { FirebaseAnalytics.getInstance(it).logEvent(event, params) }
    }
}
