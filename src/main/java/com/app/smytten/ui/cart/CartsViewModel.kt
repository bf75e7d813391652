package com.app.smytten.ui.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.smytten.callbacks.BaseViewModelListener
import com.app.smytten.data.model.BaseResponse
import com.app.smytten.data.model.ResponseCart
import com.app.smytten.data.model.ResponseCartProduct
import com.app.smytten.data.model.ResponseCartTrial
import com.app.smytten.data.network.OnApiResponseListener
import com.app.smytten.data.repositories.OrderRepository
import com.app.smytten.data.repositories.ProductRepository
import com.app.smytten.data.repositories.ShopRepository
import com.app.smytten.data.repositories.UserRepository
import com.google.gson.Gson

/**
 * Holds one loaded cart for CartsActivity and CartsFragment: the parsed content, its four item
 * lists and the billing block. The lists are refilled on every load, never merged.
 */
class CartsViewModel(
    private val repository: UserRepository,
    private val shopRepository: ShopRepository,
    private val productRepository: ProductRepository,
    val orderRepository: OrderRepository
) : ViewModel() {

    var reward = false
    var blackBoxId: String? = null
    val empty_subtitle = MutableLiveData<String>()

    /** 0 while the cart page is on top; CartsActivity sets the back-stack depth left on back. */
    val status = MutableLiveData(0)

    private val mBilling = MutableLiveData<ResponseCart.Billing?>()
    val billing: LiveData<ResponseCart.Billing?> = mBilling

    var responseCart: ResponseCart.Content? = null
        private set
    val trialCart = ArrayList<ResponseCartTrial>()
    val shopCart = ArrayList<ResponseCartProduct>()
    val rewardCart = ArrayList<ResponseCartTrial>()
    val shopBlackHourCart = ArrayList<ResponseCartProduct>()

    val offerItems = MutableLiveData<List<ResponseCart.OfferItem>>()

    val cashback: Int get() = responseCart?.cashback ?: 0
    val hasTrialCart: Boolean get() = trialCart.isNotEmpty()
    val shopCartCount: Int get() = shopCart.sumOf { it.quantity ?: 0 }

    /** Properties of the MoEngage "Cart_View_S1" event: what the cart holds when checkout starts. */
    val viewCartS1properties: Map<String, Any?>
        get() = mapOf(
            "Trial Count" to trialCart.size,
            "Shop Count" to shopCartCount,
            "Reward Count" to rewardCart.size,
            "Cashback" to cashback
        )

    /** The offer strip comes with the cart; this republishes the last loaded offers. */
    fun getOfferItem() {
        offerItems.value = responseCart?.offer_items.orEmpty()
    }

    /** Sets a shop row to [qty] (PUT cart); 0 takes it out of the cart (DELETE cart). */
    fun changeShopQuantity(item: ResponseCartProduct, qty: Int, listener: OnApiResponseListener<BaseResponse>) {
        if (qty <= 0) shopRepository.cartRemove(item.sku.orEmpty(), listener = listener)
        else shopRepository.cartAddOrUpdate(item.id.orEmpty(), qty, item.sku, item.quantity, listener = listener, isUpdate = true)
    }

    fun removeTrial(item: ResponseCartTrial, listener: OnApiResponseListener<BaseResponse>) {
        repository.removeTrialFromCart(item.id ?: 0, listener, "cart")
    }

    fun getCartList(listener: BaseViewModelListener) {
        val body = hashMapOf<String, Any>("is_referral" to reward)
        blackBoxId?.takeIf { it.isNotBlank() }?.let { body["black_box_id"] = it }
        repository.getCart(body, object : OnApiResponseListener<ResponseCart> {
            override fun onResponseComplete(response: ResponseCart?, identifier: Int) {
                val content = Gson().fromJson(response?.content, ResponseCart.Content::class.java)
                responseCart = content
                trialCart.clear()
                shopCart.clear()
                rewardCart.clear()
                shopBlackHourCart.clear()
                content?.trial_cart?.let { trialCart.addAll(it) }
                content?.shop_cart?.let { shopCart.addAll(it) }
                content?.referral_cart?.let { rewardCart.addAll(it) }
                content?.black_hour_cart?.let { shopBlackHourCart.addAll(it) }
                mBilling.value = content?.billing
                getOfferItem()
                listener.onComplete()
            }

            override fun onResponseError(message: String?, code: Int, identifier: Int) {
                listener.onError(message)
            }
        })
    }
}
