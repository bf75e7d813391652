package com.app.smytten.ui.blackhour

import androidx.lifecycle.ViewModel
import com.app.smytten.callbacks.BaseModelCodeViewModelListener
import com.app.smytten.callbacks.BaseStringViewModelListener
import com.app.smytten.data.model.BaseResponse
import com.app.smytten.data.model.ResponseAddToCartTrial
import com.app.smytten.data.network.OnApiResponseListener
import com.app.smytten.data.repositories.ShopRepository
import com.app.smytten.data.repositories.UserRepository

/**
 * Adds the black-hour gift product to the shop or the trial cart for BlackHourDialog.
 */
class BlackHourViewModel(
    private val shopRepository: ShopRepository,
    private val repository: UserRepository
) : ViewModel() {

    /**
     * One unit of the shop product, added from an empty line (previous quantity 0). The price is
     * not part of the shop cart request, so it is not sent.
     */
    fun cartUpdate(productId: String?, sku: String?, price: Int?, listener: BaseStringViewModelListener) {
        shopRepository.cartAddOrUpdate(
            itemId = productId.orEmpty(),
            quantity = 1,
            sku = sku,
            previousQuantity = 0,
            listener = object : OnApiResponseListener<BaseResponse> {
                override fun onResponseComplete(response: BaseResponse?, identifier: Int) {
                    listener.onComplete(response?.message)
                }

                override fun onResponseError(message: String?, code: Int, identifier: Int) {
                    listener.onError(message)
                }
            }
        )
    }

    fun addToTrialCart(
        productId: Int,
        sku: String,
        price: Int,
        listener: BaseModelCodeViewModelListener<ResponseAddToCartTrial>
    ) {
        repository.tryProduct(productId, sku, price, listener)
    }
}
