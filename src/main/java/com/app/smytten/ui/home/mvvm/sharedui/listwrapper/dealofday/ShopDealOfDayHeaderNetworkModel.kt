/*
 * Gson model for a deal-of-day section payload. items holds the raw card entries and is null when
 * absent from the JSON. getHeaderData wraps this whole model into an ItemHeaderUiModel, passing
 * isFromNoti through (false by default).
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.dealofday

import androidx.annotation.Keep

import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.BaseNetworkWrapperModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.ItemHeaderUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview.BannerViewElementNetworkModel
import com.google.gson.annotations.SerializedName

@Keep
data class ShopDealOfDayHeaderNetworkModel(
    @SerializedName("items")
    val items: List<BannerViewElementNetworkModel>?
) : BaseNetworkWrapperModel() {
    fun getHeaderData(isFromNoti: Boolean = false): ItemHeaderUiModel {
        return ItemHeaderUiModel(this, isFromNoti)
    }
}
