/*
 * Gson model of a video feed section: "data" holds the video entries, alongside an optional
 * section title and its color.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.video

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class VideoFeedElementNetworkModelWrapper(
        @SerializedName("data")
        val data: List<VideoElementNetworkModelWrapper>,

        @SerializedName("title")
        val title: String?,

        @SerializedName("title_color")
        val titleColor: String?
)
