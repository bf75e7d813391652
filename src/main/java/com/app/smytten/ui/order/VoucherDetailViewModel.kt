package com.app.smytten.ui.order

import androidx.lifecycle.ViewModel
import com.app.smytten.data.repositories.OrderRepository

/**
 * Only the factory builds it; no screen in the tree uses it, so it holds its collaborators and
 * nothing else.
 */
class VoucherDetailViewModel(
    private val orderRepository: OrderRepository
) : ViewModel()
