/*
 * Holds the resolved display values for a list header, built from a BaseNetworkWrapperModel by the
 * secondary constructor, which fills every missing string with a fallback.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper

import com.app.smytten.extra.parseColor

data class ItemHeaderUiModel(
    var id: String,
    var title: String,
    val titleColor: Int?,
    val subTitle: String,
    val subtitleColor: Int?,
    val headerImage: String,
    val ratio: Float?,
    val isViewAll: Boolean,
    val viewAllText: String,
    val deeplink: String?,
    val inputType: String,
    val bgColor: String?,
    val bgImage: String?
) {
    /**
     * Fallbacks run title then name, headerImage then image, and each colour then textColor then
     * "#000000" before parseColor; isViewAll is true only for a non-empty viewAllText, so "See
     * all" gives true and null false.
     */
    constructor(model: BaseNetworkWrapperModel, isGridType: Boolean = false) : this(
        model.id ?: "",
        model.title ?: model.name ?: "",
        (model.titleColor ?: model.textColor ?: "#000000").parseColor(),
        model.subTitle ?: "",
        (model.subtitleColor ?: model.textColor ?: "#000000").parseColor(),
        model.headerImage ?: model.image ?: "",
        model.ratio,
        model.viewAllText.isNullOrEmpty().not(),
        model.viewAllText ?: "",
        model.deeplink ?: "",
        model.inputType ?: "",
        model.bgColor ?: "#ffffff",
        model.bgImage
    )

}
