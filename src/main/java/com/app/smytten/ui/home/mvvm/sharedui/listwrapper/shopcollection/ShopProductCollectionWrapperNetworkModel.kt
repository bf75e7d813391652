/*
 * Holds a product collection's nullable items and display flags parsed by Gson, and turns itself
 * into a header model for display.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection

import androidx.annotation.Keep
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.BaseNetworkWrapperModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.ItemHeaderUiModel
import com.google.gson.annotations.SerializedName

@Keep
data class ShopProductCollectionWrapperNetworkModel(
    @SerializedName("items")
    val items: List<ShopProductElementNetworkModel>?,
    @SerializedName("is_mini")
    var isMini: Boolean?,
    @SerializedName("view_all_card")
    var viewAllCard: Boolean?=null,

    ): BaseNetworkWrapperModel() {

    /**
     * Hands the whole wrapper, not just its items, to the header model; showAll is false unless
     * the caller passes it.
     */
    fun getHeaderData(showAll: Boolean=false): ItemHeaderUiModel {
        return ItemHeaderUiModel(this, showAll)
    }
}
