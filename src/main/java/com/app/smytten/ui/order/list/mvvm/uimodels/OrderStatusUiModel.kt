package com.app.smytten.ui.order.list.mvvm.uimodels

import androidx.annotation.ColorRes

/**
 * The status label of an order card; both colours are resource ids, resolved by the view holder.
 */
data class OrderStatusUiModel(
    val orderStatus: String?,
    @ColorRes val orderStatusTextColor: Int,
    @ColorRes val orderStatusTextBgColor: Int
)
