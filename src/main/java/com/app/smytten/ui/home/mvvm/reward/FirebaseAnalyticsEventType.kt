/*
 * Kodein type token naming FirebaseAnalyticsEvent for typed dependency retrieval.
 */
package com.app.smytten.ui.home.mvvm.reward

import com.app.smytten.analytics.FirebaseAnalyticsEvent
import org.kodein.di.TypeReference

internal class FirebaseAnalyticsEventType : TypeReference<FirebaseAnalyticsEvent>()
