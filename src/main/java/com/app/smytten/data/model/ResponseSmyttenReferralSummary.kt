/*
 * Two nested shapes: Content, a summary header with a title, icon, expiry and redeemed texts; and
 * Data, one referred contact with a name, phone, expiry, initial icon colour and text, and cash
 * texts.
 */
package com.app.smytten.data.model

class ResponseSmyttenReferralSummary : BaseResponse() {

    class Content {
        var title: String? = null
        var header: String? = null
        var subheader: String? = null
        var header_icon: String? = null
        var expiry_text: String? = null
        var redeemed_on: String? = null
    }

    class Data {
        var name: String? = null
        var phone: String? = null
        var expiry: String? = null
        var initial_icon_color: String? = null
        var initial_icon_text: String? = null
        var smytten_cash_title: String? = null
        var smytten_cash_subtitle: String? = null
    }
}
