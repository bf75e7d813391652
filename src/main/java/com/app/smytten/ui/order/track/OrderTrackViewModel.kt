package com.app.smytten.ui.order.track

import androidx.lifecycle.ViewModel
import com.app.smytten.data.repositories.OrderRepository

/**
 * Only the factory builds it; no screen in the tree uses it, so it holds its collaborators and
 * nothing else.
 */
class OrderTrackViewModel(
    private val orderRepository: OrderRepository
) : ViewModel()
