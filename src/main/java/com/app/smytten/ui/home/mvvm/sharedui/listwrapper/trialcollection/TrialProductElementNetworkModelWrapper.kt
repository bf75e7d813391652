/*
 * Models a Gson-parsed trial collection: an ad id, an optional product list read from "data" and
 * an optional banner list read from "items". @Keep stops code shrinking from removing the class
 * that Gson reflects on.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection

import androidx.annotation.Keep

import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.BaseNetworkWrapperModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.ItemHeaderUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview.BannerViewElementNetworkModel
import com.google.gson.annotations.SerializedName

// Every list starts with a header. This class returns that header when [getHeaderData] is called.
@Keep
data class TrialProductElementNetworkModelWrapper(
    @SerializedName("adId")
    val adId: String,
    @SerializedName("data")
    val productList: List<TrialProductElementNetworkModel>?,
    @SerializedName("items")
    val shopList: List<BannerViewElementNetworkModel>?
) : BaseNetworkWrapperModel() {

    /**
     * Each call builds a new header from this whole wrapper, passing isFromFeed through unchanged,
     * so callers get false unless they say otherwise.
     */
    fun getHeaderData(isFromFeed: Boolean = false) = ItemHeaderUiModel(this, isFromFeed)
}
