package com.app.smytten.data.model

import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.ShopProductElementNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.ShopProductElementUiModel
import com.google.gson.Gson

/**
 * Parses the inherited content into one of two product shapes, depending on which getter the
 * caller picks.
 */
class ResponseProduct : BaseResponse() {

    fun getContent_2(): ResponseProductDetail {
        // Each call builds a new Gson and parses again, so nothing is cached between calls.
        return Gson().fromJson(
            content,
            ResponseProductDetail::class.java
        )
    }

    fun getContentElement(): ShopProductElementUiModel {
        // Wraps the parsed network model in a UI model, passing two empty strings for its other
        // arguments.
        return ShopProductElementUiModel(
            Gson().fromJson(
                content,
                ShopProductElementNetworkModel::class.java
            ),
            "",
            ""
        )
    }

}
