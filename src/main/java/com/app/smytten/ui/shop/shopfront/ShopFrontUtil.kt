/*
 * Turns one shop-front row of JSON into a ShopFrontList whose data is already typed for that row's
 * kind. The @JsonAdapter annotation makes Gson hand each row to Rows.deserialize. That method
 * reads the type string, maps it to a model through modelOf, and deserializes data through the
 * context as that model. Priority is copied as a nullable Int. A type with no mapping keeps its
 * type and priority but gets null data, so callers must handle rows whose data is null.
 */
package com.app.smytten.ui.shop.shopfront

import com.app.smytten.data.model.ResponseMagicCard
import com.app.smytten.data.model.ResponsePopup
import com.app.smytten.data.model.ResponseProductCollection
import com.app.smytten.data.model.ResponseProductDetail
import com.app.smytten.data.model.ResponseShopCollection
import com.app.smytten.data.model.ResponseSubCategoryGrid
import com.app.smytten.data.model.frontlist.AnchorProducts
import com.app.smytten.data.model.frontlist.BannerDetail
import com.app.smytten.data.model.frontlist.ShopAnchorDeals
import com.app.smytten.data.model.frontlist.ShopAnchorDiscovery
import com.app.smytten.data.model.frontlist.ShopAnchorReviews
import com.app.smytten.data.model.frontlist.ShopFeaturedBrand
import com.app.smytten.data.model.frontlist.ShopFeaturedCollection
import com.app.smytten.data.model.frontlist.StoreDetail
import com.app.smytten.enums.ShopFrontType
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.category.ShopAnchorCategory
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.story.StatusStory
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.JsonAdapter
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Holds the shop-front row model. Rows arrive as JSON and are dispatched on [ShopFrontList.type]
 * (through `getShopFrontType()`); [Rows] reads each row's `data` as the model that
 * ShopFrontAdapter binds for that type.
 */
object ShopFrontUtil {

    /**
     * Because the annotation sits on the class, Gson uses Rows wherever a ShopFrontList is read,
     * including each element of a list of rows.
     */
    @JsonAdapter(Rows::class)
    data class ShopFrontList(val type: String, val data: Any?, val priority: Int?)

    /** A type the adapter does not bind keeps no data, so its row stays empty. */
    class Rows : JsonDeserializer<ShopFrontList> {
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): ShopFrontList {
            // Gson's getAsJsonObject throws IllegalStateException when a row is not a JSON object,
            // so a malformed row fails the whole parse.
            val row = json.asJsonObject
            // A missing or JSON-null type becomes an empty string, which no enum constant's name
            // equals, so such a row falls to the else branch of modelOf.
            val type = row.get("type")?.takeUnless { it.isJsonNull }?.asString.orEmpty()
            val dataType = modelOf(type)
            // Data is dropped when it is absent, JSON null, or its type has no model. Otherwise
            // the context parses it with any adapters registered on the Gson instance; for
            // example, type "COLLECTION" yields a ResponseShopCollection.
            val data = row.get("data")?.takeUnless { it.isJsonNull || dataType == null }
                ?.let { context.deserialize<Any>(it, dataType) }
            // A priority that is present but not numeric makes getAsInt throw
            // NumberFormatException rather than yield null.
            return ShopFrontList(type, data, row.get("priority")?.takeUnless { it.isJsonNull }?.asInt)
        }

        /**
         * Matching is exact and case-sensitive against enum constant names, and several types
         * share one model class.
         */
        private fun modelOf(type: String): Type? = when (type) {
            ShopFrontType.STORE.name, ShopFrontType.SUPER_STORE.name -> StoreDetail::class.java
            ShopFrontType.COLLECTION.name -> ResponseShopCollection::class.java
            // AD_CONTENT_1 is the one type whose data is a JSON array. The TypeToken keeps the
            // element type so the items parse as MagicCard objects instead of generic maps.
            ShopFrontType.AD_CONTENT_1.name -> object : TypeToken<ArrayList<ResponseMagicCard.MagicCard>>() {}.type
            ShopFrontType.MAGIC_CARD.name, ShopFrontType.APP_VIDEO.name -> ResponseMagicCard.MagicCard::class.java
            ShopFrontType.PRODUCT_COLLECTION.name, ShopFrontType.USER_TRIED_PRODUCTS.name,
            ShopFrontType.TRIAL_PRODUCT.name, ShopFrontType.SHOP_PRODUCT.name -> ResponseProductCollection::class.java
            ShopFrontType.SUBCATEGORY_GRID_1.name -> ResponseSubCategoryGrid::class.java
            ShopFrontType.VIDEO_COLLECTION.name -> StatusStory::class.java
            ShopFrontType.FEATURED_BRAND.name, ShopFrontType.TRIAL_COLLECTION.name,
            ShopFrontType.SHOP_COLLECTION.name -> ShopFeaturedBrand::class.java
            ShopFrontType.FEATURED_COLLECTION.name -> ShopFeaturedCollection::class.java
            ShopFrontType.POPUP_HEADER.name -> ResponsePopup.Offer::class.java
            ShopFrontType.DEAL_OF_THE_DAY.name -> ShopAnchorDeals::class.java
            ShopFrontType.DISCOVERABLE.name -> ShopAnchorDiscovery::class.java
            ShopFrontType.FEATURED_BANNER.name -> BannerDetail::class.java
            ShopFrontType.CATEGORY_COLLECTION.name -> ShopAnchorCategory::class.java
            ShopFrontType.CUSTOMER_REVIEW.name -> ShopAnchorReviews::class.java
            ShopFrontType.PRODUCT_GRIDS.name -> ResponseProductDetail::class.java
            ShopFrontType.PRODUCT_GRID.name -> AnchorProducts::class.java
            else -> null
        }
    }
}
