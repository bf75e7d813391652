/*
 * Gives the shape Gson fills for a feedback-list feed section: an optional detail entry, an
 * optional list of entries, and the position and priority fields that the feed marker interface
 * requires.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.feedback

import androidx.annotation.Keep

import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.FeedViewNetworkModelMarker
import com.google.gson.annotations.SerializedName

@Keep
data class TrialFeedbackListProductNetworkModel(
    @SerializedName("id") override val id: String,
    override val version: Int = 0,
    @SerializedName("type") override var type: String = "FEEDBACK_LIST",
    @SerializedName("detail") val detail: TrialFeedbackProductNetworkModelWrapper?,
    @SerializedName("data") val data: List<TrialFeedbackProductNetworkModelWrapper>?,
    @SerializedName("position") override val position: Int?,
    @SerializedName("priority") override val priority: Int?,
) : FeedViewNetworkModelMarker
