/*
 * Holds a popup or collection block parsed by Gson from JSON, where each @SerializedName ties a
 * property to its key, mixing snake_case and camelCase keys. Because every constructor parameter
 * has a default, Kotlin also emits a no-argument constructor, so a key missing from the JSON keeps
 * its default value here.
 */
package com.app.smytten.data.model

import androidx.annotation.Keep
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.ShopProductElementNetworkModel
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

@Keep
data class ResponsePopUpCollection(
    @SerializedName("adId")
    var adId: String? = null,

    @SerializedName("bg_color")
    var bgColor: String? = null,

    @SerializedName("bg_image")
    var bgImage: String? = null,

    @SerializedName("callback")
    var callback: JsonObject?  = JsonObject(),

    @SerializedName("displayType")
    var displayType: String? = null,

    @SerializedName("explore_more_1")
    var exploreMore1: String? = null,

    @SerializedName("height")
    var height: Int? = null,

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("image")
    var image: String? = null,

    @SerializedName("items")
    var items: ArrayList<ShopProductElementNetworkModel> = ArrayList(),

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("offer")
    var offer: String? = null,

    @SerializedName("popup_data")
    var popupData: PopupData? = PopupData(),

    @SerializedName("ratio")
    var ratio: Float? = null,

    @SerializedName("subtitle")
    var subtitle: String? = null,

    @SerializedName("text_color")
    var textColor: String? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("deeplink")
    var deeplink: String? = null,

    @SerializedName("view_all_card")
    var viewAllCard: Boolean? = null,

    @SerializedName("width")
    var width: Int? = null

)
