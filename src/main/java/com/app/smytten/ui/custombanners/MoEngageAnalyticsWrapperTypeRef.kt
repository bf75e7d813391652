/*
 * Captures the MoEngageAnalyticsWrapper type so Kodein can resolve its binding by type.
 */
package com.app.smytten.ui.custombanners

import com.app.smytten.analytics.MoEngageAnalyticsWrapper

import org.kodein.di.TypeReference

class MoEngageAnalyticsWrapperTypeRef : TypeReference<MoEngageAnalyticsWrapper>()
