package com.app.smytten.ui.brand

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.smytten.data.model.BrandModel
import com.app.smytten.data.repositories.ProductRepository
import com.app.smytten.data.repositories.ShopRepository
import com.app.smytten.util.Coroutines

/**
 * Brands of one page of BrandListActivity, read from the local brand store the same way
 * CategoryListViewModel.getBrandsList does (no network).
 */
class BrandViewModel(val shopRepository: ShopRepository, val productRepository: ProductRepository) : ViewModel() {

    val brands = MutableLiveData<List<BrandModel>>()

    fun loadBrands(isTrial: Boolean) {
        Coroutines.io { brands.postValue(shopRepository.getBrandList(isTrial, "")) }
    }
}
