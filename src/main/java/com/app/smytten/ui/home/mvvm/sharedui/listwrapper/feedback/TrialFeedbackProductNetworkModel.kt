/*
 * A Gson feed model for a feedback section. type defaults to "FEEDBACK". version has no
 * SerializedName, so Gson matches it by its field name.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.feedback

import androidx.annotation.Keep

import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.FeedViewNetworkModelMarker
import com.google.gson.annotations.SerializedName

/**
 * detail and data are both nullable, so callers must handle a missing or null value for either.
 */
@Keep
data class TrialFeedbackProductNetworkModel(

    @SerializedName("id")
    override val id: String,

    override val version: Int = 0,

    @SerializedName("type")
    override var type: String = "FEEDBACK",

    @SerializedName("detail")
    val detail: TrialFeedbackProductNetworkModelWrapper?,

    @SerializedName("data")
    val data: List<TrialFeedbackProductNetworkModelWrapper>?,

    @SerializedName("position")
    override val position: Int?,

    @SerializedName("priority")
    override val priority: Int?
) : FeedViewNetworkModelMarker
