package com.app.smytten.analytics

import android.content.Context
import com.app.smytten.data.model.EventParams
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Screen events for Firebase Analytics. Whether anything leaves the device is the SDK's collection
 * setting, which BaseApplication sets at start.
 */
class FirebaseAnalyticsEvent(context: Context) {
    private val analytics = FirebaseAnalytics.getInstance(context.applicationContext)

    fun trackEvent(eventName: String, attributes: Map<String, Any?>) =
        analytics.logEvent(eventName, attributes.toBundle())

    /** The server names the order event and its parameters (EventParams of the confirmation). */
    fun orderConfirmed(eventParams: EventParams?) {
        val name = eventParams?.name ?: return
        analytics.logEvent(name, eventParams.params.orEmpty().toBundle())
    }
}
