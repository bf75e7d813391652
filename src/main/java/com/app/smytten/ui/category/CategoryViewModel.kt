package com.app.smytten.ui.category

import androidx.lifecycle.ViewModel
import com.app.smytten.data.repositories.ProductRepository
import com.app.smytten.data.repositories.ShopRepository

/**
 * Built by CommonViewModelFactory; the category screen itself uses CategoryListViewModel, so this
 * only keeps the repositories.
 */
class CategoryViewModel(val shopRepository: ShopRepository, val productRepository: ProductRepository) : ViewModel()
