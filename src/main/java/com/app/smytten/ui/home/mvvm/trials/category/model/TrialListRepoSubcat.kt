/*
 * Each call of this lambda creates a new state flow whose published data is an empty subcategory
 * list.
 */
package com.app.smytten.ui.home.mvvm.trials.category.model

import com.app.smytten.callbacks.State
import com.app.smytten.data.model.ResponseTrial

import kotlinx.coroutines.flow.MutableStateFlow

internal val TrialListRepoSubcat =
    { MutableStateFlow(State.publishData(emptyList<ResponseTrial.IdNameModel>())) }
