/*
 * Holds one Gson-parsed feed section of the shop-collection kind: an optional detail wrapper plus
 * an optional list of item wrappers, with id, type, position and priority exposed through
 * FeedViewNetworkModelMarker.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand

import androidx.annotation.Keep
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.FeedViewNetworkModelMarker
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking from renaming these fields so Gson's reflective matching still works;
 * version has no SerializedName, so Gson reads it under its field name, and callers must handle
 * null detail and data.
 */
@Keep
data class TrialBrandCurationCollectionNetworkModel(
    @SerializedName("id") override val id: String,
    override val version: Int = 0,
    @SerializedName("type") override var type: String = "SHOP_COLLECTION",
    @SerializedName("detail") val detail: BranCurationStandardDataWrapperNetworkModel?,
    @SerializedName("data") val data: List<BranCurationStandardDataWrapperNetworkModel>?,
    @SerializedName("position") override val position: Int?,
    @SerializedName("priority") override val priority: Int?
) :
    FeedViewNetworkModelMarker
