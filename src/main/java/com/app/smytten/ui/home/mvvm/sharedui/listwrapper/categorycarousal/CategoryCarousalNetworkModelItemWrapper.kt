/*
 * Holds one category carousal section parsed from JSON by Gson and derives UI models from it; both
 * computed properties have no backing field, so they are rebuilt on every read.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.categorycarousal

import androidx.annotation.Keep
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.BaseNetworkWrapperModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.ItemHeaderUiModel
import com.google.gson.annotations.SerializedName

@Keep
data class CategoryCarousalNetworkModelItemWrapper(
    @SerializedName("single_line") val singleLine: Boolean?,
    @SerializedName("is_horizontal") val isHorizontal: Boolean?,
    @SerializedName("data") val data: ArrayList<DeeplinkItemWrapper>
) : BaseNetworkWrapperModel() {
    val headerData: ItemHeaderUiModel
        get() {
            return ItemHeaderUiModel(this)
        }

    val list: List<CategoryCarousalElementUiModel>
        get() {
            // Every item gets the same arguments true and 0; empty data gives an empty list.
            return data.map { item ->
                CategoryCarousalElementUiModel(item, true, 0)
            }
        }
}
