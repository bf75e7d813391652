/*
 * Gson reads one shop collection entry into this class, mapping each snake_case JSON key, such as
 * category_id to id, onto a nullable field; @Keep stops shrinking from renaming the fields Gson
 * reflects on.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.collection

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ShopCollectionCollectionDataNetworkModel(
    @SerializedName("category_id")
    val id: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("subcategory_id")
    val subcategoryId: Int?,
    @SerializedName("image_url")
    val image: String?,
    @SerializedName("placeholder_color")
    val placeholderColor: String?,
    @SerializedName("is_featured")
    val isFeatured: Boolean?,
)
