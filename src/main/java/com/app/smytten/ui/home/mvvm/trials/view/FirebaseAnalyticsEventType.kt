/*
 * Kodein type token carrying FirebaseAnalyticsEvent for lookup by exact type.
 */
package com.app.smytten.ui.home.mvvm.trials.view

import com.app.smytten.analytics.FirebaseAnalyticsEvent
import org.kodein.di.TypeReference

private class FirebaseAnalyticsEventType : TypeReference<FirebaseAnalyticsEvent>()
