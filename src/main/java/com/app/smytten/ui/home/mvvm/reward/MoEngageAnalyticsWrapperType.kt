/*
 * Kodein type token naming MoEngageAnalyticsWrapper for typed dependency retrieval.
 */
package com.app.smytten.ui.home.mvvm.reward

import com.app.smytten.analytics.MoEngageAnalyticsWrapper
import org.kodein.di.TypeReference

internal class MoEngageAnalyticsWrapperType : TypeReference<MoEngageAnalyticsWrapper>()
