/*
 * The JSON shape of one brand entry. SerializedName maps each key to a property, and @Keep keeps
 * the class and its fields from being stripped or renamed, since Gson fills them by reflection.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.luxe

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class BrandListElementWrapperNetworkModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("subtitle")
    val subTitle: String?,
    @SerializedName("image")
    val image: String,
    @SerializedName("brand_description")
    val brandDescription: String?,
    @SerializedName("brand_view")
    val brandView: Boolean,
)
