/*
 * Carries a story's banner items for Gson. The image read by ShopStoryUiModel is inherited from
 * BaseNetworkWrapperModel.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.story

import androidx.annotation.Keep
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.BaseNetworkWrapperModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.ItemHeaderUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview.BannerViewElementNetworkModel

@Keep
data class StatusStory(
    var items: ArrayList<BannerViewElementNetworkModel>? = null,
) : BaseNetworkWrapperModel() {
    /**
     * A new header is built on each read, and it is left out of the data class's equals and
     * toString because it is declared in the body.
     */
    val headerData: ItemHeaderUiModel
        get() {
            return ItemHeaderUiModel(this)
        }
}
