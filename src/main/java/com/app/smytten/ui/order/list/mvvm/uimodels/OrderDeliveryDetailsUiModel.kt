package com.app.smytten.ui.order.list.mvvm.uimodels

/**
 * Delivery line of an order card; deliveryDate may hold HTML (the card renders it with setHtml).
 */
data class OrderDeliveryDetailsUiModel(
    val deliveryDate: String
)
