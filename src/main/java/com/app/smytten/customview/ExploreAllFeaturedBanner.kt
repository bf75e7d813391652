package com.app.smytten.customview

import android.content.Context
import android.view.View
import com.app.smytten.data.model.frontlist.BannerDetail

/**
 * The "explore all" banner: the whole row is one tap target, handled by [onViewClickListener].
 * Its model carries no image or text fields yet.
 */
class ExploreAllFeaturedBanner(context: Context) : ShopFrontRowView(context) {
    var onViewClickListener: ((View?) -> Unit)? = null

    init {
        setOnClickListener { onViewClickListener?.invoke(it) }
    }

    fun setData(data: BannerDetail, suffix: String) = bindRow(null, null, emptyList(), suffix)
}
