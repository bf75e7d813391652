/*
 * Captures the SingularAnalyticsWrapper type so Kodein can resolve its binding by type.
 */
package com.app.smytten.ui.custombanners

import com.app.smytten.analytics.SingularAnalyticsWrapper

import org.kodein.di.TypeReference

class SingularAnalyticsWrapperTypeRef : TypeReference<SingularAnalyticsWrapper>()
