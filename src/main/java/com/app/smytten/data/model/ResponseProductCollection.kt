/*
 * Carries a product collection whose fields, having no @SerializedName, are matched by Gson to
 * JSON keys of the same names, such as view_all_card.
 */
package com.app.smytten.data.model

import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.BaseNetworkWrapperModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.ItemHeaderUiModel
import com.google.gson.JsonObject

class ResponseProductCollection : BaseNetworkWrapperModel() {
    var items: ArrayList<ResponseProductDetail>? = null
    var data: ArrayList<ResponseProductDetail>? = null
    var callback: JsonObject? = null
    var view_all_card : Boolean? = null
    var adId : String? = null
    var offer: String?  = null
    /**
     * Builds a header model from this whole collection, with padding off unless the caller asks
     * for it.
     */
    fun getHeaderData(shouldShowPadding : Boolean = false): ItemHeaderUiModel = ItemHeaderUiModel(this, shouldShowPadding)
}
