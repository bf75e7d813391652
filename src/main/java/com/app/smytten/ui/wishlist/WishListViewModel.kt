package com.app.smytten.ui.wishlist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.smytten.data.model.BaseResponse
import com.app.smytten.data.model.ResponseProductDetail
import com.app.smytten.data.network.OnApiResponseListener
import com.app.smytten.data.repositories.ShopRepository
import com.app.smytten.data.repositories.UserRepository
import com.google.gson.Gson

/** The shop tab of the wishlist screen: the first page of the user's wishlisted shop products. */
class WishListViewModel(
    private val shopRepository: ShopRepository,
    private val repository: UserRepository
) : ViewModel() {

    val products = MutableLiveData<List<ResponseProductDetail>>()
    val message = MutableLiveData<String?>()

    fun load() {
        shopRepository.wishList(0, "wishlist", wishListListener(products, message))
    }
}

/**
 * Reads a wishlist page (content {"products": [...]}) into [products], or its error into
 * [error]; both wishlist tabs get their page in this form.
 */
internal fun wishListListener(products: MutableLiveData<List<ResponseProductDetail>>, error: MutableLiveData<String?>) =
    object : OnApiResponseListener<BaseResponse> {
        override fun onResponseComplete(response: BaseResponse?, identifier: Int) {
            val list = response?.content?.takeIf { it.isJsonObject }?.asJsonObject?.getAsJsonArray("products")
            products.value = list?.let { Gson().fromJson(it, Array<ResponseProductDetail>::class.java).toList() }.orEmpty()
        }

        override fun onResponseError(message: String?, code: Int, identifier: Int) {
            error.value = message
        }
    }
