/*
 * Describes one pass card as Gson reads it from JSON: background image and colour, inner image,
 * placeholder colour, id, title, description and aspect ratio. BlackFridayPassUiModel's secondary
 * constructor copies these fields and swaps nulls for defaults.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.blackfriday

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class BlackFridayPassElementNetworkModel(@SerializedName("bg_image") val bgImage: String?,
                                              @SerializedName("bg_color") val bgColor: String?,
                                              @SerializedName("image") val innerImage: String?,
                                              @SerializedName("placeholder_color") val placeholderColor: String?,
                                              @SerializedName("id") val id: String,
                                              @SerializedName("title") val title: String?,
                                              @SerializedName("description") val description: String,
                                              @SerializedName("ratio") val ratio: Float)
