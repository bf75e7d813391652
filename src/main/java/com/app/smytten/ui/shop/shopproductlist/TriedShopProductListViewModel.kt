/*
 * Loads pages of shop products and adds shop items to the cart through the two repositories,
 * exposing header text and counts as LiveData for the screen. shopProductList hands each parsed
 * page to the caller's listener and updates title, totalCount and subtitle on the way.
 * addShopToCart records a successful cart change in CartItemStore before notifying its listener.
 * Every Call returned by the repositories is kept in apiList, so that onCleared can cancel the
 * ones still outstanding when the view model is discarded.
 */
package com.app.smytten.ui.shop.shopproductlist

import androidx.lifecycle.MutableLiveData
import com.app.smytten.callbacks.BaseModelViewModelListener
import com.app.smytten.callbacks.OnProductListFetchListener
import com.app.smytten.data.model.BaseResponse
import com.app.smytten.data.model.CartItemStore
import com.app.smytten.data.model.ResponseProductDetail
import com.app.smytten.data.model.ResponseShopProduct
import com.app.smytten.data.model.frontlist.ShopList
import com.app.smytten.data.network.OnApiResponseListener
import com.app.smytten.data.repositories.ProductRepository
import com.app.smytten.data.repositories.ShopRepository
import com.app.smytten.data.viewmodelfactory.BaseViewModel
import com.app.smytten.extra.analytics
import com.app.smytten.util.Coroutines
import retrofit2.Call

class TriedShopProductListViewModel(
    val shopRepository: ShopRepository,
    val productRepository: ProductRepository,
) : BaseViewModel(shopRepository) {
    /**
     * Only grows: finished calls are never removed, so onCleared walks every call made during this
     * view model's life.
     */
    private val apiList = ArrayList<Call<*>>()
    val title = MutableLiveData("")
    val subtitle = MutableLiveData("")
    val totalCount = MutableLiveData(0)
    val cartCount = MutableLiveData(0)

    fun shopProductList(
        shopList: ShopList?,
        pageId: Int?,
        listener: OnProductListFetchListener?
    ) {
        try {
            val call = shopRepository.shopProductList(
                shopList,
                null,
                null,
                null,
                pageId,
                object : OnApiResponseListener<ResponseShopProduct> {
                    override fun onResponseComplete(response: ResponseShopProduct?, apiId: Int) {
                        val data = response?.content_2
                        data?.let {
                            // The title comes only from the first page (pageId 0), and only while
                            // it is still blank, so later pages never overwrite it.
                            if (pageId == 0) {
                                if (title.value.isNullOrBlank()) {
                                    title.postValue(data.header_text)
                                }
                            }
                            val total = data.total_count
                            total?.let {
                                // For example, a total_count of 42 posts 42 to totalCount and "(42
                                // Products)" to subtitle; with no total_count, both keep their
                                // previous values.
                                val totalCnt = total.toInt()
                                totalCount.postValue(totalCnt)
                                subtitle.postValue("($totalCnt Products)")
                            }

                            // A new list is always passed, and it is empty when products is null;
                            // if content_2 itself is null, the listener is never called.
                            val list: ArrayList<ResponseProductDetail> = ArrayList()
                            data.products?.let { list.addAll(it) }
                            listener?.onProductListFetch(list, data.message)
                        }
                    }

                    override fun onResponseError(error: String?, code: Int, apiId: Int) {
                        // Errors are switched to the main thread through Coroutines.main before
                        // reaching the listener.
                        Coroutines.main { listener?.onError(error) }
                    }
                })
            apiList.add(call)
        } catch (e: Exception) {
            e.printStackTrace()
            Coroutines.main { listener?.onError(e.message) }
        }
    }

    fun addShopToCart(itemId: String, quantity: Int?, sku: String?, qty: Int?, listener: BaseModelViewModelListener<String>?) {
        val call = shopRepository.cartAddOrUpdate(
            itemId, quantity, sku, qty,
            "", "", null, null,
            null,
            object : OnApiResponseListener<BaseResponse> {
                override fun onResponseComplete(response: BaseResponse?, apiId: Int) {
                    // The local cart store is updated before the listener is told, keyed by sku or
                    // by an empty string when sku is null.
                    CartItemStore.updateShop(productRepository.prefs, sku ?:"", quantity)
                    listener?.onComplete(response?.message)
                }

                override fun onResponseError(error: String?, code: Int, apiId: Int) {
                    listener?.onError(error)
                }
            })
        apiList.add(call)
    }

    override fun onCleared() {
        super.onCleared()
        try {
            // Cancel any requests still in flight
            for (call in apiList) {
                // Only calls that have started and are not already canceled get canceled.
                if (call?.isExecuted == true && !call.isCanceled) {
                    call.cancel()
                }
            }
        } catch (e: Exception) {
            e.analytics()
        }
    }

    fun reset() {}
}
