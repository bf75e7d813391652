package com.app.smytten.data.model

import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.sharecard.TrialShareCardDetailDataNetworkModel
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

class ResponseUser {
    var id: String? = null
    var email: String? = null
    var score: Int? = null
    var type: String? = null
    var group_invite_code: String? = null
    var user_type: String? = null
    var gender: String? = null
    var invite_code: String? = null
    var referral_new: Boolean? = null
    var phone: String? = null
    var first_name: String? = null
    var last_name: String? = null
    var pincode: String? = null
    var img_url: String? = null
    var swap_id: Int? = null
    var registered: Long? = null
    var bucks: Int? = null
    var app_rating: Boolean? = null
    var warehouse: String? = null
    var access_code_value: String? = null
    var custom_redirect: ResponseMagicCard.MagicCard? = null
    var share_card: JsonElement? = null
    /** The rewards tab to open first: "earn", "redeem_product", "redeem_voucher" or "history". */
    var reward_landing: String? = null
    var black_hour_banner: BlackHourBanner? = null
    var name: String? = null
    var birth_year: String? = null
    var image_url: String? = null
    var country_code: String? = null
    /** 1 for January. */
    var birth_month: Int? = null

    @SerializedName("is_phone_pending")
    var _phone_pending: Boolean? = null
    @SerializedName("is_accesscode_popup")
    private var accesscodePopup: Boolean? = null
    @SerializedName("is_access_code")
    private var accessCode: Boolean? = null
    @SerializedName("is_chat_verified")
    private var chatVerified: Boolean? = null
    @SerializedName("is_redirect")
    private var redirect: Boolean? = null

    fun is_phone_pending() = _phone_pending
    fun is_accesscode_popup() = accesscodePopup
    fun is_access_code() = accessCode
    fun is_chat_verified() = chatVerified
    fun is_redirect() = redirect
    fun set_chat_verified(value: Boolean?) { chatVerified = value }

    /** The luxe band on the shop front; [sale_end_time] is in epoch milliseconds. */
    class BlackHourBanner {
        var banner_image: String? = null
        var deep_link: String? = null
        var sale_end_time: Long? = null
    }

    /**
     * The cached share card for [type] ("sms", "whatsapp", ...); null when there is none. The
     * callers set the card's type themselves, so share_card is read as cards keyed by type.
     */
    fun getShareCard(type: String?): TrialShareCardDetailDataNetworkModel? =
        share_card?.takeIf { it.isJsonObject && type != null }?.asJsonObject?.get(type)
            ?.let { Gson().fromJson(it, TrialShareCardDetailDataNetworkModel::class.java) }
}
