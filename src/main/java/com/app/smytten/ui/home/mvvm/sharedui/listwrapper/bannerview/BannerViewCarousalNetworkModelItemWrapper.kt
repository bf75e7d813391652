/*
 * Holds the banner-element list from the "data" key of the carousel's detail object. headerData is
 * a getter, so every access builds a new ItemHeaderUiModel from this wrapper.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview

import androidx.annotation.Keep

import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.BaseNetworkWrapperModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.ItemHeaderUiModel
import com.google.gson.annotations.SerializedName

@Keep
data class BannerViewCarousalNetworkModelItemWrapper(
    @SerializedName("data")
    val item: List<BannerViewElementNetworkModel>
) : BaseNetworkWrapperModel() {

    val headerData: ItemHeaderUiModel
        get() {
            return ItemHeaderUiModel(this)
        }
}
