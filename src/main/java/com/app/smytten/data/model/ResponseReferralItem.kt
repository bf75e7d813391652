package com.app.smytten.data.model

class ResponseReferralItem : BaseResponse() {

    class Items {
        var id: Int? = null
        var title: String? = null
        var sku_id: String? = null
        var brand_name: String? = null
        var question2: String? = null
        var full_image: String? = null
        var size: String? = null
        var price: Int? = null
        var referral_point: Int? = null
        var cart_qty: Int? = null
        var in_cart: Boolean? = null
        var inventory: Int? = null
        var out_of_stock: Boolean? = null
    }

    class Content2
}
