/*
 * Gson-deserialised feed entry for a trial product collection grid, exposed to the feed through
 * FeedViewNetworkModelMarker, with a nullable detail wrapper and a nullable list of element
 * wrappers.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection

import androidx.annotation.Keep
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.FeedViewNetworkModelMarker
import com.google.gson.annotations.SerializedName

@Keep
data class TrialProductCollectionGridNetworkModel (
    @SerializedName("id")
    override val id: String,
    override val version: Int = 0,
    @SerializedName("type")
    override var type: String = "COLLECTION_GRID",
    @SerializedName("detail")
    val detail : TrialProductElementNetworkModelWrapper?,
    @SerializedName("data")
    val data : List<TrialProductElementNetworkModelWrapper>?,
    @SerializedName("position")
    override val position: Int?,
    @SerializedName("priority")
    override val priority: Int?
) : FeedViewNetworkModelMarker
