/*
 * Each legacy MoEngage event gets a named method that pairs its arguments with fixed attribute
 * keys and passes them to track. track writes one log line and sends nothing off the device.
 * trackEvent takes loose key, value text instead and folds it into the same pairs. User attributes
 * skip track and are logged on a line of their own.
 */
package com.app.smytten.extra

import com.app.smytten.data.model.EventParams
import com.app.smytten.data.model.ResponseMagicCard

/**
 * The older MoEngage event calls, kept in one place. The MoEngage SDK can't be had here (its
 * stand-in has no event API), so each event is written to the log with its attributes. Values are
 * taken as Any? because callers pass model fields of several types.
 */
class MoEngageEventLegacyWrapper {
    companion object {
        private fun track(event: String, vararg attributes: Pair<String, Any?>) {
            // Pairs print as key=value and are joined by ", ". A null value prints as "null", so
            // track("X", "id" to 5, "name" to null) logs "moe X id=5, name=null".
            loge("moe $event ${attributes.joinToString { "${it.first}=${it.second}" }}")
        }

        /** [params] alternate key, value, as in Logger.analytics. */
        fun trackEvent(event: String, vararg params: String?) {
            // With an odd count, chunked(2) leaves a last chunk of one, and getOrNull gives that
            // trailing key a null value. Logger.analytics drops such a key, but here it is kept. A
            // null key becomes "". For example, ("a", "1", "b") logs a=1, b=null.
            track(event, *params.toList().chunked(2).map { (it[0] ?: "") to it.getOrNull(1) }.toTypedArray())
        }

        fun setUserAttribute(name: String, value: Any?) {
            loge("moe user $name=$value")
        }

        /**
         * A null suffix adds nothing, so the event name is the section alone. A null section still
         * interpolates, as "null".
         */
        fun sectionClicks(suffix: String?, section: String?, id: Any?, name: Any?) =
            track("${suffix.orEmpty()}$section", "id" to id, "name" to name)

        /**
         * The detail event below uses these same six keys and adds inventory.
         */
        fun smyttenBucksProductRedeemClick(productId: Int?, productName: Any?, brand: Any?, productPrice: Any?, redeemPoint: Any?, category: Any?) =
            track("SmyttenBucks_Product_Redeem", "product_id" to productId, "product_name" to productName,
                "brand" to brand, "price" to productPrice, "redeem_point" to redeemPoint, "category" to category)

        fun smyttenBucksProductDetailClick(productId: Int?, productName: Any?, brand: Any?, productPrice: Any?, redeemPoint: Any?, category: Any?, inventory: Any?) =
            track("SmyttenBucks_Product_Detail", "product_id" to productId, "product_name" to productName,
                "brand" to brand, "price" to productPrice, "redeem_point" to redeemPoint, "category" to category, "inventory" to inventory)

        fun smyttenBucksVoucherClick(id: Any?, title: Any?, smyttenCash: Any?, expiryDate: Any?) =
            track("SmyttenBucks_Voucher_Click", "id" to id, "title" to title, "smytten_cash" to smyttenCash, "expiry_date" to expiryDate)

        fun smyttenBucksEarnCardClick(id: Any?, name: Any?, description: Any?, expiryDate: Any?, smyttenCash: Any?, fromHome: Any?) =
            track("SmyttenBucks_Earn_Card_Click", "id" to id, "name" to name, "description" to description,
                "expiry_date" to expiryDate, "smytten_cash" to smyttenCash, "from_home" to fromHome)

        fun smyttenBucksProductRemoveFromCart(id: Any?, title: Any?, brandName: Any?, price: Any?, points: Any?, category: Any?) =
            track("SmyttenBucks_Product_Remove", "id" to id, "title" to title, "brand" to brandName,
                "price" to price, "points" to points, "category" to category)

        /**
         * Id and title are read from the card and are both null when card is null. The name prefix
         * follows the same suffix rule as sectionClicks.
         */
        fun videoPlayEvent(suffix: String?, card: ResponseMagicCard.MagicCard?, listPosition: Any?, name: Any?) =
            track("${suffix.orEmpty()}Video_Play", "id" to card?.id, "title" to card?.title, "position" to listPosition, "name" to name)

        fun trialStoreVisit(brandId: String?, title: String?) =
            track("Trial_Store_Visit", "brand_id" to brandId, "title" to title)

        fun shopStoreVisit(storeId: String?, shopfrontId: String?, header: Any?, isAnchor: Boolean) =
            track("Shop_Store_Visit", "store_id" to storeId, "shopfront_id" to shopfrontId, "header" to header, "anchor" to isAnchor)

        fun shopProductCollectionVisit(storeId: String?, header: Any?, isAnchor: Boolean) =
            track("Shop_Product_Collection_Visit", "store_id" to storeId, "header" to header, "anchor" to isAnchor)

        fun trialProductLinkShare(id: Any?, title: Any?, brandName: Any?, inventory: Any?, price: Any?) =
            track("Trial_Product_Share", "id" to id, "title" to title, "brand" to brandName, "inventory" to inventory, "price" to price)

        fun shopProductLinkShare(id: Any?, name: Any?, brandName: Any?, quantity: Any?, mrp: Any?, price: Any?, offerText: Any?) =
            track("Shop_Product_Share", "id" to id, "name" to name, "brand" to brandName, "quantity" to quantity,
                "mrp" to mrp, "price" to price, "offer_text" to offerText)

        /**
         * The whole EventParams object is logged through its toString.
         * FbAnalyticsEvent.orderConfirmed instead spreads the params into separate keys.
         */
        fun orderConfirmed(params: EventParams?) = track("Order_Confirmed", "params" to params)
    }
}
