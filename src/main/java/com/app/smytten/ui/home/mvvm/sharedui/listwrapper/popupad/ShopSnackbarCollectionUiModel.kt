/*
 * Turns a remote popup collection response into an immutable UI model for a list. It copies the
 * response's fields, keeps the raw response in old, and converts each item into a product element
 * tagged with the collection's id and name.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.popupad

import androidx.annotation.Keep
import com.app.smytten.data.model.PopupData
import com.app.smytten.data.model.ResponsePopUpCollection
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.UiModelItemViewType
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.ShopProductElementUiModel
import com.google.gson.JsonObject

@Keep
data class ShopSnackbarCollectionUiModel (
    override val id: String,
    override val version: Int = 0,
    val title: String,
    val subtitle: String,
    val bgColor: String,
    val bgImage: String,
    val callback: JsonObject?,
    val displayType: String?,
    val exploreMore1: String?,
    val height: Int?,
    val adId: String?,
    val image: String?,
    val name: String?,
    val offer: String?,
    val popupData: PopupData?,
    val ratio: Float?,
    val textColor: String?,
    val viewAllCard: Boolean?,
    val old:ResponsePopUpCollection?,
    val productList: List<ShopProductElementUiModel>?,
    val isAds: Boolean?,
    override val position: Int?,
    val deeplink: String?,
): IdAndVersionFiledMarker
{
    // Null id, title, subtitle, bgColor and bgImage become empty strings, so those fields stay
    // non-null. Version is always 0 here, while isAds and position come from the caller, with
    // isAds defaulting to null.
    constructor(remoteModel: ResponsePopUpCollection, isAds:Boolean? = null, position: Int?): this(
        remoteModel.id?:"",
        0,
        remoteModel.title?:"",
        remoteModel.subtitle?:"",
        remoteModel.bgColor?:"",
        remoteModel.bgImage?:"",
        remoteModel.callback,
        remoteModel.displayType,
        remoteModel.exploreMore1,
        remoteModel.height,
        remoteModel.adId,
        remoteModel.image,
        remoteModel.name,
        remoteModel.offer,
        remoteModel.popupData,
        remoteModel.ratio,
        remoteModel.textColor,
        remoteModel.viewAllCard,
        remoteModel,
        remoteModel.items.map {
            // Each product gets the parent collection's id and name, with null turned into an
            // empty string, so a collection whose id is null passes "" to every product.
            ShopProductElementUiModel(
                it,
                remoteModel.id ?: "",
                remoteModel.name ?: "",
            )
        },
        isAds,
        position,
        remoteModel.deeplink,
    )
    // This is fixed for the class, so every instance maps to the same list view type whatever its
    // displayType is.
    override val itemViewType: UiModelItemViewType
        get() = UiModelItemViewType.ShopSnackbarCollectionUiModel
}
