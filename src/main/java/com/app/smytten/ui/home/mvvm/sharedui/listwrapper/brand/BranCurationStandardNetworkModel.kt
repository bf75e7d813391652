/*
 * Models one feed entry, typed "BRAND_VIEW_STANDARD" by default, with an optional detail item, a
 * list of data items, position and priority, exposed through FeedViewNetworkModelMarker.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand

import androidx.annotation.Keep
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.FeedViewNetworkModelMarker
import com.google.gson.annotations.SerializedName

@Keep
data class BranCurationStandardNetworkModel(
        @SerializedName("id")
        override val id: String,

        override val version: Int = 0,
        @SerializedName("type")
        override var type: String = "BRAND_VIEW_STANDARD",
        @SerializedName("detail")
        val detail: BranCurationStandardDataWrapperNetworkModel?,
        @SerializedName("data")
        val data: List<BranCurationStandardDataWrapperNetworkModel>?,
        @SerializedName("position")
        override val position: Int?,
        @SerializedName("priority")
        override val priority: Int?
) : FeedViewNetworkModelMarker
