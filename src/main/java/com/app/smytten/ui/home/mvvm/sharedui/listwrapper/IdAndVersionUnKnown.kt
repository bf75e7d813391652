/*
 * Gson-mapped feed entry that satisfies FeedViewNetworkModelMarker, with version fixed at 0 and a
 * fallback type by default.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from renaming the fields Gson reads.
 */
@Keep
data class IdAndVersionUnKnown(
    @SerializedName("id")
    override val id: String,
    override val version: Int = 0,
    @SerializedName("type")
    override var type: String = "un-known-type",
    @SerializedName("position")
    override val position: Int?,
    @SerializedName("priority")
    override val priority: Int?
) : FeedViewNetworkModelMarker
