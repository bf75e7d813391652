package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.discoverable

import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil
import com.app.smytten.data.model.ResponseMagicCard
import com.google.gson.annotations.SerializedName

@Keep
data class ShopDiscoverableElementDataNetworkModel(
    @SerializedName("id")
    val id: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("cta")
    val cta: String?,
    @SerializedName("image_url")
    val image: String?,
    @SerializedName("placeholder_color")
    val placeholderColor: String?,
    @SerializedName("anchor_brand_view")
    val isAnchorBrand: Boolean?,

    @SerializedName("redirect")
    val redirect: ResponseMagicCard.MagicCard?,



    ) {

    companion object {
        /**
         * Items are matched by image URL; contents compare every field, so edits to title, subtitle,
         * cta or redirect trigger a rebind. Two items with null images count as the same item.
         */
        val DIFF_UTIL = object : DiffUtil.ItemCallback<ShopDiscoverableElementDataNetworkModel>() {
            override fun areItemsTheSame(oldItem: ShopDiscoverableElementDataNetworkModel, newItem: ShopDiscoverableElementDataNetworkModel): Boolean {
                return oldItem.image == newItem.image
            }

            override fun areContentsTheSame(oldItem: ShopDiscoverableElementDataNetworkModel, newItem: ShopDiscoverableElementDataNetworkModel): Boolean {
                return oldItem == newItem
            }
        }
    }
}
