/*
 * Has the same shape as StoreViewNetworkModel and reuses its store cards, differing only in the
 * default type SUPER_STORE.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.store

import androidx.annotation.Keep
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.FeedViewNetworkModelMarker
import com.google.gson.annotations.SerializedName

/**
 * Type is declared as a var, so it can be reassigned after parsing.
 */
@Keep
data class SuperStoreViewNetworkModel(
    @SerializedName("id") override val id: String,
    override val version: Int = 0,
    @SerializedName("priority") override val priority: Int?,
    @SerializedName("position") override val position: Int?,
    @SerializedName("type") override var type: String = "SUPER_STORE",

    @SerializedName("data") val items: List<StoreDetailViewNetworkModel>,
) : FeedViewNetworkModelMarker
