/*
 * Captures the FirebaseAnalyticsEvent type so Kodein can resolve its binding by type.
 */
package com.app.smytten.ui.custombanners

import com.app.smytten.analytics.FirebaseAnalyticsEvent

import org.kodein.di.TypeReference

class FirebaseAnalyticsEventTypeRef : TypeReference<FirebaseAnalyticsEvent>()
