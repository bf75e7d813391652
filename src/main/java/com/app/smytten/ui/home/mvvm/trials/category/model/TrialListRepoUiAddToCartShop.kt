/*
 * Each call of this lambda creates a new state flow whose published data is a default
 * BaseResponse.
 */
package com.app.smytten.ui.home.mvvm.trials.category.model

import com.app.smytten.callbacks.State
import com.app.smytten.data.model.BaseResponse

import kotlinx.coroutines.flow.MutableStateFlow

internal val TrialListRepoUiAddToCartShop =
    { MutableStateFlow(State.publishData(BaseResponse())) }
