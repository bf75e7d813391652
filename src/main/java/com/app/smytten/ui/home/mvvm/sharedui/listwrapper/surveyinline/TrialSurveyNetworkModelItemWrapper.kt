/*
 * Holds the body of an inline survey, with reward subtitle, bucks count, success banner and
 * question list, and supplies a header model built from itself.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.surveyinline

import androidx.annotation.Keep
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.BaseNetworkWrapperModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.ItemHeaderUiModel
import com.google.gson.annotations.SerializedName

@Keep
data class TrialSurveyNetworkModelItemWrapper(
    @SerializedName("subtitle_earn")
    val subTitleEarn: String?,
    @SerializedName("bucks")
    val bucks: Int?,
    @SerializedName("success_banner")
    val successBanner: String?,
    @SerializedName("data")
    val data: ArrayList<TrialSurveyDetailNetworkModelItemWrapper>
) : BaseNetworkWrapperModel() {
    /**
     * Each read builds a new ItemHeaderUiModel from this wrapper, so nothing is cached between
     * calls.
     */
    val headerData: ItemHeaderUiModel
        get() = ItemHeaderUiModel(this)
}
