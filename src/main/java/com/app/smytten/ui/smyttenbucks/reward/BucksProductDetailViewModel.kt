/*
 * Holds one bucks product and the referral cart count. product is the single source for the
 * derived rating and isAddedToCart values, so each write to it recomputes both. Cart changes go
 * through UserRepository, and setCartCount keeps the stored count and cartItem equal. The isCard
 * and isMoreDesc flags are plain view toggles.
 */
package com.app.smytten.ui.smyttenbucks.reward

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.app.smytten.callbacks.BaseJsonViewModelListener
import com.app.smytten.callbacks.BaseModelCodeViewModelListener
import com.app.smytten.data.model.BaseModelResponse
import com.app.smytten.data.model.BaseResponse
import com.app.smytten.data.model.ResponseDiscoverProduct
import com.app.smytten.data.model.ResponseReferralCart
import com.app.smytten.data.network.OnApiResponseListener
import com.app.smytten.data.repositories.ProductRepository
import com.app.smytten.data.repositories.UserRepository
import com.app.smytten.enums.PrefsKey
import com.google.gson.Gson

/**
 * A product redeemable with bucks. "In cart" follows the product's cart_quantity, so the screen
 * flips its buttons by re-emitting [product]; [cartItem] is the referral cart badge count.
 */
class BucksProductDetailViewModel(
    val userRepository: UserRepository,
    private val productRepository: ProductRepository
) : ViewModel() {

    val product = MutableLiveData<ResponseDiscoverProduct?>()
    /**
     * rating_info is parsed only when it is a JSON object; anything else gives null.
     */
    val rating: LiveData<BucksProductRating?> = product.map {
        it?.rating_info?.takeIf { r -> r.isJsonObject }?.let { r -> Gson().fromJson(r, BucksProductRating::class.java) }
    }
    /**
     * A null product or a null cart_quantity counts as 0, which means not in the cart; 1 or more
     * means in the cart.
     */
    val isAddedToCart: LiveData<Boolean> = product.map { (it?.cart_quantity ?: 0) > 0 }
    val cartItem = MutableLiveData(0)
    val isCardUse = MutableLiveData(false)
    val isCardFeature = MutableLiveData(false)
    val isCardIngredient = MutableLiveData(false)
    val isMoreDesc = MutableLiveData(false)

    fun getProductDetail(id: String, listener: BaseJsonViewModelListener) {
        productRepository.getReferralDetail(id, object : OnApiResponseListener<BaseModelResponse<ResponseDiscoverProduct>> {
            override fun onResponseComplete(response: BaseModelResponse<ResponseDiscoverProduct>?, identifier: Int) {
                // Null content clears product, and the listener still receives the content
                // converted to a JSON tree.
                product.value = response?.content
                listener.onComplete(Gson().toJsonTree(response?.content))
            }

            override fun onResponseError(message: String?, code: Int, identifier: Int) {
                listener.onError(message)
            }
        })
    }

    /** The error code goes to the screen: 5 and 6 mean too few bucks. */
    fun addToCart(id: String, listener: BaseModelCodeViewModelListener<ResponseReferralCart?>) {
        userRepository.addReferralProduct(id, object : OnApiResponseListener<ResponseReferralCart> {
            override fun onResponseComplete(response: ResponseReferralCart?, identifier: Int) {
                // The server's cart_item_count wins. Without it the local count goes up by one, so
                // 2 becomes 3.
                val count = response?.content?.takeIf { it.isJsonObject }
                    ?.let { Gson().fromJson(it, ResponseReferralCart.Content::class.java) }?.cart_item_count
                    ?: ((cartItem.value ?: 0) + 1)
                setCartCount(count)
                // product is left as it is after an add; isAddedToCart changes only when product
                // is written again.
                listener.onComplete(response)
            }

            override fun onResponseError(message: String?, code: Int, identifier: Int) {
                listener.onError(code, message)
            }
        })
    }

    fun removeFromCart(id: String, listener: BaseJsonViewModelListener) {
        userRepository.removeReferralItem(id, object : OnApiResponseListener<BaseResponse> {
            override fun onResponseComplete(response: BaseResponse?, identifier: Int) {
                // Zeroing cart_quantity on the held object and assigning it back re-emits product,
                // so isAddedToCart turns false. When product is null it stays null.
                product.value = product.value?.also { it.cart_quantity = 0 }
                // The count drops by one but never below 0, so 0 stays 0.
                setCartCount(((cartItem.value ?: 0) - 1).coerceAtLeast(0))
                listener.onComplete(response?.content)
            }

            override fun onResponseError(message: String?, code: Int, identifier: Int) {
                listener.onError(message)
            }
        })
    }

    private fun setCartCount(count: Int) {
        // The stored count is written before the LiveData, so observers of cartItem find the
        // preference already updated.
        userRepository.set(PrefsKey.REFERRAL_CART_COUNT, count)
        cartItem.value = count
    }
}
