package com.app.smytten.ui.brand

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.smytten.callbacks.BaseViewModelListener
import com.app.smytten.data.model.BrandModel
import com.app.smytten.data.repositories.ProductRepository
import com.app.smytten.data.repositories.ShopRepository
import com.app.smytten.util.Coroutines

/**
 * Brands of one page of BrandListActivity, read from the local brand store the same way
 * CategoryListViewModel.getBrandsList does. The store is filled by the brand sync first (trial
 * brands through ProductRepository, shop brands through ShopRepository, as
 * CategoryListViewModel.syncBrandList picks them); a failed sync still shows what is stored.
 */
class BrandViewModel(val shopRepository: ShopRepository, val productRepository: ProductRepository) : ViewModel() {

    val brands = MutableLiveData<List<BrandModel>>()

    fun loadBrands(isTrial: Boolean) {
        val read = object : BaseViewModelListener {
            override fun onComplete() {
                Coroutines.io { brands.postValue(shopRepository.getBrandList(isTrial, "")) }
            }

            override fun onError(message: String?) = onComplete()
        }
        if (isTrial) productRepository.syncBrandList(read) else shopRepository.syncBrandList(read)
    }
}
