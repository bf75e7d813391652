/*
 * Carries one feed entry parsed from JSON by Gson: a required id, a type tag, an optional detail
 * wrapper and a nullable mutable list of element wrappers, plus nullable position and priority
 * fulfilling the FeedViewNetworkModelMarker contract.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection

import androidx.annotation.Keep
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.FeedViewNetworkModelMarker
import com.google.gson.annotations.SerializedName

@Keep
data class TrialProductLargeCarousalNetworkModel(

    @SerializedName(value = "id") override val id: String,
    override val version: Int = 0,
    @SerializedName(value = "type") override var type: String = "COLLECTION_LARGE",
    @SerializedName(value = "detail") val detail: TrialProductElementNetworkModelWrapper?,
    @SerializedName(value = "data") val data: MutableList<TrialProductElementNetworkModelWrapper>?,
    @SerializedName(value = "position") override val position: Int?,
    @SerializedName(value = "priority") override val priority: Int?

) : FeedViewNetworkModelMarker
