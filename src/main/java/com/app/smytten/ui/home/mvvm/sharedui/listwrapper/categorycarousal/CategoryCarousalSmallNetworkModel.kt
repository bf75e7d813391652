/*
 * Describes a small category carousal feed entry, carrying an optional single detail wrapper and
 * an optional list of wrappers besides the id, position and priority the feed marker interface
 * requires.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.categorycarousal

import androidx.annotation.Keep
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.FeedViewNetworkModelMarker
import com.google.gson.annotations.SerializedName

/**
 * Type defaults to CATEGORY_CAROUSAL_SMALL and version to 0 when built in code.
 */
@Keep
data class CategoryCarousalSmallNetworkModel(
    @SerializedName("id")
    override val id: String,
    override val version: Int = 0,
    @SerializedName("type")
    override var type: String = "CATEGORY_CAROUSAL_SMALL",
    @SerializedName("detail") val detail: CategoryCarousalNetworkModelItemWrapper?,
    @SerializedName("data") val data: List<CategoryCarousalNetworkModelItemWrapper>?,
    @SerializedName("position")
    override val position: Int?,
    @SerializedName("priority")
    override val priority: Int?,
) : FeedViewNetworkModelMarker
