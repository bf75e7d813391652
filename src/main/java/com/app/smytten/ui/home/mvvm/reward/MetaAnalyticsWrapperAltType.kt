/*
 * Kodein type token carrying MetaAnalyticsWrapper for typed dependency lookups.
 */
package com.app.smytten.ui.home.mvvm.reward

import com.app.smytten.analytics.MetaAnalyticsWrapper
import org.kodein.di.TypeReference

internal class MetaAnalyticsWrapperAltType : TypeReference<MetaAnalyticsWrapper>()
