/*
 * Models a shoppable video feed entry parsed by Gson, giving the id, version, type, position and
 * priority declared by FeedViewNetworkModelMarker, plus one detail wrapper and a list of wrappers.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.video

import androidx.annotation.Keep
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.FeedViewNetworkModelMarker
import com.google.gson.annotations.SerializedName

/**
 * The type value defaults to SHOPPABLE_VIDEO and version to 0 when the class is built from Kotlin
 * without those arguments.
 */
@Keep
data class TrialAdsShoppableVideoNetworkModel(
    @SerializedName("id")
    override val id: String,
    override val version: Int = 0,
    @SerializedName("type")
    override var type: String = "SHOPPABLE_VIDEO",
    @SerializedName("detail")
    val detail: TrialAdsShoppableVideoElementNetworkModelWrapper?,
    @SerializedName("data")
    val data: List<TrialAdsShoppableVideoElementNetworkModelWrapper>?,
    @SerializedName("position")
    override val position: Int?,
    @SerializedName("priority")
    override val priority: Int?
): FeedViewNetworkModelMarker
