package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.featuredcollection

import androidx.annotation.Keep

import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.BaseNetworkWrapperModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.ItemHeaderUiModel
import com.google.gson.annotations.SerializedName

/**
 * This model is used as a wrapper (not a data class)
 * */
@Keep
class FeaturedCollectionWrapperNetworkModel(
    @SerializedName("data") val item: List<FeaturedCollectionElementNetworkModel>,
) : BaseNetworkWrapperModel() {

    /**This will return carousal or channel header data*/
    val headerData: ItemHeaderUiModel get() {
        // A new header model is built from this wrapper on every call. Nothing is cached.
        return ItemHeaderUiModel(this)
    }
}
