/*
 * Maps one featured-banner carousel entry of a feed response with Gson; its banner elements can
 * arrive inside the nullable detail wrapper or in the nullable top-level data list. The shared
 * feed fields come through FeedViewNetworkModelMarker.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerfeatured

import androidx.annotation.Keep
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.FeedViewNetworkModelMarker
import com.google.gson.annotations.SerializedName

/**
 * version has no SerializedName, so Gson matches it by its field name.
 */
@Keep
data class FeaturedBannerViewCarousalNetworkModel (
    @SerializedName("id")
    override val id : String,
    override val version: Int =0,
    @SerializedName("type")
    override var type : String="FEATURED_BANNER",
    @SerializedName("detail")
    val bannerElement: FeaturedBannerViewCarousalNetworkModelItemWrapper?,
    @SerializedName("data")
    val data : List<FeaturedBannerViewElementNetworkModel>?,
    @SerializedName("position")
    override val position : Int?,
    @SerializedName("priority")
    override val priority : Int?

) : FeedViewNetworkModelMarker
