/*
 * Holds one voucher's details as Gson parses them from JSON, with each property bound to the
 * snake_case key named in its @SerializedName.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.voucher

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RewardVoucherDetailDataNetworkModel(

    @SerializedName("id")
    var id: String?,

    @SerializedName("question")
    var question: String?,

    @SerializedName("title")
    var title: String?,

    @SerializedName("subtitle")
    var subtitle: String?,

    @SerializedName("redeem_id")
    var redeem_id: String?,

    @SerializedName("smytten_cash")
    var smytten_cash: Int?,

    @SerializedName("smytten_cash_val")
    var smytten_cash_val: String?,

    @SerializedName("tag")
    var tag: String?,

    @SerializedName("voucher_type")
    var voucher_type: String?,

    @SerializedName("amount")
    var amount: String?,

    @SerializedName("image")
    var image: String?,

    @SerializedName("discount")
    var discount: String?,


    @SerializedName("expiry_date")
    var expiry_date: String?,

    @SerializedName("url")
    var url: String?,

    @SerializedName("bg_color")
    var bg_color: String?,

    @SerializedName("is_redeemed")
    var is_redeemed: Boolean?,

    @SerializedName("voucher_code")
    var voucher_code: String?,
)
