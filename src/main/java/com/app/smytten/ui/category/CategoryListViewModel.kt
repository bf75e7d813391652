/*
 * Loads category and brand data for the category screens and exposes it as LiveData. The two
 * network calls choose trial or shop data from isTrial. On success they publish their list and set
 * isLoading to an empty string; on error isLoading holds the message. syncBrandList hands a sync
 * to one of two repositories. getBrandsList queries brands inside Coroutines.io and posts a total
 * count only when the search is empty.
 */
package com.app.smytten.ui.category

import androidx.lifecycle.MutableLiveData
import com.app.smytten.callbacks.BaseViewModelListener
import com.app.smytten.callbacks.OnModelLoadListener
import com.app.smytten.data.model.BrandModel
import com.app.smytten.data.model.ResponseBrandsList
import com.app.smytten.data.model.ResponseCategoryList
import com.app.smytten.data.network.OnApiResponseListener
import com.app.smytten.data.repositories.ProductRepository
import com.app.smytten.data.repositories.ShopRepository
import com.app.smytten.data.viewmodelfactory.BaseViewModel
import com.app.smytten.util.Coroutines

class CategoryListViewModel(
    private val productRepository: ProductRepository,
    val shopRepository: ShopRepository
) : BaseViewModel(productRepository) {

    var categoryList = MutableLiveData<ArrayList<ResponseCategoryList.CategoryList>>()
    var brandsList = MutableLiveData<ArrayList<ResponseBrandsList.BrandList>>()
    var isLoading = MutableLiveData<String>()
    var title = MutableLiveData<String>()
    /**
     * Sends "trial" or "shop" to the category call and is passed straight to the brands call, so
     * set it before calling either.
     */
    var isTrial = true
    val totalCount = MutableLiveData<String>()

    fun getCategoryList_2() {
        shopRepository.category( if (isTrial) "trial" else "shop",object : OnApiResponseListener<ResponseCategoryList>{
            override fun onResponseComplete(values: ResponseCategoryList?, code: Int) {
                title.value = values?.content?.title
                // If the response has no data, the previous list stays in place.
                values?.content?.data?.let { categoryList.value = it }
                isLoading.value = ""
            }

            override fun onResponseError(msg: String?, code: Int, retry: Int) {
                // After a call, isLoading holds "" on success and the message on failure; a null
                // message also becomes "".
                isLoading.value = msg?:""
            }

        })
    }

    fun getApiBrandsList() {
        shopRepository.brands(isTrial,object : OnApiResponseListener<ResponseBrandsList>{
            override fun onResponseComplete(values: ResponseBrandsList?, code: Int) {
                values?.content?.top_brands?.let { brandsList.value = it }
                isLoading.value = ""
            }

            override fun onResponseError(msg: String?, code: Int, retry: Int) {
                isLoading.value = msg?:""
            }

        })
    }

    fun syncBrandList(isProduct: Boolean, listener: BaseViewModelListener) {
        if (isProduct){
            productRepository.syncBrandList(listener)
        } else {
            shopRepository.syncBrandList(listener)
        }
    }

    /**
     * The isTrial parameter here shadows the property, so this query uses the argument and ignores
     * the property.
     */
    fun getBrandsList(isTrial: Boolean, search: String, listener: OnModelLoadListener<List<BrandModel>>) {
        Coroutines.io {
            val mBrands = shopRepository.getBrandList(isTrial,search)
            if (search.isEmpty()) {
                // postValue can be called from any thread, which matters because this block may
                // run off the main thread. For example, 12 results give "12 Brands".
                totalCount.postValue("${mBrands.size} Brands")
            }
            // The listener is called inside the coroutine block, after the query, on whatever
            // thread that block runs on.
            listener.onLoad(mBrands)
        }
    }

}
