/*
 * Holds one product tile of a trial collection as Gson reads it from the server, with each
 * property bound to its JSON key through SerializedName. A second constructor builds a tile from a
 * banner element instead. It copies only the banner's image, placeholder colour and deeplink and
 * fills every other field with a blank, zero, false or null value.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection

import androidx.annotation.Keep

import com.app.smytten.data.model.frontlist.FeedbackRedirect
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview.BannerViewElementNetworkModel
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming this class and its members, which Gson fills
 * by reflection; deeplink is the only property that can be reassigned after construction.
 */
@Keep
data class TrialProductElementNetworkModel(
    @SerializedName("id")
    val productId: String,
    @SerializedName("name")
    val productName: String,
    @SerializedName("summary")
    val summary: String?,
    @SerializedName("size")
    val productSize: String?,
    @SerializedName("image")
    val productImage: String?,
    @SerializedName("sku")
    val sku: String,
    @SerializedName("ribbon_text")
    val ribbonText: String?,
    @SerializedName("brand")
    val brand: String?,
    @SerializedName("placeholder_color")
    val placeholderColor: String?,
    @SerializedName("product_count")
    val productCount: Int?,
    @SerializedName("line_key")
    val lineKey: String?,
    @SerializedName("earn_key")
    val earnKey: String?,
    @SerializedName("no_rate_text")
    val noReviewText: String?,
    @SerializedName("no_rate_icon")
    val noReviewIcon: String?,
    @SerializedName("is_trending")
    val isRibbonAvailable: Boolean? = false,
    @SerializedName("product_point")
    val numberOfPointCostPrice: Int,
    @SerializedName("price")
    val price: Int,
    @SerializedName("average_rating")
    val totalAverageRating: Float?,
    @SerializedName("rate_count")
    val totalNumberOfReviews: Int?,
    @SerializedName("rating")
    val rating: Int,
    @SerializedName("canAddToCart")
    val canAddToCart: Boolean = true,
    @SerializedName("canAddToWishList")
    val canAddToWishList: Boolean = false,
    @SerializedName("isAddedToWishList")
    val isAddedToWishList: Boolean = false,
    @SerializedName("is_favorite")
    val isFavorite: Boolean = false,
    @SerializedName("fullSize")
    val fullSize: Boolean = false,
    @SerializedName("question")
    val question: String?,
    @SerializedName("question2")
    val question2: String?,
    @SerializedName("category_name")
    val category: String?,
    @SerializedName("subcategory_name")
    val subcategory: String?,
    @SerializedName("collection_name")
    val collection: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("redirect")
    val redirect: FeedbackRedirect?,
    @SerializedName("featured_icon")
    val featured_icon: String?,
    @SerializedName("quantity")
    val quantity: Int?,
    @SerializedName("adId")
    val adId: String?,
    @SerializedName("callback")
    val callback: JsonObject?,
    @SerializedName("free_gift_icon")
    val freeGiftIcon: String?,
    @SerializedName("bucks")
    val bucks: Int?,


    var deeplink: String?
) {

    // Arguments are positional and must follow the primary constructor's 39-parameter order
    // exactly. Here canAddToCart is passed false, overriding its default of true, so a
    // banner-built tile offers no add-to-cart. With a null model, productImage and
    // placeholderColor become null, while deeplink falls back to "" through the elvis operator.
    constructor(model: BannerViewElementNetworkModel?):this(
        "", "", "", "", model?.image, "", "", "", model?.placeholderColor, 0, "", "",
        "", "", false, 0, 0, 0f, 0, 0, false, false, false, false, false,
        "", "", "", "", "", "", null, "", 0,"",null,"",0, model?.deeplink ?: ""
    )

}
