/*
 * Each invocation creates a new MutableStateFlow seeded with a published empty BaseResponse, used
 * as an add-to-cart-shop stream's starting state.
 */
package com.app.smytten.ui.home.mvvm.trials.model

import com.app.smytten.callbacks.State
import com.app.smytten.data.model.BaseResponse

import kotlinx.coroutines.flow.MutableStateFlow

internal object TrailHomeTabRepoUiAddToCartShop :
    () -> MutableStateFlow<State<BaseResponse?>> {
    override fun invoke(): MutableStateFlow<State<BaseResponse?>> =
        MutableStateFlow(State.publishData(BaseResponse()))

}
