/*
 * Each call of this lambda creates a new state flow that starts with a fresh activate-pass
 * response, whose title is set before it is published.
 */
package com.app.smytten.ui.home.mvvm.trials.category.model

import com.app.smytten.callbacks.State
import com.app.smytten.ui.home.mvvm.trials.model.ResponseTrialActivatePass

import kotlinx.coroutines.flow.MutableStateFlow

internal val TrialListRepoUiActivatePass = {
    MutableStateFlow(State.publishData(ResponseTrialActivatePass().also { it.title = "" }))
}
