/*
 * Gson model for one featured-collection element as it arrives from the network.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.featuredcollection

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FeaturedCollectionElementNetworkModel(
    @SerializedName("trialfront_id")
    val id: String?,

    @SerializedName("store_id")
    val storeId: Int?,

    @SerializedName("collection_id")
    val collectionId: String?,

    @SerializedName("store_type")
    val storeType: Int?,

    @SerializedName("anchor_brand_view")
    val anchorBrandView: Boolean?,

    @SerializedName("title")
    val title: String,

    @SerializedName("subtitle")
    val subtitle: String?,

    @SerializedName("discover_text")
    val discoverText: String?,

    @SerializedName("text_color")
    val textColor: String?,

    @SerializedName("deeplink")
    val deeplink: String?,

    @SerializedName("image")
    val image: String?,

    @SerializedName("ratio")
    val ratio: Float?,

    @SerializedName("placeholder_color")
    val placeholderColor: String?,
)
