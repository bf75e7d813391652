/*
 * Wraps an id with the list of share entries parsed from its "data" key.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.sharecard

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class TrialShareCardDetailNetworkModel(
    @SerializedName("id")
    val id: String?,
    @SerializedName("data")
    val data: List<TrialShareCardDetailDataNetworkModel>,
)
