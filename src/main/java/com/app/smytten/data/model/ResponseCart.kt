package com.app.smytten.data.model

import com.google.gson.JsonElement

class ResponseCart : BaseResponse() {

    class Content {
        var trial_cart: List<ResponseCartTrial>? = null
        var shop_cart: List<ResponseCartProduct>? = null
        var referral_cart: List<ResponseCartTrial>? = null
        var black_hour_cart: List<ResponseCartProduct>? = null
        var billing: Billing? = null
        var offer_items: List<OfferItem>? = null
        var offer: Offer? = null
        var cashback: Int? = null
        var is_no_cashback: Boolean? = null
        /** Present when the empty cart has its own content to show. */
        var empty_cart_data: JsonElement? = null
        var popup: Popup? = null
        /** Whether checkout may go on; otherwise [verified_code] and [verified_text] say why. */
        var is_verified: Boolean? = null
        var verified_code: Int? = null
        var verified_text: String? = null
        /** The sheet shown before moving on to the address. */
        var cart_proceed_alert: Popup? = null
    }

    /** The free-gift offer on the cart. */
    class Offer {
        var offer_id: String? = null
        var single_item: Boolean? = null
        var freebies_with_bucks_section: FreebiesWithBucks? = null
    }

    class FreebiesWithBucks {
        var bucks_error_message: String? = null
    }

    class WalletCashback {
        var text_color: String? = null
        var popup_title: String? = null
        var description: String? = null
    }

    class TrialHour {
        var title: String? = null
        var subtitle: String? = null
        var img: String? = null
        var type: Int? = null
        var cost: Int? = null
        var tnC: String? = null
        var bg_color: String? = null
        var text_color: String? = null
        var bg_start_color: String? = null
        var bg_end_color: String? = null
        var alert_text: String? = null
        var access_pass_points: Int? = null
        var trial_points: Int? = null
        var total_points: Int? = null
        var extra_points_text: String? = null
        var access_pass_detail: AccessPassDetail? = null
        var availed_title: String? = null
        var availed_subtitle: String? = null
        var is_expired: Boolean? = null
        var is_cta_disabled: Boolean? = null
        var expired: Boolean? = null
        var end_time: Long? = null
        var offer_id: Int? = null
        /** The pass popup a tap opens when [type] is neither 1 (cart) nor 2 (activate). */
        var popup: TrialHour? = null
    }

    class AccessPassDetail {
        var availed_title: String? = null
        var availed_subtitle: String? = null
        var type: Int? = null
    }

    class OfferItem {
        var icon: String? = null
        var title: String? = null
        var text_color: String? = null
    }

    class CheckoutOptionsPopup
    class Billing {
        var wallet_cashback: WalletCashback? = null
    }
    class DefaultCoupon
    class Popup {
        var header: String? = null
        var title: String? = null
        var subtitle: String? = null
        var cta_left: String? = null
        var cta_right: String? = null
    }
}
