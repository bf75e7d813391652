/*
 * The detail payload of a poll, holding the reward subtitle and bucks amount, a success banner and
 * the list of questions, typed as a base network wrapper model.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.poll

import androidx.annotation.Keep
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.BaseNetworkWrapperModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.ItemHeaderUiModel
import com.google.gson.annotations.SerializedName

@Keep
data class PollOfDayNetworkModelItemWrapper(
    @SerializedName("subtitle_earn") val subTitleEarn: String?,
    @SerializedName("bucks") val bucks: Int?,
    @SerializedName("success_banner") val successBanner: String?,
    @SerializedName("data") val data: ArrayList<PollOfDayDetailNetworkModelItemWrapper>
    ): BaseNetworkWrapperModel(){
    /**
     * Each read builds a new ItemHeaderUiModel from this wrapper; nothing is cached.
     */
    val headerData: ItemHeaderUiModel
        get() =ItemHeaderUiModel(this)
}
