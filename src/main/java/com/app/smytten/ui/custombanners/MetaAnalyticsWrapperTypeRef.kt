/*
 * Captures the MetaAnalyticsWrapper type so Kodein can resolve its binding by type.
 */
package com.app.smytten.ui.custombanners

import com.app.smytten.analytics.MetaAnalyticsWrapper

import org.kodein.di.TypeReference

class MetaAnalyticsWrapperTypeRef : TypeReference<MetaAnalyticsWrapper>()
