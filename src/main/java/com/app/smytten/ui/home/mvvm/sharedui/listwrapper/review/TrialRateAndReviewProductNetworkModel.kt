/*
 * Gson-mapped feed entry for the review block whose "detail" object holds the product list;
 * TrialRateAndReviewUiModel's secondary constructor turns it into the UI model.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.review

import androidx.annotation.Keep

import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.FeedViewNetworkModelMarker
import com.google.gson.annotations.SerializedName

/**
 * Only version lacks a serialized name, so Gson matches it by its field name; position and
 * priority may both be absent.
 */
@Keep
data class TrialRateAndReviewProductNetworkModel(
    @field:SerializedName("id") override val id: String,
    override val version: Int = 0,
    @SerializedName("type") override var type : String = "REVIEW",
    @SerializedName("detail") val data : TrialProductReviewWrapperNetworkModelWrapper,
    @SerializedName("position") override val position: Int?,
    @SerializedName("priority") override val priority: Int?
) : FeedViewNetworkModelMarker
