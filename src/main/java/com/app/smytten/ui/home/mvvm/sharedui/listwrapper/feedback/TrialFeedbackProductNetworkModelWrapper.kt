/*
 * Gson fills the "data" array with element wrappers, and the model itself is the source for the
 * header shown above the feedback list.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.feedback

import androidx.annotation.Keep
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.BaseNetworkWrapperModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.ItemHeaderUiModel
import com.google.gson.annotations.SerializedName

@Keep
data class TrialFeedbackProductNetworkModelWrapper(
    @SerializedName("data")
    val data: List<TrialFeedbackProductElementNetworkModelWrapper>
) :  BaseNetworkWrapperModel() {
    /**
     * Built anew from this model on each read, not cached.
     */
    val headerData: ItemHeaderUiModel
        get() = ItemHeaderUiModel(this)
}
