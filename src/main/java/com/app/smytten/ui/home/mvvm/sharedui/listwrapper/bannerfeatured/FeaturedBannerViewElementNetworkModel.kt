/*
 * Describes one banner of a featured carousel as Gson reads it; only the id is declared non-null,
 * and every display field, including colors, grid flag and store_id, may be absent. count is held
 * as text rather than a number.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerfeatured

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FeaturedBannerViewElementNetworkModel (
    @SerializedName("id")
    val bannerId : String,

    @SerializedName("image")
    val image : String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("subtitle")
    val subtitle : String?,

    @SerializedName("cta")
    val cta: String?,

    @SerializedName("count")
    val count : String?,

    @SerializedName("is_grid")
    val isGrid: Boolean?,

    @SerializedName("text_color")
    val textColor: String?,

    @SerializedName("bg_color")
    val bgColor: String?,

    @SerializedName("store_id")
    val storeId: String?,
)
