/*
 * Kodein type token carrying SingularAnalyticsWrapper for lookup by exact type.
 */
package com.app.smytten.ui.home.mvvm.trials.view

import com.app.smytten.analytics.SingularAnalyticsWrapper
import org.kodein.di.TypeReference

private class SingularAnalyticsWrapperType : TypeReference<SingularAnalyticsWrapper>()
