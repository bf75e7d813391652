package com.app.smytten.analytics

import com.app.smytten.extra.logd

/**
 * Screen events and user attributes for MoEngage. The MoEngage SDK is a stand-in here with no
 * event or attribute calls, so they go to the debug log (Api.EVENT_LOG) and nowhere else.
 */
class MoEngageAnalyticsWrapper {

    fun trackEvent(eventName: String, attributes: Map<String, Any?>) = "MoEngage $eventName $attributes".logd()

    fun setUserAttribute(name: String, value: Any) = setUserAttribute(mapOf(name to value))

    fun setUserAttribute(attrs: Map<String, Any>) = "MoEngage user $attrs".logd()

    fun logoutUser() = "MoEngage logout".logd()
}
