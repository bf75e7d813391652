/*
 * Runs the shop anchor-brand screen's requests: brand content, offers, products by category,
 * product variants, favourites, cart updates and the black-hour popup. Each method passes a
 * listener to ShopRepository, which reports success or the error message to the caller's callback.
 * Most methods also keep the returned Retrofit Call in apiList. When the ViewModel is cleared,
 * onCleared cancels each stored call that has executed and is not already cancelled. A successful
 * cart update also writes the new count to cartCount and to prefs.
 */
package com.app.smytten.ui.shop.ancherbrand

import androidx.lifecycle.MutableLiveData

import com.app.smytten.callbacks.BaseModelCodeViewModelListener
import com.app.smytten.callbacks.BaseModelViewModelListener
import com.app.smytten.callbacks.BaseStringViewModelListener
import com.app.smytten.callbacks.BaseViewModelListener
import com.app.smytten.data.model.BaseResponse
import com.app.smytten.data.model.BlackFridayPopUpDetail
import com.app.smytten.data.model.CartItemStore
import com.app.smytten.data.model.ResponseAnchorBrand
import com.app.smytten.data.model.ResponseProduct
import com.app.smytten.data.model.ResponseProductDetail
import com.app.smytten.data.model.ResponseShopProduct
import com.app.smytten.data.network.OnApiResponseListener
import com.app.smytten.data.repositories.ProductRepository
import com.app.smytten.data.repositories.ShopRepository
import com.app.smytten.data.viewmodelfactory.BaseViewModel
import com.app.smytten.enums.PrefsKey
import com.app.smytten.extra.analytics
import com.app.smytten.extra.loge
import com.app.smytten.util.Coroutines

import retrofit2.Call

class ShopAnchorBrandViewModel(val shopRepository: ShopRepository, val productRepository: ProductRepository) : BaseViewModel(shopRepository) {
    /**
     * Grows by one entry for each tracked request and is never trimmed; within this class only
     * onCleared reads it.
     */
    val apiList: ArrayList<Call<*>> = ArrayList()

    val title: MutableLiveData<String> = MutableLiveData("")
    val subtitle: MutableLiveData<String> = MutableLiveData("")
    private val totalCount: MutableLiveData<Int?> = MutableLiveData(0)
    val cartCount = MutableLiveData(0)

    /**
     * This request is not stored in apiList, so onCleared cannot cancel it. onComplete fires after
     * any successful response, even when content_2 is null and productVariants keeps its previous
     * value.
     */
    fun getProductVariants(sku: String, callBack: BaseViewModelListener?) {
        shopRepository.getProductVariantList(sku, object : OnApiResponseListener<ResponseProduct> {
            override fun onResponseComplete(data: ResponseProduct?, statusCode: Int) {
                data?.getContent_2()?.let {
                    (it.getVariant_color()?.size ?: 0).loge()
                    productVariants.value = it
                }
                callBack?.onComplete()
            }

            override fun onResponseError(message: String?, statusCode: Int, statusType: Int) {
                callBack?.onError(message)
            }
        })
    }

    val productVariants = MutableLiveData<ResponseProductDetail>()

    fun getAnchorBrand(brandId: String?, categoryId: String?, callBack: BaseModelViewModelListener<ResponseAnchorBrand.Content>?) {
        try {
            // Null ids are sent as empty strings, and the false flag goes to the repository
            // unchanged.
            val call = shopRepository.getAnchorBrand(brandId ?: "", categoryId
                    ?: "", false, object : OnApiResponseListener<ResponseAnchorBrand> {
                override fun onResponseComplete(data: ResponseAnchorBrand?, statusCode: Int) {
                    callBack?.onComplete(data?.getContent())
                }

                override fun onResponseError(message: String?, statusCode: Int, statusType: Int) {
                    callBack?.onError(message)
                }
            })
            apiList.add(call)
        } catch (e: Exception) {
            e.printStackTrace()
            Coroutines.main {
                callBack?.onError(e.message)
            }
        }
    }

