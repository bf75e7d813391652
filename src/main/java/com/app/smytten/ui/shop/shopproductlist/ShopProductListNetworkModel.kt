package com.app.smytten.ui.shop.shopproductlist

import androidx.annotation.Keep
import com.app.smytten.data.model.ResponseShopProduct
import com.app.smytten.data.model.ResponseTrial
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.FeedViewNetworkModelMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.ShopProductElementNetworkModel
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * One page of a shop listing (POST product/v2 or product/anchor_brand). JSON names follow the
 * trial listing's (ResponseTrial.Contents) where the two share a field. store.assets stays raw
 * JSON because the view model parses it with its own list type.
 */
@Keep
data class ShopProductListNetworkModel(
    @SerializedName("products") val items: List<ShopProductElementNetworkModel>?,
    @SerializedName("store") val store: Store?,
    @SerializedName("assets") val assets: List<FeedViewNetworkModelMarker>?,
    @SerializedName("web_url") val webUrl: String?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("header_text") val headerText: String?,
    @SerializedName("logo_placeholder_color") val logoPlaceholderColor: String?,
    @SerializedName("subcat_highlights") val subCategoryHighLights: List<ResponseShopProduct.SubcatHighlight>?,
    @SerializedName("sort") val sort: ArrayList<ResponseTrial.Sort>?,
    @SerializedName("total_count") val totalCount: Int?,
    @SerializedName("sort_by") val sortType: Int?,
    @SerializedName("filters") val filters: JsonElement?,
) {
    @Keep
    data class Store(
        @SerializedName("id") val id: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("grid_view") val gridView: Boolean?,
        @SerializedName("assets") val assets: JsonElement?,
        @SerializedName("banner") val banner: String?,
    )
}
