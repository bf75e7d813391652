/*
 * Both calls go through ProductRepository: activeBfs turns its API callback into the caller's
 * BaseModelViewModelListener, and setPrefs writes one string value under a key.
 */
package com.app.smytten.ui.blackfriday

import androidx.lifecycle.ViewModel
import com.app.smytten.callbacks.BaseModelViewModelListener
import com.app.smytten.data.model.BaseResponse
import com.app.smytten.data.network.OnApiResponseListener
import com.app.smytten.data.repositories.ProductRepository
import com.app.smytten.data.repositories.ShopRepository
import com.app.smytten.data.repositories.UserRepository

/**
 * Activates (or deactivates) the access pass and notes app-wide flags, such as
 * "trial_front_refresh", in the shared prefs.
 */
class AccessPassViewModel(
    private val repository: UserRepository,
    private val shopRepository: ShopRepository,
    private val productRepository: ProductRepository
) : ViewModel() {

    /**
     * The response reaches the caller as it came, null included; the identifier of either callback
     * is dropped.
     */
    fun activeBfs(active: Boolean, listener: BaseModelViewModelListener<BaseResponse>) {
        productRepository.activeBfs(active, object : OnApiResponseListener<BaseResponse> {
            override fun onResponseComplete(response: BaseResponse?, identifier: Int) {
                listener.onComplete(response)
            }

            // Only the message reaches the caller; the error code is not passed on.
            override fun onResponseError(message: String?, code: Int, identifier: Int) {
                listener.onError(message)
            }
        })
    }

    /**
     * The value is stored as a string.
     */
    fun setPrefs(key: String, value: String) {
        productRepository.set(key, value)
    }
}
