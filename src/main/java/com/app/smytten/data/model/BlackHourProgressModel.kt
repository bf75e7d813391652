/*
 * Models the black-hour progress response: a message and a content tree with gift icon, gift
 * popup, purchase-row and add-to-cart strip sections, all nullable.
 */
package com.app.smytten.data.model

class BlackHourProgressModel {
    var message: String? = null
    var content: Content? = null

    class Content {
        var bgColor: String? = null
        var giftIconSection: GiftIconSection? = null
        var giftPopupSection: GiftPopupSection? = null
        var giftPurchaseRows: List<GiftPurchaseRow>? = null
        var addToCartStrip: AddToCartStrip? = null
    }

    class GiftIconSection {
        var bgColor: String? = null
        var title: String? = null
        var icon: String? = null
        var textColor: String? = null
        var giftSelectedTotal: Int? = null
        /**
         * giftSelectedTotal and giftTotal are held as separate counts, and nothing here checks one
         * against the other.
         */
        var giftTotal: Int? = null
    }

    class GiftPopupSection {
        var ratio: Float? = null
        var ctaDeeplink: String? = null
    }

    /**
     * Each purchase row carries only its call-to-action deeplink.
     */
    class GiftPurchaseRow {
        var cta: Cta? = null
    }

    class Cta {
        var deepLink: String? = null
    }

    class AddToCartStrip {
        /**
         * The animation is held as a JSON string, not as parsed JSON.
         */
        var animationJson: String? = null
    }
}
