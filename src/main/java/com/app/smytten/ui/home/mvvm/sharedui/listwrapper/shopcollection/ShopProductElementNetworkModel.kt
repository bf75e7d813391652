/*
 * Holds one product entry of a shop collection as it arrives from the network, with Gson filling
 * each property from the JSON key named in its SerializedName annotation. Nearly every field is
 * nullable, so code reading it must allow for keys that are absent or null. The cart quantity and
 * both variant lists are var, so they can be changed on the same object after parsing.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection

import androidx.annotation.Keep
import com.app.smytten.data.model.ResponseProductDetail
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from renaming or removing this class, which matters because Gson finds
 * the JSON keys on its fields by reflection.
 */
@Keep
data class ShopProductElementNetworkModel(
    @SerializedName("id") val productId: String?,
    @SerializedName("name") val productName: String?,
    @SerializedName("brand_name") val brandName: String?,
    @SerializedName("size") val productSize: String?,
    @SerializedName("color") val productColor: String?,
    @SerializedName("image_url") val productImage: String?,
    @SerializedName("placeholder_color") val placeholderColor: String?,
    @SerializedName("free_gift_icon") val freeGiftIcon: String?,
    @SerializedName("sku") val sku: String,
    @SerializedName("offer_text") val offer_text: String?,
    @SerializedName("featured_icon") val featuredIcon: String?,
    @SerializedName("product_cart_qty") var productCartQty: Int?,
    @SerializedName("rating") val rating: Float?,
    @SerializedName("price") val price: Int?,
    @SerializedName("mrp") val mrp: Int?,
    @SerializedName("is_favorite") val isFavorite: Boolean? = false,
    @SerializedName("discount") val discount: String?,
    @SerializedName("discountPer") val discountPer: Int?,
    @SerializedName("category_id") val categoryId: String?,
    @SerializedName("category") val category: String?,
    @SerializedName("subcategory") val subcategory: String?,
    @SerializedName("collection") val collection: String?,
    @SerializedName("quantity") val quantity: Int?,
    @SerializedName("size_count") val sizeCount: Int?,
    @SerializedName("shade_count") val shadeCount: Int?,
    @SerializedName("adId") val adId: String?,
    @SerializedName("callback") val callback: JsonObject?,
    @SerializedName("variant_size") var variantSize: List< ResponseProductDetail.Variant?>? = null,
    @SerializedName("variant_color") var variantColor: List<ResponseProductDetail.Variant?>? = null
)
