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
        var is_verified: Boolean? = null
        var verified_code: Int? = null
        var verified_text: String? = null
        var popup: Popup? = null
        var cart_proceed_alert: Popup? = null
        var empty_cart_data: Popup? = null
    }

    /** The cart's gift offer; [single_item] picks the one-gift dialog over the gift list. */
    class Offer {
        var offer_id: String? = null
        var single_item: Boolean? = null
        var freebies_with_bucks_section: FreebiesWithBucksSection? = null
    }

    class FreebiesWithBucksSection {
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
        /** The confirmation shown before the pass is activated, a pass card of its own. */
        var popup: TrialHour? = null
    }

    class AccessPassDetail {
        /** The pass button's action: 1 opens the cart, 2 reactivates the pass, others confirm first. */
        var type: Int? = null
        var availed_title: String? = null
        var availed_subtitle: String? = null
    }

    class OfferItem {
        var icon: String? = null
        var title: String? = null
        var text_color: String? = null
    }

    class CheckoutOptionsPopup
    /** The bill the cart page shows: rupees of the shop cart, points of the trial cart. */
    class Billing {
        var wallet_cashback: WalletCashback? = null
        var shop_total: Int? = null
        var trial_points: Int? = null
        var total_payable: Int? = null
    }
    class DefaultCoupon

    /** Also the shape of cart_proceed_alert, which adds a header and two buttons. */
    class Popup {
        var header: String? = null
        var title: String? = null
        var subtitle: String? = null
        var cta_left: String? = null
        var cta_right: String? = null
    }
}
