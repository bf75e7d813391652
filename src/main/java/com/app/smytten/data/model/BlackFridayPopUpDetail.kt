/*
 * A pop-up response whose inherited content field holds JSON text. Reading content_2 parses that
 * text with Gson into Content on every access, creating a fresh object each time. Changes made to
 * a returned Content are therefore lost on the next read.
 */
package com.app.smytten.data.model

import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.ShopProductElementUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class BlackFridayPopUpDetail : BaseResponse() {


    /**
     * Without the JvmName, the property getter would have the same JVM signature as the explicit
     * getContent_2 function below and fail to compile.
     */
    @get:JvmName("content2")
    val content_2: BlackFridayPopUpDetail.Content get() {
        return Gson().fromJson(content, BlackFridayPopUpDetail.Content::class.java)
    }

    /** Call form of [content_2], as some callers write it. */
    fun getContent_2(): BlackFridayPopUpDetail.Content = content_2

    inner class Content {

        @SerializedName("title")
        var title: String? = null

        /**
         * The JSON key title1 is read into cart_title.
         */
        @SerializedName("title1")
        var cart_title: String? = null

        @SerializedName("cta")
        var cta_text: String? = null

        @SerializedName("product_image")
        var productImage: String? = null

        @SerializedName("size")
        var size: String? = null

        @SerializedName("product_name")
        var productName: String? = null

        @SerializedName("mrp")
        var mrp: Int? = null

        @SerializedName("product_id")
        var productId: String? = null

        @SerializedName("icon_url")
        var iconUrl: String? = null

        @SerializedName("brand_name")
        var brandName: String? = null

        @SerializedName("bg_color")
        var bgColor: String? = null

        @SerializedName("border_color")
        var borderColor: String? = null

        @SerializedName("cta_color")
        var ctaColor: String? = null

        /**
         * Stays null when in_cart is missing from the JSON.
         */
        @SerializedName("in_cart")
        var inCart: Boolean? = null

        /**
         * These two fields have no SerializedName, so Gson can only fill them from JSON keys
         * matching their field names exactly.
         */
        var product: ShopProductElementUiModel? = null
        var productElementUiModel: TrialProductElementUiModel? = null

    }
}
