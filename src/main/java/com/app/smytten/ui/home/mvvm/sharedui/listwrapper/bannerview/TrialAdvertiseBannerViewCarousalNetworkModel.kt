/*
 * Models a banner-ad feed entry that Gson fills from JSON, carrying an optional header element
 * from "detail" and a list of banner elements from "data". Through FeedViewNetworkModelMarker it
 * shares the feed's id, type, position and priority contract.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview

import androidx.annotation.Keep
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.FeedViewNetworkModelMarker
import com.google.gson.annotations.SerializedName

/**
 * Unlike BannerViewTitleCarousalNetworkModel, "data" here holds BannerViewElementNetworkModel
 * items directly rather than wrappers, and type defaults to "BANNER_AD".
 */
@Keep
data class TrialAdvertiseBannerViewCarousalNetworkModel(
    @SerializedName("id") override val id: String,
    override val version: Int = 0,
    @SerializedName("type") override var type: String = "BANNER_AD",
    @SerializedName("detail") val bannerElement: BannerViewCarousalNetworkModelItemWrapper?,
    @SerializedName("data") val item: List<BannerViewElementNetworkModel>?,
    @SerializedName("priority") override val priority: Int?,
    @SerializedName("position") override val position: Int?
) : FeedViewNetworkModelMarker
