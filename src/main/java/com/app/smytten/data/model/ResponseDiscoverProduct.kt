/*
 * Holds a product's detail: ids, texts, price and points, cart quantity and inventory, category
 * names, links, images with video flags, attribute and bundle lists, and the more-products cards.
 * rating_info stays raw JSON, so its shape is left to whoever reads it.
 */
package com.app.smytten.data.model

import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementNetworkModel
import com.google.gson.JsonElement

class ResponseDiscoverProduct {
    var id: Int? = null
    var title: String? = null
    var brand_name: String? = null
    var brand_icon: String? = null
    var bg_color: String? = null
    var sku_id: String? = null
    var price: Int? = null
    var referral_point: Int? = null
    var cart_quantity: Int? = null
    var inventory: Int? = null
    var category: String? = null
    var subcategory: String? = null
    var collection: String? = null
    var more_description: String? = null
    var rating_info: JsonElement? = null
    var sample_image: String? = null
    var web_url: String? = null
    var share_link: String? = null
    var share_url: String? = null
    var question2: String? = null
    var images: List<String>? = null
    var images_new: List<VideoThumbnail>? = null
    var product_attributes: List<Feature>? = null
    /**
     * Bundled products, each with a title, brand, image and size.
     */
    var product_bundles: List<ProductBundle>? = null
    /** The trial detail's "more products" row, cards of the trial feed's kind. */
    var more_products: List<TrialProductElementNetworkModel>? = null
    /** Width to height of the product images. */
    var image_ratio: Float? = null

    /**
     * An inner class, so each thumbnail holds a reference to an enclosing ResponseDiscoverProduct
     * and can only be built through one.
     */
    inner class VideoThumbnail {
        var url: String? = null
        var video_thumbnail: String? = null
        var video_flag: Boolean? = null
    }

    class Feature

    class FeatureItems {
        var name: String? = null
        var description: String? = null
        var image: String? = null
        /**
         * Defaults to false rather than null when nothing sets it.
         */
        var isLarge: Boolean = false
    }

    class ProductBundle {
        var title: String? = null
        var brand_name: String? = null
        var image: String? = null
        var size: String? = null
    }
}
