package com.app.smytten.ui.order.list.mvvm.uimodels

/**
 * The help ticket raised for an order, if any; tickedId keeps the spelling the card reads.
 */
data class OrderDeliveryHelpTicketInfo(
    val isTicketAvailable: Boolean,
    val ticketDesc: String?,
    val ticketCreateDate: String?,
    val tickedId: String?
)
