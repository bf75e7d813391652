/*
 * A Gson-mapped feed entry holding popup shop collections. Fields map to JSON keys through
 * SerializedName, while version has none and is matched by its own name. @Keep stops the shrinker
 * from renaming or removing the class.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection

import androidx.annotation.Keep

import com.app.smytten.data.model.ResponsePopUpCollection
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.FeedViewNetworkModelMarker
import com.google.gson.annotations.SerializedName

@Keep
data class ShopSnackbarCollectionNetworkModel(
    @SerializedName("id")
    override val id: String,
    override val version: Int = 0,

    @SerializedName("type")
    override var type: String = "POPUP_SHOP_COLLECTION",

    @SerializedName("data")
    val data: List<ResponsePopUpCollection>,

    @SerializedName("position")
    override val position: Int?,

    @SerializedName("priority")
    override val priority: Int?
) : FeedViewNetworkModelMarker
