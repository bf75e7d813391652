/*
 * Kodein type token carrying the SingularAnalyticsWrapper type for dependency lookups.
 */
package com.app.smytten.ui.home.mvvm.reward

import com.app.smytten.analytics.SingularAnalyticsWrapper
import org.kodein.di.TypeReference

internal class SingularAnalyticsWrapperType : TypeReference<SingularAnalyticsWrapper>()
