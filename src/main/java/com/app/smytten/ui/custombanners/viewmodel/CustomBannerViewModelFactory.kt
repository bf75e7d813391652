/*
 * Builds CustomBannerViewModel for a ViewModelProvider and hands it the product repository,
 * Repository and Gson held by this factory.
 */
package com.app.smytten.ui.custombanners.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.app.smytten.data.repositories.ProductRepository
import com.app.smytten.ui.home.mvvm.shop.model.ShopHomeTabC.Repository
import com.google.gson.Gson

class CustomBannerViewModelFactory(
    private val productRepository: ProductRepository,
    private val repo: Repository,
    private val gson: Gson
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype of CustomBannerViewModel; any unrelated class
        // throws.
        if (modelClass.isAssignableFrom(CustomBannerViewModel::class.java))
            return CustomBannerViewModel(productRepository, repo, gson) as T
        throw IllegalArgumentException("Unknown ViewModel class requested")
    }
}
