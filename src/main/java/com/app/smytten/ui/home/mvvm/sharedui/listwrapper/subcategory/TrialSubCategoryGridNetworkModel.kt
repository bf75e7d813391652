/*
 * Describes one subcategory-grid entry in the feed response, mapped from JSON by Gson through the
 * SerializedName keys. It implements FeedViewNetworkModelMarker so it sits among other feed
 * entries sharing id, type, position and priority.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.subcategory

import androidx.annotation.Keep
import com.app.smytten.data.model.ResponseSubCategoryGrid
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.FeedViewNetworkModelMarker
import com.google.gson.annotations.SerializedName

/**
 * detail and data are both nullable, so a payload may leave out either one; version has no
 * SerializedName key.
 */
@Keep
data class TrialSubCategoryGridNetworkModel(
    @SerializedName("id")
    override val id: String,
    override val version: Int = 0,
    @SerializedName("type")
    override var type: String = "SUBCATEGORY_GRID_1",
    @SerializedName("detail")
    val detail: ResponseSubCategoryGrid?,
    @SerializedName("data")
    val data: List<ResponseSubCategoryGrid>?,
    @SerializedName("position")
    override val position: Int?,
    @SerializedName("priority")
    override val priority: Int?,
) : FeedViewNetworkModelMarker
