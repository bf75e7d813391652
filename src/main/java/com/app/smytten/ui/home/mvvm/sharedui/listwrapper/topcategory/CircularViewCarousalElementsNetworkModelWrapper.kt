/*
 * Maps one circular carousel element from server JSON with Gson. @Keep stops code shrinking from
 * removing or renaming the class.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.topcategory

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class CircularViewCarousalElementsNetworkModelWrapper(
    @SerializedName("id") val id: Int,
    @SerializedName("label") val label: String,
    @SerializedName("image") val image: String,
    @SerializedName("deeplink") val deeplink:String,
    @SerializedName("navigationCode") val navigationCode: Int,
)
