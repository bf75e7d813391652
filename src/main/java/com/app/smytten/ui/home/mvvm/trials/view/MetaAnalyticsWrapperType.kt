/*
 * Kodein type token carrying MetaAnalyticsWrapper for lookup by exact type.
 */
package com.app.smytten.ui.home.mvvm.trials.view

import com.app.smytten.analytics.MetaAnalyticsWrapper
import org.kodein.di.TypeReference

private class MetaAnalyticsWrapperType : TypeReference<MetaAnalyticsWrapper>()
