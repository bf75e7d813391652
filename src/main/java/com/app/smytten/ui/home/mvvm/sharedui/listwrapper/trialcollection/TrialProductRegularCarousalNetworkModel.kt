/*
 * Describes one feed entry deserialized by Gson: a required id, a reassignable type tag, an
 * optional detail wrapper, a nullable mutable list of element wrappers and nullable position and
 * priority demanded by FeedViewNetworkModelMarker.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection

import androidx.annotation.Keep
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.FeedViewNetworkModelMarker
import com.google.gson.annotations.SerializedName

/**
 * Retained from shrinking so Gson can still bind fields by reflection; id lacks a default, so
 * there is no no-arg constructor and Gson may leave version at zero and type null instead of
 * "COLLECTION_REGULAR".
 */
@Keep
data class TrialProductRegularCarousalNetworkModel(

    @SerializedName(value = "id") override val id: String,
    override val version: Int = 0,
    @SerializedName(value = "type") override var type: String = "COLLECTION_REGULAR",
    @SerializedName(value = "detail") val detail: TrialProductElementNetworkModelWrapper?,
    @SerializedName(value = "data") val data: MutableList<TrialProductElementNetworkModelWrapper>?,
    @SerializedName(value = "position") override val position: Int?,
    @SerializedName(value = "priority") override val priority: Int?

) : FeedViewNetworkModelMarker
