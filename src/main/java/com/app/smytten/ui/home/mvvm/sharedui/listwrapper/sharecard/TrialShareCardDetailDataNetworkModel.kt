/*
 * Holds one parsed share entry: a title, per-channel share text (WhatsApp, SMS, Telegram), colors,
 * a header image with its ratio, and invite fields.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.sharecard

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class TrialShareCardDetailDataNetworkModel(
    @SerializedName("title")
    val title: String?,
    @SerializedName("share_text")
    val shareText: String?,
    @SerializedName("share_whatsapp")
    val shareWhatsapp: String?,
    @SerializedName("share_sms")
    val shareSms: String?,
    @SerializedName("share_telegram")
    val shareTelegram: String?,
    @SerializedName("bg_color")
    val bgColor: String?,
    @SerializedName("main_bg_color")
    val mainBgColor: String?,
    @SerializedName("header_image")
    val headerImage: String?,
    @SerializedName("header_image_ratio")
    val headerImageRatio: Float?,
    @SerializedName("group_invite_code")
    var referCode: String?,
    @SerializedName("is_contact")
    val isContact: Boolean?,
    var type: String? = null,
    @SerializedName("invite_text_signup")
    val inviteTextSignup: String? = null,
    @SerializedName("reinvite_text")
    val reinviteText: String? = null,
    @SerializedName("referral_link")
    val referralLink: String? = null,
    @SerializedName("phone")
    var phone: String? = null,
)
