package com.app.smytten.ui.order.details

import androidx.lifecycle.ViewModel
import com.app.smytten.data.repositories.OrderRepository
import com.app.smytten.data.repositories.UserRepository
import com.google.gson.JsonElement

/**
 * Order detail lookups. The tree has no order-detail service (the order screens are not part of
 * it), so [orderDetail] answers null at once; its only caller ignores the result.
 */
class OrderDetailViewModel(
    private val orderRepository: OrderRepository,
    private val repository: UserRepository
) : ViewModel() {

    fun orderDetail(
        orderId: String,
        isReferral: Boolean,
        isConfirmed: Boolean,
        source: String,
        callback: (JsonElement?) -> Unit
    ) {
        callback(null)
    }
}
