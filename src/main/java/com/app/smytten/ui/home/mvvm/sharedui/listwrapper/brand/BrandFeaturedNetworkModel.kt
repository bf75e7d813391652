/*
 * Gson maps this feed section from JSON, and it joins other feed views through
 * FeedViewNetworkModelMarker. detail holds a single element of the same type as each entry in the
 * nullable data list.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand

import androidx.annotation.Keep

import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.FeedViewNetworkModelMarker
import com.google.gson.annotations.SerializedName

@Keep
data class BrandFeaturedNetworkModel(
    @SerializedName("id")
    override val id: String,
    override val version: Int = 0,
    @SerializedName("type")
    override var type: String = "FEATURED_BRAND",
    @SerializedName("detail")
    val detail: BranCurationStandardDataWrapperNetworkModel?,
    @SerializedName("data")
    val data: List<BranCurationStandardDataWrapperNetworkModel>?,
    @SerializedName("position")
    override val position: Int?,
    @SerializedName("priority")
    override val priority: Int?
) : FeedViewNetworkModelMarker
