/*
 * Describes one share-card feed item: an optional detail block, an optional list of detail blocks,
 * and the id, type, position and priority that FeedViewNetworkModelMarker declares.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.sharecard

import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.FeedViewNetworkModelMarker
import com.google.gson.annotations.SerializedName

data class TrialShareCardNetworkModel(
    @SerializedName("id")
    override val id: String,
    override val version: Int = 0,
    @SerializedName("type")
    override var type: String,
    @SerializedName("detail")
    val detail: TrialShareCardDetailNetworkModel?,
    @SerializedName("data")
    val data: List<TrialShareCardDetailNetworkModel>?,
    @SerializedName("position")
    override val position: Int?,
    @SerializedName("priority")
    override val priority: Int?,
) : FeedViewNetworkModelMarker
