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
    class Billing
    class DefaultCoupon
    class Popup
}
