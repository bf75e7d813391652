/*
 * Gson data model for a CUSTOM_BANNERS_MIX feed section whose "data" array becomes the banner
 * elements. It implements the feed marker so it can sit among other section types.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.custom

import androidx.annotation.Keep

import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.FeedViewNetworkModelMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview.BannerViewElementNetworkModel
import com.google.gson.annotations.SerializedName

@Keep
data class CustomMixBannerContentViewNetworkModel(
    @SerializedName("id")
    override val id: String = "",
    override val version: Int = 0,
    @SerializedName("type")
    override var type: String = "CUSTOM_BANNERS_MIX",
    @SerializedName("position")
    override val position: Int?,
    @SerializedName("priority")
    override val priority: Int?,

    @SerializedName("data")
    val items: List<BannerViewElementNetworkModel>
) : FeedViewNetworkModelMarker
