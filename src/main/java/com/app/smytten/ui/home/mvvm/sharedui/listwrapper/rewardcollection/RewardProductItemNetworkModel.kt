/*
 * Describes one reward product as received over the network, mapping each JSON key onto a Kotlin
 * property through Gson's SerializedName, so property names can differ from the wire keys.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.rewardcollection

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Keep stops the shrinker from removing or renaming these members, which Gson finds by reflection
 * when filling the model.
 */
@Keep
data class RewardProductItemNetworkModel(
    @SerializedName("id")
    val productId: String,
    @SerializedName("title")
    val productName: String,
    @SerializedName("category")
    val category: String?,
    @SerializedName("subcategory")
    val subcategory: String?,
    @SerializedName("collection")
    val collection: String?,
    @SerializedName("size")
    val productSize: String?,
    @SerializedName("sample_image")
    val productImage: String?,
    @SerializedName("sku_id")
    val sku: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("brand_name")
    val brand: String?,
    @SerializedName("price")
    val price: Int,
    @SerializedName("inventory")
    val inventory: Int,
    @SerializedName("question")
    val question: String?,
    @SerializedName("question2")
    val question2: String?,
    @SerializedName("referral_point")
    val referral_point: Int?
)
