/*
 * Gson-mapped detail payload for a review block, holding the products to show; the header model is
 * derived from the wrapper itself rather than read from JSON.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.review

import androidx.annotation.Keep

import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.BaseNetworkWrapperModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.ItemHeaderUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementNetworkModel
import com.google.gson.annotations.SerializedName

@Keep
data class TrialProductReviewWrapperNetworkModelWrapper(
    @field:SerializedName("data") val productList : List<TrialProductElementNetworkModel>
): BaseNetworkWrapperModel(){

    /**
     * A new header object is built from this wrapper on every read, so nothing is cached between
     * calls.
     */
    val headerData :ItemHeaderUiModel
        get() = ItemHeaderUiModel(this)
}
