/*
 * Gson reads a collection product from JSON into this class, mapping "name" to title and
 * "image_url" to image. Every field is nullable because keys may be absent. @Keep stops code
 * shrinking from removing or renaming it.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ShopProductCollectionDataNetworkModel(
    @SerializedName("id")
    val id: String?,

    @SerializedName("name")
    val title: String?,

    @SerializedName("brand_name")
    val brandName: String?,

    @SerializedName("sku")
    val sku: String?,

    @SerializedName("is_favorite")
    val isFavorite: Boolean?,

    @SerializedName("image_url")
    val image: String?,

    @SerializedName("placeholder_color")
    val placeholderColor: String?,
)
