/*
 * Turns one brand element from the server, whose fields may all be null, into a non-null model for
 * a brand curation list. Each missing field gets a default: an empty string, zero, a fixed colour,
 * or a 0.75 ratio. The secondary constructor does this mapping, and the companion's DiffUtil
 * callback lets a list adapter match and refresh the resulting models.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand

import androidx.recyclerview.widget.DiffUtil

import com.app.smytten.enums.DeeplinkAndNotification

/**
 * position is the only mutable field, and the mapping constructor always starts it at 0.
 */
data class BrandCurationStandardWrapperModel(
    val id: String,
    val title: String,
    val image: String,
    val placeholderColor: String,
    val deeplink: String,
    val subTitle: String,
    val bgColor: String,
    val isSubTitleAvailable: Boolean,
    val isTrial: Boolean,
    val ratio: Float,
    val parentId: String,
    val parentName: String,
    val inputType: String,
    val ctaTextColor: String,
    val ctaBgColor: String,
    val categoryId: Int,
    val subcategoryId: Int,
    val collectionId: Int,
    val storeId: Int,
    var position: Int,
    val anchorBrandView: Boolean
) {
    /**
     * A null or blank deeplink is replaced by a shop link built from anchorBrandView, title,
     * storeId as text and id. For subtitles, count "12" with subTitle "New" gives "12", while
     * count "0" or null gives "New". isSubTitleAvailable is true for any non-null count, "0"
     * included.
     */
    constructor(
        parentId: String,
        parentName: String,
        remote: BranCurationStandardElementWrapperNetworkModel,
        inputType: String,
        isTrial: Boolean
    ) : this(
        id = remote.id ?: "",
        title = remote.title ?: "",
        image = remote.image ?: "",
        placeholderColor = remote.placeholderColor ?: "",
        // Without a deeplink from the server, build a shop link for the brand
        deeplink = if (remote.deeplink.isNullOrBlank()) DeeplinkAndNotification.getShopAnchorBrandLink(
            remote.anchorBrandView ?: false, remote.title ?: "", remote.storeId?.toString() ?: "", remote.id ?: ""
        ) else remote.deeplink  ?: "",
        subTitle = if (remote.count == "0") (remote.subTitle?: "") else (remote.count?: remote.subTitle?: "") ,
        bgColor = remote.bgColor ?: "#ffffff",
        isSubTitleAvailable = remote.count != null,
        isTrial = isTrial,
        ratio = remote.ratio ?: .75f,
        parentId = parentId,
        parentName = parentName,
        inputType = inputType,
        ctaTextColor = remote.ctaTextColor ?: "#000000",
        ctaBgColor = remote.ctaBgColor ?: "#ffffff",
        categoryId = remote.categoryId ?: 0,
        subcategoryId = remote.subcategoryId ?: 0,
        collectionId = remote.collectionId ?: 0,
        storeId = remote.storeId ?: 0,
        position = 0,
        anchorBrandView = remote.anchorBrandView?: false
    )

    companion object {
        val DIFF_UTIL = object : DiffUtil.ItemCallback<BrandCurationStandardWrapperModel>() {
            // Identity rests on the image string alone, so two brands sharing an image, or several
            // whose image was null and so got the same default, count as one item.
            override fun areItemsTheSame(
                oldItem: BrandCurationStandardWrapperModel,
                newItem: BrandCurationStandardWrapperModel
            ): Boolean = oldItem.image == newItem.image

            // Data class equality compares every constructor field, position included.
            override fun areContentsTheSame(
                oldItem: BrandCurationStandardWrapperModel,
                newItem: BrandCurationStandardWrapperModel
            ): Boolean = oldItem == newItem

            // The payload is the whole new model, so a partial bind gets every new value.
            override fun getChangePayload(
                oldItem: BrandCurationStandardWrapperModel,
                newItem: BrandCurationStandardWrapperModel
            ): BrandCurationStandardWrapperModel = newItem
        }
    }
}
