/*
 * Describes an inline survey entry of a feed as a FeedViewNetworkModelMarker whose survey body
 * comes from the JSON key detail.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.surveyinline

import androidx.annotation.Keep
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.FeedViewNetworkModelMarker
import com.google.gson.annotations.SerializedName

/**
 * The defaults for version and type apply when the constructor is called directly, version has no
 * JSON name, and position and priority may be null.
 */
@Keep
data class TrialSurveyNetworkModel(
    @SerializedName("id")
    override val id: String,
    override val version: Int = 0,
    @SerializedName("type")
    override var type: String = "INLINE_SURVEY",
    @SerializedName("detail")
    val bannerElement: TrialSurveyNetworkModelItemWrapper,
    @SerializedName("position")
    override val position: Int?,
    @SerializedName("priority")
    override val priority: Int?,
) : FeedViewNetworkModelMarker
