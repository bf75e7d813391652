/*
 * Gson-parsed product-grid block of a feed, holding a detail entry and a list of collection
 * entries beside the id, version, type, position and priority that FeedViewNetworkModelMarker
 * requires.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection

import androidx.annotation.Keep
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.FeedViewNetworkModelMarker
import com.google.gson.annotations.SerializedName

/**
 * Unlike the other fields, version has no SerializedName, so Gson matches it by its property name.
 */
@Keep
data class ShopProductCollectionGridNetworkModel(
    @SerializedName("id")
    override val id: String,

    override val version: Int = 0,

    @SerializedName("type")
    override var type: String = "PRODUCT_GRID",

    @SerializedName("data")
    val data: List<ShopProductCollectionWrapperNetworkModel>?,

    @SerializedName("detail")
    val detail: ShopProductCollectionWrapperNetworkModel?,

    @SerializedName("position")
    override val position: Int?,

    @SerializedName("priority")
    override val priority: Int?,
) : FeedViewNetworkModelMarker
