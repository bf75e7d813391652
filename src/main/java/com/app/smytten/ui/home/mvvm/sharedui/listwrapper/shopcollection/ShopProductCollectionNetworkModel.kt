/*
 * Gson-parsed product-collection block of a feed, shaped like the grid model but with type
 * defaulting to PRODUCT_COLLECTION; it pairs an optional detail entry with an optional list of
 * entries.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection

import androidx.annotation.Keep
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.FeedViewNetworkModelMarker
import com.google.gson.annotations.SerializedName

/**
 * Because type is a var, it can be reassigned after parsing, while version, lacking
 * SerializedName, is read under its own name.
 */
@Keep
data class ShopProductCollectionNetworkModel(
    @SerializedName("id")
    override val id: String,

    override val version: Int = 0,

    @SerializedName("type")
    override var type: String = "PRODUCT_COLLECTION",

    @SerializedName("detail")
    val detail: ShopProductCollectionWrapperNetworkModel?,

    @SerializedName("data")
    val data: List<ShopProductCollectionWrapperNetworkModel>?,

    @SerializedName("position")
    override val position: Int?,

    @SerializedName("priority")
    override val priority: Int?,
) : FeedViewNetworkModelMarker
