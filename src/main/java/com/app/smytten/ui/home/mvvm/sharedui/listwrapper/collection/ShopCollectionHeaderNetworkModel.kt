/*
 * Gson mapping for one header in a shop collection's data list. The JSON key "name" fills title
 * and "category" fills collections. Every field is nullable, so absent keys arrive as null.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.collection

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keeps the class and fields from being renamed or removed by code shrinking, so the reflective
 * mapping still finds them.
 */
@Keep
data class ShopCollectionHeaderNetworkModel(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val title: String?,

    @SerializedName("image")
    val image: String?,

    @SerializedName("cta")
    val cta: String?,

    @SerializedName("bg_color")
    val bgColor: String?,
    @SerializedName("text_color")
    val textColor: String?,

    @SerializedName("type")
    val type: Int?,
    @SerializedName("collection_type")
    val collectionType: String?,

    @SerializedName("stores")
    val stores: List<ShopCollectionStoreDataNetworkModel>?,
    @SerializedName("category")
    val collections: List<ShopCollectionCollectionDataNetworkModel>?,


    )
