package com.app.smytten.ui.cart.confirmed

import androidx.lifecycle.ViewModel
import com.app.smytten.data.repositories.OrderRepository
import com.app.smytten.data.repositories.ShopRepository
import com.app.smytten.data.repositories.UserRepository

/**
 * Only the factory builds it; no screen in the tree uses it, so it holds its collaborators and
 * nothing else.
 */
class OrderConfirmationViewModel(
    private val repository: UserRepository,
    private val shopRepository: ShopRepository,
    private val orderRepository: OrderRepository
) : ViewModel()
