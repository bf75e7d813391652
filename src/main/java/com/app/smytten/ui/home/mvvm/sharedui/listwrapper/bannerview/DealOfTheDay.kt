/*
 * Holds a deal's title, subtitle and call-to-action text, each nullable so absent JSON keys parse.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DealOfTheDay(
    @SerializedName("title") val title: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("cta") val cta: String?
)
