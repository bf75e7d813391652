/*
 * Holds the voucher data list that Gson reads from the "data" key, and builds a fresh header model
 * from itself whenever headerData is read.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.voucher

import androidx.annotation.Keep

import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.BaseNetworkWrapperModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.ItemHeaderUiModel
import com.google.gson.annotations.SerializedName

@Keep
data class RewardVoucherDetailNetworkModel(
    @SerializedName("data") val data: List<RewardVoucherDetailDataNetworkModel>,
) : BaseNetworkWrapperModel() {
    val headerData get() =
        ItemHeaderUiModel(model = this)
}
