/*
 * Holds one Gson-parsed featured brand section: the same shape as the collection and grid models,
 * an optional detail wrapper and optional item list, differing only in its default type string.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand

import androidx.annotation.Keep
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.FeedViewNetworkModelMarker
import com.google.gson.annotations.SerializedName

/**
 * Keep keeps field names intact for Gson reflection; the type and version defaults apply when the
 * constructor is called from Kotlin, while position and priority stay nullable, so readers must
 * handle missing values.
 */
@Keep
data class TrialBrandCurationFeaturedNetworkModel(
    @SerializedName("id") override val id: String,
    override val version: Int = 0,
    @SerializedName("type") override var type: String = "BRAND_VIEW_FEATURED",
    @SerializedName("detail") val detail: BranCurationStandardDataWrapperNetworkModel?,
    @SerializedName("data") val data: List<BranCurationStandardDataWrapperNetworkModel>?,
    @SerializedName("position") override val position: Int?,
    @SerializedName("priority") override val priority: Int?
) :
    FeedViewNetworkModelMarker
