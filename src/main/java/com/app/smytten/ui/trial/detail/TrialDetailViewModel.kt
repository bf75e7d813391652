/*
 * Loads a trial product into product and sends trial-cart changes through UserRepository. Every
 * outcome, success text or error, is reported as a string in message. getBlackHourDialog only
 * forwards the caller's listener, so its answer goes to the caller and not to these LiveData
 * values.
 */
package com.app.smytten.ui.trial.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.smytten.callbacks.BaseModelCodeViewModelListener
import com.app.smytten.data.model.BaseModelResponse
import com.app.smytten.data.model.BaseResponse
import com.app.smytten.data.model.BlackFridayPopUpDetail
import com.app.smytten.data.model.ResponseAddToCartTrial
import com.app.smytten.data.model.ResponseDiscoverProduct
import com.app.smytten.data.network.OnApiResponseListener
import com.app.smytten.data.repositories.OrderRepository
import com.app.smytten.data.repositories.ProductRepository
import com.app.smytten.data.repositories.UserRepository
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel

/**
 * The trial product shown by TrialProductDetailActivity, and the trial-cart changes made from it
 * or from its "more products" row. [message] carries each outcome's text to the screen.
 */
class TrialDetailViewModel(
    private val repository: UserRepository,
    private val productRepository: ProductRepository,
    private val orderRepository: OrderRepository
) : ViewModel() {

    val product = MutableLiveData<ResponseDiscoverProduct>()
    /**
     * Nullable, since a response may carry no message; the activity's observer ignores null.
     */
    val message = MutableLiveData<String?>()

    fun load(productId: Int, type: String?) {
        // A null type goes out as an empty string.
        productRepository.getTrialProductDetail(productId, null, type.orEmpty(), "",
            object : OnApiResponseListener<BaseModelResponse<ResponseDiscoverProduct>> {
                override fun onResponseComplete(response: BaseModelResponse<ResponseDiscoverProduct>?, identifier: Int) {
                    // Only non-null content is published, so the screen keeps its last product
                    // when content is missing.
                    response?.content?.let { product.value = it }
                }

                override fun onResponseError(message: String?, code: Int, identifier: Int) {
                    // The qualified name is needed because the callback's message parameter
                    // shadows this field.
                    this@TrialDetailViewModel.message.value = message
                }
            })
    }

    /**
     * sku and price pass straight to tryProduct; this model keeps no cart state of its own.
     */
    fun addToCart(productId: Int, sku: String?, price: Int?) {
        repository.tryProduct(productId, sku, price, object : BaseModelCodeViewModelListener<ResponseAddToCartTrial> {
            override fun onComplete(t: ResponseAddToCartTrial?) {
                // On success the server's message text, which may be null, is what the screen
                // shows.
                message.value = t?.message
            }

            override fun onError(code: Int?, message: String?) {
                this@TrialDetailViewModel.message.value = message
            }
        })
    }

    fun removeFromCart(model: TrialProductElementUiModel) {
        repository.removeTrialFromCart(model.productId, object : OnApiResponseListener<BaseResponse> {
            override fun onResponseComplete(response: BaseResponse?, identifier: Int) {
                // Only the response's message is reported; the model supplies just the product id
                // for the request.
                message.value = response?.message
            }

            override fun onResponseError(message: String?, code: Int, identifier: Int) {
                this@TrialDetailViewModel.message.value = message
            }
        })
    }

    fun getBlackHourDialog(productId: String, listener: OnApiResponseListener<BlackFridayPopUpDetail>) {
        repository.getBlackHourDialog(productId, listener)
    }
}
