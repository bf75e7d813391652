/*
 * Describes a feed entry that Gson fills from JSON: a list of StatusStory entries read from
 * "data", plus the id, type, position and priority that the feed marker interface exposes.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.story

import androidx.annotation.Keep
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.FeedViewNetworkModelMarker
import com.google.gson.annotations.SerializedName

@Keep
data class ShopStoryNetworkModel(
    @SerializedName("id")
    override val id: String,
    override val version: Int = 0,
    @SerializedName("type")
    override var type: String = "VIDEO_COLLECTION",
    @SerializedName("data")
    val bannerData: List<StatusStory>,
    @SerializedName("position")
    override val position: Int?,
    @SerializedName("priority")
    override val priority: Int?
) : FeedViewNetworkModelMarker
