/*
 * Each call of this lambda creates a new state flow that starts with a default points Content
 * object as published data.
 */
package com.app.smytten.ui.home.mvvm.trials.category.model

import com.app.smytten.callbacks.State
import com.app.smytten.data.model.ResponseSmyttenPoints

import kotlinx.coroutines.flow.MutableStateFlow

internal val TrialListRepoUserPoints =
    { MutableStateFlow(State.publishData(ResponseSmyttenPoints().Content())) }
