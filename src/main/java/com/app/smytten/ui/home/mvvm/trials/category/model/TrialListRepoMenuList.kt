/*
 * Each call of this lambda creates a separate state flow that starts with an empty carousel
 * element list as published data, so holders never share one flow.
 */
package com.app.smytten.ui.home.mvvm.trials.category.model

import com.app.smytten.callbacks.State
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.topcategory.CircularViewCarousalElementsUiModel

import kotlinx.coroutines.flow.MutableStateFlow

internal val TrialListRepoMenuList =
    { MutableStateFlow(State.publishData(listOf<CircularViewCarousalElementsUiModel>())) }
