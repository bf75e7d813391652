package com.app.smytten.ui.offer

import androidx.lifecycle.ViewModel
import com.app.smytten.data.repositories.ProductRepository
import com.app.smytten.data.repositories.ShopRepository

/**
 * Only the factory builds it; no screen in the tree uses it, so it holds its collaborators and
 * nothing else.
 */
class OfferProductDetailViewModel(
    private val shopRepository: ShopRepository,
    private val productRepository: ProductRepository
) : ViewModel()
