package com.app.smytten.analytics

import android.content.Context
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger

/**
 * Screen events for Meta's app events. The SDK is started only when analytics collection is on
 * (BaseApplication); until then events are dropped here, since the logger needs a started SDK.
 */
class MetaAnalyticsWrapper(private val context: Context) {
    private val logger by lazy { AppEventsLogger.newLogger(context.applicationContext) }

    fun trackEvent(eventName: String, attributes: Map<String, Any?>) {
        if (FacebookSdk.isInitialized()) logger.logEvent(eventName, attributes.toBundle())
    }

    fun logoutUser() {
        if (FacebookSdk.isInitialized()) AppEventsLogger.clearUserID()
    }
}
