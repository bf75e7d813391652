package com.app.smytten.data.repositories

import com.app.smytten.callbacks.BaseViewModelListener
import com.app.smytten.data.model.BrandModel
import com.app.smytten.data.model.ResponseBrand
import com.app.smytten.data.network.OnApiResponseListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The trial brand sync's answer, handled like ShopRepository's inline one: the brand rows of
 * "content" go into the trial brand table off the main thread, then [listener] hears onComplete
 * on the main thread (its listeners touch views); an answer without brands completes at once.
 */
class SyncBrandListCallback(
    private val listener: BaseViewModelListener,
    private val repo: ProductRepository
) : OnApiResponseListener<ResponseBrand> {

    override fun onResponseComplete(response: ResponseBrand?, identifier: Int) {
        val brands: List<BrandModel>? = response?.content?.let {
            Gson().fromJson(it, object : TypeToken<List<BrandModel>>() {}.type)
        }
        if (brands == null) {
            listener.onComplete()
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            repo.db.productDao.insertBrands(brands)
            withContext(Dispatchers.Main) { listener.onComplete() }
        }
    }

    override fun onResponseError(message: String?, code: Int, identifier: Int) {
        listener.onError(message)
    }
}
