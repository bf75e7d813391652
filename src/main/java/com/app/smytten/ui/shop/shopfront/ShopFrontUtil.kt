package com.app.smytten.ui.shop.shopfront

/**
 * Holds the shop-front row model. Rows arrive as JSON and are dispatched on [ShopFrontList.type]
 * (through `getShopFrontType()`), so `data` stays untyped until the adapter reads it.
 */
object ShopFrontUtil {

    data class ShopFrontList(val type: String, val data: Any?, val priority: Int?)
}
