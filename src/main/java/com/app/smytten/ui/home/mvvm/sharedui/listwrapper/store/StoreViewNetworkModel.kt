/*
 * Wraps a list of store cards as one feed entry of type STORE, sharing id, version, priority and
 * position through FeedViewNetworkModelMarker.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.store

import androidx.annotation.Keep
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.FeedViewNetworkModelMarker
import com.google.gson.annotations.SerializedName

/**
 * Version has no SerializedName, so Gson matches it by the property name itself.
 */
@Keep
data class StoreViewNetworkModel(
    @SerializedName("id") override val id: String,
    override val version: Int = 0,
    @SerializedName("priority") override val priority: Int?,
    @SerializedName("position") override val position: Int?,
    @SerializedName("type") override var type: String = "STORE",

    @SerializedName("data") val items: List<StoreDetailViewNetworkModel>,
) : FeedViewNetworkModelMarker
