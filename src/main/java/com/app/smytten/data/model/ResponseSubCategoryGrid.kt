/*
 * Network model for a sub-category grid. It holds a category id, two display flags and two lists
 * of SubCategoryList entries, and it can wrap itself as header data.
 */
package com.app.smytten.data.model

import androidx.annotation.Keep
import com.app.smytten.data.model.ResponseCategoryList.SubCategoryList
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.BaseNetworkWrapperModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.ItemHeaderUiModel

@Keep
data class ResponseSubCategoryGrid(
    var category_id: Int? = null,
    var single_line: Boolean? = null,
    var image_display: Boolean? = null,
    var items: ArrayList<SubCategoryList>? = null,
    var data: ArrayList<SubCategoryList>? = null
) : BaseNetworkWrapperModel() {

    /**
     * Passes this whole model to ItemHeaderUiModel with the flag. Callers that leave out the flag
     * get the non-category-flow header.
     */
    fun getHeaderData(forCategoryFlow: Boolean = false): ItemHeaderUiModel {
        return ItemHeaderUiModel(this,forCategoryFlow)
    }
}
