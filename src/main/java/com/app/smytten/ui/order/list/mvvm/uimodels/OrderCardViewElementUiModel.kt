package com.app.smytten.ui.order.list.mvvm.uimodels

/**
 * One previous-order card as OrderCardPreviousListViewElement shows it. The four thumbnails are
 * image URLs, each shown only when its flag is set; the rest are counted in remainingCount.
 */
data class OrderCardViewElementUiModel(
    val isLuxeOrder: Boolean?,
    val orderType: String?,
    val orderId: String?,
    val productCount: Int,
    val isFirstProductAvailable: Boolean,
    val isSecondProductAvailable: Boolean,
    val isThirdProductAvailable: Boolean,
    val isFourthProductAvailable: Boolean,
    val isRemainingCountAvailable: Boolean,
    val remainingCount: Int,
    val firstProduct: String?,
    val secondProduct: String?,
    val thirdProduct: String?,
    val fourthProduct: String?,
    val isMessageAvailable: Boolean,
    val message: String?,
    val messageColor: String?,
    val orderStatus: OrderStatusUiModel,
    val orderDeliveryDetails: OrderDeliveryDetailsUiModel,
    val ticketInfo: OrderDeliveryHelpTicketInfo,
    val referralInfoTitle: String?,
    val referralInfoSubtitle: String?
)
