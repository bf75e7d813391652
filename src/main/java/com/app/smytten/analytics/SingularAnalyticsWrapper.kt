package com.app.smytten.analytics

import com.singular.sdk.Singular
import org.json.JSONObject

/**
 * Screen events for Singular attribution; null attribute values go as "", as in SingularEvent.
 */
class SingularAnalyticsWrapper {

    fun trackEvent(eventName: String, attributes: Map<String, Any?>) =
        Singular.eventJSON(eventName, JSONObject(attributes.mapValues { it.value ?: "" }))

    /** Events after sign-out are no longer tied to the user. */
    fun logoutUser() = Singular.setCustomUserId("")
}
