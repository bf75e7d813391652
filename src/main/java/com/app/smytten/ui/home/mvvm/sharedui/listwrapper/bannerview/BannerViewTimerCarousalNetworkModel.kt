/*
 * Gson model for a timed ad carousel entry in the feed. detail holds the carousel's wrapper data
 * and data holds its banner elements, and both may be null. version has no SerializedName, so Gson
 * matches it by its field name.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview

import androidx.annotation.Keep
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.FeedViewNetworkModelMarker
import com.google.gson.annotations.SerializedName

@Keep
data class BannerViewTimerCarousalNetworkModel(
    @SerializedName("id") override val id: String,
    override val version: Int = 0,
    @SerializedName("type") override var type: String = "AD_CONTENT_TIMER",
    @SerializedName("detail") val bannerElement: BannerViewCarousalNetworkModelItemWrapper?,
    @SerializedName("data") val item: List<BannerViewElementNetworkModel>?,

    @SerializedName("position") override val position: Int?,
    @SerializedName("priority") override val priority: Int?
) : FeedViewNetworkModelMarker
