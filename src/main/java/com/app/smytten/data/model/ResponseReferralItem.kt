package com.app.smytten.data.model

import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.rewardcollection.RewardProductItemNetworkModel
import com.google.gson.JsonElement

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

    /** One page of the reward catalogue: its products and the banners/collections placed among them. */
    class Content2 {
        var items: List<RewardProductItemNetworkModel>? = null
        var assets_new: JsonElement? = null
        /** Sent with the first page only, beside its items. */
        var title: String? = null
        var sub_category: List<ResponseTrial.IdNameModel>? = null
        var filters: List<FilterMenu>? = null
        var sort: List<ResponseTrial.Sort>? = null
    }
}
