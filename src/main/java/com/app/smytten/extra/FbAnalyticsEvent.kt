/*
 * Each event passes through log, so every event is written to the local log before the debug and
 * context checks decide whether it is sent.
 */
package com.app.smytten.extra

import android.os.Bundle
import com.app.smytten.data.model.EventParams
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger

/** Facebook app events; like [Logger], they go out only when Logger.ctx is set outside debug. */
object FbAnalyticsEvent {
    private fun log(event: String, params: Bundle) {
        loge("fb $event $params")
        if (Logger.debug) return
        Logger.ctx?.let { AppEventsLogger.newLogger(it).logEvent(event, params) }
    }

    fun search(term: String?, isEmpty: Boolean, isTrial: Boolean) = log(AppEventsConstants.EVENT_NAME_SEARCHED, Bundle().apply {
        putString(AppEventsConstants.EVENT_PARAM_SEARCH_STRING, term)
        // Success is the inverse of isEmpty: a search with results sends 1, and an empty search
        // sends 0.
        putInt(AppEventsConstants.EVENT_PARAM_SUCCESS, if (isEmpty) 0 else 1)
        putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, if (isTrial) "trial" else "shop")
    })

    fun orderConfirmed(params: EventParams?) = log(params?.name ?: "order_confirmed", Bundle().apply {
        // Values go in as text. With null params the event is named order_confirmed and carries no
        // parameters.
        params?.params?.forEach { (k, v) -> putString(k, v?.toString()) }
    })
}
