/*
 * Holds one element parsed from JSON: title, count, subtitle, image with placeholder color and
 * ratio, deeplink, color strings and optional store, category, subcategory and collection ids.
 * Every field is nullable, so absent keys stay null; only title and deeplink are var and can be
 * reassigned after parsing.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BranCurationStandardElementWrapperNetworkModel(
        @SerializedName("id")
        val id:String?,
        @SerializedName("title")
        var title: String?,
        @SerializedName("count")
        val count: String?,
        @SerializedName("subtitle")
        val subTitle: String?,
        @SerializedName("image")
        val image:String?,
        @SerializedName("placeholder_color")
        val placeholderColor: String?,
        @SerializedName("deeplink")
        var deeplink: String?,
        @SerializedName("cta_bg_color")
        val ctaBgColor: String?,
        @SerializedName("bg_color")
        val bgColor: String?,
        @SerializedName("cta_text_color")
        val ctaTextColor: String?,
        @SerializedName("ratio")
        val ratio: Float?,
        @SerializedName("store_id")
        val storeId: Int?,
        @SerializedName("category_id")
        val categoryId: Int?,
        @SerializedName("subcategory_id")
        val subcategoryId: Int?,
        @SerializedName("collection_id")
        val collectionId: Int?,
        @SerializedName("anchor_brand_view")
        val anchorBrandView: Boolean?
)
