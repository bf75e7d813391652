/*
 * Kodein type token carrying MoEngageAnalyticsWrapper for lookup by exact type.
 */
package com.app.smytten.ui.home.mvvm.trials.view

import com.app.smytten.analytics.MoEngageAnalyticsWrapper
import org.kodein.di.TypeReference

private class MoEngageAnalyticsWrapperType : TypeReference<MoEngageAnalyticsWrapper>()
