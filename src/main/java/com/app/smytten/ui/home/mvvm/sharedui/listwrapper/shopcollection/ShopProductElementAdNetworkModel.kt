/*
 * Represents one advertised product feed entry parsed by Gson, whose product arrives under the
 * JSON key detail but is exposed as item.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection

import androidx.annotation.Keep
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.FeedViewNetworkModelMarker
import com.google.gson.annotations.SerializedName

/**
 * Keeping the class stops shrinking from removing it so reflection still finds its fields;
 * position, priority and item stay null when the JSON leaves them out.
 */
@Keep
data class ShopProductElementAdNetworkModel(
    @SerializedName("id")
    override val id: String,
    override val version: Int=0,
    @SerializedName("type")
    override var type: String="SHOP_PRODUCT_AD",
    @SerializedName("position")
    override val position: Int?,
    @SerializedName("priority")
    override val priority: Int?,
    @SerializedName("detail")
    val item: ShopProductElementNetworkModel?,

): FeedViewNetworkModelMarker
