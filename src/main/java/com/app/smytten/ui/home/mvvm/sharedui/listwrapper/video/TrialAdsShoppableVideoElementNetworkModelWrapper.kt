/*
 * Describes one shoppable video ad item parsed by Gson: an ad id, title and input type, plus its
 * videos and the trial and shop products listed with them.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.video

import androidx.annotation.Keep
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.ShopProductElementNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementNetworkModel
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a JSON key that is absent leaves its field null and each list must
 * be null-checked before use.
 */
@Keep
data class TrialAdsShoppableVideoElementNetworkModelWrapper(
    @SerializedName("adId")
    val adId: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("input_type")
    val inputType: String?,
    @SerializedName("data")
    val data: List<VideoElementNetworkModelWrapper>?,
    @SerializedName("trial_items")
    val trialProductList: List<TrialProductElementNetworkModel>?,
    @SerializedName("shop_items")
    val shopProductList: List<ShopProductElementNetworkModel>?
)
