/*
 * A Gson model for one feedback card. @Keep stops shrinking from renaming the fields, so the
 * SerializedName keys still match the JSON. subtitle, image and bg_color may be null.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.feedback

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class TrialFeedbackProductElementNetworkModelWrapper(

    @SerializedName("id")
    val id: String,

    @SerializedName("deeplink")
    val deeplink: String,

    @SerializedName("title")
    val title: String,

    @SerializedName("subtitle")
    val subTitle: String?,

    @SerializedName("image")
    val topImage: String?,

    @SerializedName("bucks_icon")
    val bottomImage: String,

    @SerializedName("bg_color")
    val bgColor : String?

)
