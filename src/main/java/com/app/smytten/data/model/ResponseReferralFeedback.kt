/*
 * Content holds a feedback card: product and brand names, header texts, an image, a line value, an
 * integer rating, earned cash as both number and string, and an earned flag.
 */
package com.app.smytten.data.model

class ResponseReferralFeedback : BaseResponse() {

    class Content {
        var name: String? = null
        var brand_name: String? = null
        var header: String? = null
        var subheader: String? = null
        var header_icon: String? = null
        var image: String? = null
        var line_value: String? = null
        var rating: Int? = null
        var smytten_cash: Int? = null
        var smytten_cash_val: String? = null
        var is_earned: Boolean? = null
    }
}
