/*
 * Gson-parsed header for a product collection, with display text, colours, images, a view-all
 * label and flag, and its products as ResponseProductDetail items.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection

import androidx.annotation.Keep
import com.app.smytten.data.model.ResponseProductDetail
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON leaves that field null; the JSON key
 * name fills title, and explore_more fills viewAllText.
 */
@Keep
data class ShopProductCollectionHeaderNetworkModel(
    @SerializedName("id")
    val id: String?,

    @SerializedName("name")
    val title: String?,

    @SerializedName("image")
    val image: String?,

    @SerializedName("type")
    val type: Int?,

    @SerializedName("text_color")
    val textColor: String?,

    @SerializedName("bg_color")
    val bgColor: String?,

    @SerializedName("bg_image")
    val bgImage: String?,

    @SerializedName("explore_more")
    val viewAllText: String?,

    @SerializedName("view_all_card")
    val isViewAllCard: Boolean?,

    @SerializedName("items")
    val items: List<ResponseProductDetail>?,
)
