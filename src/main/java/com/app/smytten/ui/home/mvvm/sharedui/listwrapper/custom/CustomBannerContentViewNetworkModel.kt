/*
 * Holds one feed section of custom banners as parsed by Gson, with the banner elements under the
 * JSON key "data" and type defaulting to "CUSTOM_BANNERS". @Keep stops shrinking from renaming
 * these properties, so reflective field lookup still matches.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.custom

import androidx.annotation.Keep

import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.FeedViewNetworkModelMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview.BannerViewElementNetworkModel
import com.google.gson.annotations.SerializedName

@Keep
data class CustomBannerContentViewNetworkModel(
    @SerializedName("id") override val id: String = "",
    override val version: Int = 0,
    @SerializedName("type") override var type: String = "CUSTOM_BANNERS",
    @SerializedName("position") override val position: Int?,
    @SerializedName("priority") override val priority: Int?,
    @SerializedName("data") val items: List<BannerViewElementNetworkModel>
) : FeedViewNetworkModelMarker;
