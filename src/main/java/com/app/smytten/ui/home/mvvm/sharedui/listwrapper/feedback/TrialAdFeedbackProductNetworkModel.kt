/*
 * Gson model for a trial feedback feed entry, typed SURVEY by default, carrying an optional detail
 * wrapper and a list of wrappers, plus feed position and priority.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.feedback

import androidx.annotation.Keep

import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.FeedViewNetworkModelMarker
import com.google.gson.annotations.SerializedName

@Keep
data class TrialAdFeedbackProductNetworkModel(
    @SerializedName("id") override val id: String,
    override val version: Int = 0,
    @SerializedName("type") override var type: String = "SURVEY",
    @SerializedName("detail") val detail: TrialFeedbackProductNetworkModelWrapper?,
    @SerializedName("data") val data: List<TrialFeedbackProductNetworkModelWrapper>?,
    @SerializedName("position") override val position: Int?,
    @SerializedName("priority") override val priority: Int?,
) : FeedViewNetworkModelMarker
