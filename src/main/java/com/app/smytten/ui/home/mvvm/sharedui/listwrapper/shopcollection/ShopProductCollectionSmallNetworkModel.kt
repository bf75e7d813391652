/*
 * Describes one small product-collection feed block that Gson parses from JSON. It holds a
 * nullable list of collection wrappers under data and a single nullable wrapper under detail,
 * beside the shared feed fields.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection

import androidx.annotation.Keep
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.FeedViewNetworkModelMarker
import com.google.gson.annotations.SerializedName

/**
 * Keeping the class stops shrinking from removing it so Gson can still reach its fields by
 * reflection; version has no SerializedName, so it matches a JSON key named version.
 */
@Keep
data class ShopProductCollectionSmallNetworkModel(
    @SerializedName("id")
    override val id: String,
    override val version: Int=0,
    @SerializedName("type")
    override var type: String="PRODUCT_COLLECTION_SMALL",
    @SerializedName("data")
    val data: List<ShopProductCollectionWrapperNetworkModel>?,
    @SerializedName("detail")
    val detail: ShopProductCollectionWrapperNetworkModel?,
    @SerializedName("position")
    override val position: Int?,
    @SerializedName("priority")
    override val priority: Int?
):FeedViewNetworkModelMarker
