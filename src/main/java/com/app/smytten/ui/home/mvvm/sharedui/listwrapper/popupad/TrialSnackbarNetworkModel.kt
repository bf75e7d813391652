/*
 * Gson-mapped feed entry whose "data" array becomes a list of ResponsePopUpCollection items,
 * exposed through the FeedViewNetworkModelMarker contract with id, type, position and priority.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.popupad

import androidx.annotation.Keep

import com.app.smytten.data.model.ResponsePopUpCollection
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.FeedViewNetworkModelMarker
import com.google.gson.annotations.SerializedName

@Keep
data class TrialSnackbarNetworkModel(
    @SerializedName("id")
    override val id: String,
    override val version: Int = 0,
    @SerializedName("type")
    override var type: String = "POPUP_BANNER",
    @SerializedName("data")
    val data: List<ResponsePopUpCollection>,
    @SerializedName("position")
    override val position: Int?,
    @SerializedName("priority")
    override val priority: Int?
) : FeedViewNetworkModelMarker
