/*
 * Each call of this lambda creates a new state flow that starts with an empty popup content as
 * published data.
 */
package com.app.smytten.ui.home.mvvm.trials.category.model

import com.app.smytten.callbacks.State
import com.app.smytten.data.model.BlackFridayPopUpDetail

import kotlinx.coroutines.flow.MutableStateFlow

internal val TrialListRepoBlackHourDialogFlow =
    { MutableStateFlow(State.publishData(BlackFridayPopUpDetail().Content())) }
