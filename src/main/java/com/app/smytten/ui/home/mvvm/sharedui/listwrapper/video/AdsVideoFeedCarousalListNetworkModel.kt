/*
 * Holds one ad video feed entry parsed by Gson from the JSON keys id, type, detail, data, position
 * and priority; version has no serialized name and defaults to 0, and type defaults to "VIDEO_AD".
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.video

import androidx.annotation.Keep

import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.FeedViewNetworkModelMarker
import com.google.gson.annotations.SerializedName

@Keep
data class AdsVideoFeedCarousalListNetworkModel(
    @SerializedName("id")
    override val id: String,

    override val version: Int = 0,

    @SerializedName("type")
    override var type: String = "VIDEO_AD",

    @SerializedName("detail")
    val detail: VideoFeedElementNetworkModelWrapper?,

    @SerializedName("data")
    val data: List<VideoFeedElementNetworkModelWrapper>?,

    @SerializedName("position")
    override val position: Int?,

    @SerializedName("priority")
    override val priority: Int?
) : FeedViewNetworkModelMarker
