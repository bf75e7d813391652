/*
 * Groups the banner elements found under a carousel's detail key with their input_type and
 * optional position and priority; unlike the outer model, its data list is declared non-null.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerfeatured

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FeaturedBannerViewCarousalNetworkModelItemWrapper (
    @SerializedName("data")
    val item : List<FeaturedBannerViewElementNetworkModel>,
    @SerializedName("input_type")
    val inputType : String,

    @SerializedName("position")
    val position: Int?,

    @SerializedName("priority")
    val priority: Int?
)
