/*
 * Gson mapping for one entry in a header's stores list. Several keys differ from the property
 * names: store_id maps to id, image_url to image and anchor_brand_view to isAnchorBrand. Every
 * field is nullable.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.collection

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ShopCollectionStoreDataNetworkModel(

    @SerializedName("store_id")
    val id: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("is_featured")
    val isFeatured: Boolean?,
    @SerializedName("image_url")
    val image: String?,
    @SerializedName("placeholder_color")
    val placeholderColor: String?,
    @SerializedName("anchor_brand_view")
    val isAnchorBrand: Boolean?,


    )
