/*
 * Kodein type token naming MetaAnalyticsWrapper for typed dependency retrieval.
 */
package com.app.smytten.ui.home.mvvm.reward

import com.app.smytten.analytics.MetaAnalyticsWrapper
import org.kodein.di.TypeReference

internal class MetaAnalyticsWrapperType : TypeReference<MetaAnalyticsWrapper>()
