/*
 * Adds ReferralCoupon, one coupon or voucher: ids, type, store and url, display texts and images,
 * terms, a call to action with a disabled flag, expiry and redemption dates, a cash amount, a
 * voucher code and state flags.
 */
package com.app.smytten.data.model

class ResponseReferralCoupon : BaseResponse() {

    class ReferralCoupon {
        var id: String? = null
        var redeem_id: String? = null
        var type: String? = null
        var store_id: String? = null
        var url: String? = null
        var title: String? = null
        var subtitle: String? = null
        var description: String? = null
        var header: String? = null
        var subheader: String? = null
        var header_icon: String? = null
        var image: String? = null
        var terms: String? = null
        var question: String? = null
        var cta_text: String? = null
        var cta_disabled: Boolean? = null
        var redeem_subtitle: String? = null
        var expiry_date: String? = null
        var redeemed_on: String? = null
        /**
         * An integer amount, unlike the string cash fields in the history and summary rows.
         */
        var smytten_cash: Int? = null
        var voucher_code: String? = null
        var is_expired: Boolean? = null
        var is_redeemed: Boolean? = null
    }
}
