package com.app.smytten.ui.lockpopup

import androidx.lifecycle.ViewModel
import com.app.smytten.data.repositories.ProductRepository
import com.app.smytten.data.repositories.ShopRepository

/**
 * Only the factory builds it; no screen in the tree uses it, so it holds its collaborators and
 * nothing else.
 */
class PopupListViewModel(
    private val productRepository: ProductRepository,
    private val shopRepository: ShopRepository
) : ViewModel()
