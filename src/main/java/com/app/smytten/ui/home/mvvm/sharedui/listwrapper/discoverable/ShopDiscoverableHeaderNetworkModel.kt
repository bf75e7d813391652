/*
 * Wraps one section's list of discoverable cards; headerData has no backing field, so every read
 * builds a new ItemHeaderUiModel from this object.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.discoverable

import androidx.annotation.Keep
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.BaseNetworkWrapperModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.ItemHeaderUiModel
import com.google.gson.annotations.SerializedName

@Keep
data class ShopDiscoverableHeaderNetworkModel(
    @SerializedName("items")
    val items: List<ShopDiscoverableElementDataNetworkModel>?,
) : BaseNetworkWrapperModel() {


    val headerData: ItemHeaderUiModel get() = ItemHeaderUiModel(this)
}
