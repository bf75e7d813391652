/*
 * Holds one carousal item parsed from JSON; every field is nullable, so a key absent from the
 * payload leaves its field null.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.categorycarousal

import androidx.annotation.Keep
import com.app.smytten.data.model.EventParams
import com.google.gson.annotations.SerializedName

/**
 * Each instance becomes one element UI model through the carousal wrapper's list property.
 */
@Keep
data class DeeplinkItemWrapper(
    @SerializedName("id") val id: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("placeholder_color") val placeholderColor: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("deeplink") val deeplink: String?,
    @SerializedName("ratio") val ratio: Float?,
    @SerializedName("event_params") val eventParams: EventParams?,
)