    fun setProductFav(productId: String?, sku: String?, isFav: Boolean?, price: Int?, callBack: BaseStringViewModelListener?) {
        Coroutines.main {
            // When productId or isFav is null, no request is made and the callback is never
            // called.
            if (productId != null && isFav != null) {
                // Sends the flipped state: when isFav is true, the repository is asked to set
                // false.
                val call = shopRepository.setProductFav(productId, !isFav, object : OnApiResponseListener<BaseResponse> {
                    override fun onResponseComplete(data: BaseResponse?, statusCode: Int) {
                        callBack?.onComplete(data?.getMessage())
                    }

                    override fun onResponseError(message: String?, statusCode: Int, statusType: Int) {
                        callBack?.onError(message)
                    }
                })
                apiList.add(call)
            }
        }
    }

    fun getAnchorBrandOffer(categoryId: String?, callBack: BaseModelViewModelListener<java.util.ArrayList<ResponseAnchorBrand.Offer>>?) {
        try {
            val call = shopRepository.getAnchorBrandOffer(categoryId
                    ?: "", object : OnApiResponseListener<ResponseAnchorBrand> {
                override fun onResponseComplete(data: ResponseAnchorBrand?, statusCode: Int) {
                    callBack?.onComplete(data?.getOffers())
                }

                override fun onResponseError(message: String?, statusCode: Int, statusType: Int) {
                    callBack?.onError(message)
                }
            })
            apiList.add(call)
        } catch (e: Exception) {
            e.printStackTrace()
            Coroutines.main {
                callBack?.onError(e.message)
            }
        }
    }

    fun shopProductByCategory(categoryId: String?, limit: Int?, offset: Int?, offerId: Int?, callBack: BaseModelViewModelListener<ResponseShopProduct.Content>?) {
        try {
            val call = shopRepository.shopProductByCategory(categoryId, listener = object : OnApiResponseListener<ResponseShopProduct> {
                override fun onResponseComplete(data: ResponseShopProduct?, statusCode: Int) {
                    callBack?.onComplete(data?.getContent())
                }

                override fun onResponseError(message: String?, statusCode: Int, statusType: Int) {
                    callBack?.onError(message)
                }
            })
            apiList.add(call)
        } catch (e: Exception) {
            e.printStackTrace()
            Coroutines.main {
                callBack?.onError(e.message)
            }
        }
    }

    fun getBlackHourDialog(email: String?, callBack: BaseModelCodeViewModelListener<BlackFridayPopUpDetail>?) {
        // This request is also not kept in apiList. Unlike the other methods, its errors pass the
        // status code as well as the message.
        shopRepository.getBlackHourDialog(email
                ?: "", object : OnApiResponseListener<BlackFridayPopUpDetail> {
            override fun onResponseComplete(data: BlackFridayPopUpDetail?, statusCode: Int) {
                callBack?.onComplete(data)
            }

            override fun onResponseError(message: String?, statusCode: Int, statusType: Int) {
                callBack?.onError(statusCode, message)
            }
        })
    }

    fun addShopToCart(productId: String, count: Int?, sku: String?, previousQuantity: Int?, callBack: BaseModelViewModelListener<BaseResponse>?) {
            val call = shopRepository.cartAddOrUpdate(productId, count, sku, previousQuantity, "", "", null, null, null, object : OnApiResponseListener<BaseResponse> {
                override fun onResponseComplete(data: BaseResponse?, statusCode: Int) {
                    // The new count comes from CartItemStore.updateShop, using the sku (empty when
                    // null) and the requested count. It is set before the next line because prefs
                    // reads cartCount.value, falling back to 0.
                    cartCount.value = CartItemStore.updateShop(productRepository.prefs, sku
                            ?: "", count)
                    prefs[PrefsKey.CART_COUNT] = cartCount.value ?: 0
                    callBack?.onComplete(data)
                }

                override fun onResponseError(message: String?, statusCode: Int, statusType: Int) {
                    callBack?.onError(message)
                }
            }, true, false)
            apiList.add(call)
    }

    override fun onCleared() {
        super.onCleared()
        try {
            apiList.forEach {
                // Calls not yet executed, or already cancelled, are skipped. Any exception during
                // the loop is reported through analytics instead of being thrown.
                if (it?.isExecuted == true && !it.isCanceled) {
                    it.cancel()
                }
            }
        } catch (e: Exception) {
            e.analytics()
        }
    }
}
