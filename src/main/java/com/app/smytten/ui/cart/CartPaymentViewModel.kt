/*
 * Turns UserRepository's API callbacks into plain Kotlin lambdas for CartAddressPaymentActivity.
 * Both calls parse the response's content with Gson into model types, so the activity never
 * handles a raw response. The score comes from the stored user prefs and is handed to the payment
 * screen.
 */
package com.app.smytten.ui.cart

import androidx.lifecycle.ViewModel
import com.app.smytten.data.model.ResponseAddress
import com.app.smytten.data.model.ResponseAddressDetail
import com.app.smytten.data.model.ResponseCartCheckout
import com.app.smytten.data.network.OnApiResponseListener
import com.app.smytten.data.repositories.OrderRepository
import com.app.smytten.data.repositories.ProductRepository
import com.app.smytten.data.repositories.ShopRepository
import com.app.smytten.data.repositories.UserRepository
import com.google.gson.Gson

/**
 * The checkout step of CartAddressPaymentActivity: the user's addresses, then the order for the
 * chosen one (cart/checkout), which the payment screen pays.
 */
class CartPaymentViewModel(
    private val repository: UserRepository,
    private val shopRepository: ShopRepository,
    private val productRepository: ProductRepository,
    private val orderRepository: OrderRepository
) : ViewModel() {

    /**
     * A getter, so the prefs are read again on each access rather than once.
     */
    val score: Int get() = repository.prefs.getInt(com.app.smytten.enums.PrefsKey.USER_SCORE)

    /** [onLoaded] gets the addresses, empty on an error. */
    fun addresses(onLoaded: (List<ResponseAddressDetail>) -> Unit) {
        repository.getAddress(object : OnApiResponseListener<ResponseAddress> {
            override fun onResponseComplete(response: ResponseAddress?, identifier: Int) {
                // Content is parsed as a JSON array of addresses; a null response or content gives
                // an empty list, never null.
                onLoaded(Gson().fromJson(response?.content, Array<ResponseAddressDetail>::class.java)?.toList().orEmpty())
            }

            // An error reaches the caller only as no addresses; its message is dropped.
            override fun onResponseError(message: String?, code: Int, identifier: Int) = onLoaded(emptyList())
        })
    }

    /** [onDone] gets the order content, or null with the server's message. */
    fun checkout(address: ResponseAddressDetail, blackBoxId: String?, isReward: Boolean,
                 onDone: (ResponseCartCheckout.Content?, String?) -> Unit) {
        // Example: pincode 560001 with isReward false sends {pincode=560001, is_referral=false},
        // and a null pincode is sent as an empty string.
        val body = hashMapOf<String, Any>("pincode" to address.pincode.orEmpty(), "is_referral" to isReward)
        // When no id is passed, black_box_id is left out of the body, not sent as null.
        blackBoxId?.let { body["black_box_id"] = it }
        repository.verifyCart(body, object : OnApiResponseListener<ResponseCartCheckout> {
            override fun onResponseComplete(response: ResponseCartCheckout?, identifier: Int) =
                onDone(Gson().fromJson(response?.content, ResponseCartCheckout.Content::class.java), response?.message)

            // A failure gives a null order, which the activity shows as the message or a fallback
            // text.
            override fun onResponseError(message: String?, code: Int, identifier: Int) = onDone(null, message)
        })
    }
}
