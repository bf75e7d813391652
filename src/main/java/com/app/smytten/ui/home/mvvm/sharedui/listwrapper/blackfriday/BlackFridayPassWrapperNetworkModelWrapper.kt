/*
 * Models the detail object Gson reads for a pass entry: its id, its input type and the list of
 * pass cards under the data key.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.blackfriday

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class BlackFridayPassWrapperNetworkModelWrapper(@SerializedName("id") val id: String,
                                                     @SerializedName("input_type") val inputType: String,
                                                     @SerializedName("data") val passList: List<BlackFridayPassElementNetworkModel>)
