package com.app.smytten.data.model

class ResponseCart : BaseResponse() {

    class Content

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
    class Billing
    class DefaultCoupon
    class Popup
}
