package com.app.smytten.ui.reviewlist

import androidx.lifecycle.ViewModel
import com.app.smytten.data.repositories.OrderRepository
import com.app.smytten.data.repositories.ShopRepository

/**
 * Only the factory builds it; no screen in the tree uses it, so it holds its collaborators and
 * nothing else.
 */
class ReviewListViewModel(
    private val orderRepository: OrderRepository,
    private val shopRepository: ShopRepository
) : ViewModel()
