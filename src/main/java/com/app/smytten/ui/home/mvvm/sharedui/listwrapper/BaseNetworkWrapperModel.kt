/*
 * Gson-mapped base model for the fields a list section receives from the network: identity, texts,
 * deeplink, colors, images and an optional ratio. Every field is nullable. Colors stay raw strings
 * here, so the code that reads them must parse them.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
open class BaseNetworkWrapperModel(
    @SerializedName("id") val id: String? = "",
    @SerializedName("title") val title: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("subtitle") val subTitle: String? = null,
    @SerializedName("input_type") val inputType: String? = null,
    @SerializedName("deeplink") val deeplink: String? = null,
    @SerializedName("explore_more") val viewAllText: String? = null,
    @SerializedName("bg_color") val bgColor: String? = null,
    @SerializedName("bg_image") val bgImage: String? = null,
    @SerializedName("header_image") val headerImage: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("title_color") val titleColor: String? = null,
    @SerializedName("text_color") val textColor: String? = null,
    @SerializedName("subtitle_color") val subtitleColor: String? = null,
    @SerializedName("ratio") val ratio: Float? = null
)
