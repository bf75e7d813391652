/*
 * Gson model for a featured collection feed entry, typed FEATURED_COLLECTION by default, with an
 * optional banner wrapper under "detail" and a list of wrappers under "data", plus feed placement
 * fields.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.featuredcollection

import androidx.annotation.Keep

import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.FeedViewNetworkModelMarker
import com.google.gson.annotations.SerializedName

@Keep
data class FeaturedCollectionItemNetworkModel(
    @SerializedName("id") override val id: String,
    override val version: Int = 0,
    @SerializedName("type") override var type: String = "FEATURED_COLLECTION",

    @SerializedName("detail") val bannerData: FeaturedCollectionWrapperNetworkModel?,
    @SerializedName("data") val data: List<FeaturedCollectionWrapperNetworkModel>?,
    @SerializedName("position") override val position: Int?,
    @SerializedName("priority") override val priority: Int?,

    ) : FeedViewNetworkModelMarker
