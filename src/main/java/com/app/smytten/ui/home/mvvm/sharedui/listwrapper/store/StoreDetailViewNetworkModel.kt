/*
 * Holds one store card parsed by Gson, each property bound to its snake_case JSON key through
 * SerializedName. Both store feed models carry a list of these under their data key.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.store

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from renaming these fields, which Gson reads and writes by reflection.
 */
@Keep
data class StoreDetailViewNetworkModel(
    @SerializedName("id") val id: String,
    @SerializedName("store_id") val storeId: Int = 0,
    @SerializedName("title") val title: String? = "",
    @SerializedName("subtitle") val subtitle: String? = "",
    @SerializedName("cta") val cta: String? = "",
    @SerializedName("deeplink") val deeplink: String? = "",
    @SerializedName("placeholder_color") val placeholderColor: String? = "",
    @SerializedName("image_url") val imageUrl: String? = "",
    @SerializedName("anchor_brand_view") val anchorBrandView: Boolean? = false,
    @SerializedName("text_color") val textColor: String? = null,
    @SerializedName("bg_color") val bgColor: String? = null,
)
