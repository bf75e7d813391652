/*
 * Holds top-level helpers for the trial category list view model: a once-a-second countdown flow
 * read from the view model, and adapters that turn one callback interface into another. Each
 * adapter forwards to a nullable listener, so a null listener drops the result.
 */
package com.app.smytten.ui.home.mvvm.trials.category.viewmodel

import com.app.smytten.callbacks.BaseCodeJsonViewModelListener
import com.app.smytten.callbacks.BaseModelCodeViewModelListener
import com.app.smytten.callbacks.BaseViewModelListener
import com.app.smytten.data.model.BaseResponse
import com.app.smytten.data.model.BlackFridayPopUpDetail
import com.app.smytten.data.model.ResponseAddToCartTrial
import com.app.smytten.data.network.OnApiResponseListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Once a second, the milliseconds left until the pass's [TrialCategoryListViewModel.end_time]. */
fun blackFridayTickerFlow(vm: TrialCategoryListViewModel): Flow<Long> = flow {
    while (true) {
        // The flow never ends by itself. Once end_time has passed the value goes negative, so with
        // end_time 2500 ms ahead it emits about 2500, 1500, 500, -500 and keeps running until the
        // collector cancels it.
        emit(vm.end_time - System.currentTimeMillis())
        delay(1000)
    }
}

/** Hands the black-hour popup, or the server's error, on to the screen's listener. */
fun blackHourDialogCallback(listener: BaseModelCodeViewModelListener<BlackFridayPopUpDetail>?) =
    object : OnApiResponseListener<BlackFridayPopUpDetail> {
        override fun onResponseComplete(response: BlackFridayPopUpDetail?, identifier: Int) {
            listener?.onComplete(response)
        }

        override fun onResponseError(message: String?, code: Int, identifier: Int) {
            // The identifier is ignored, and code and message change places to match the
            // listener's order.
            listener?.onError(code, message)
        }
    }

/** The added trial's content goes on with the server's message as its tag. */
fun tryProductCallback(listener: BaseCodeJsonViewModelListener?) =
    object : BaseModelCodeViewModelListener<ResponseAddToCartTrial> {
        override fun onComplete(t: ResponseAddToCartTrial?) {
            // A null response sends onComplete(null, null).
            listener?.onComplete(t?.content, t?.message)
        }

        override fun onError(code: Int?, message: String?) {
            listener?.onError(code, message)
        }
    }

fun addRemoveWishListCallback(listener: BaseViewModelListener?) =
    object : OnApiResponseListener<BaseResponse> {
        override fun onResponseComplete(response: BaseResponse?, identifier: Int) {
            listener?.onComplete()
        }

        override fun onResponseError(message: String?, code: Int, identifier: Int) {
            // Only the message goes on; code and identifier are dropped.
            listener?.onError(message)
        }
    }
