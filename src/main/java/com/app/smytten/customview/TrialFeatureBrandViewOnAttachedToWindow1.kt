/*
 * Binds one FeaturedDetail into a featured-brand row. It loads the image with the item's
 * placeholder_color, and it sets the title and count and switches each view's visibility depending
 * on whether that text is blank. A failure on one row is logged through loge instead of being
 * thrown. The trailing Unit fixes the lambda's return type.
 */
package com.app.smytten.customview

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.R
import com.app.smytten.data.model.frontlist.FeaturedDetail
import com.app.smytten.extra.loadImage
import com.app.smytten.extra.loge
import com.app.smytten.extra.visible

private val TrialFeatureBrandViewOnAttachedToWindow1 =
    { holder: RecyclerView.ViewHolder, item: FeaturedDetail ->
        val itemView = holder.itemView
        try {
            val preferredProduct = itemView.findViewById<ImageView>(R.id.iv_row_trial_feature)
            preferredProduct.loadImage(item.image, item.placeholder_color)
            itemView.findViewById<TextView>(R.id.tv_row_featured_title).text = item.title
            // Marking the title selected lets a TextView set up for marquee scroll its text.
            itemView.findViewById<TextView>(R.id.tv_row_featured_title).isSelected = true
            itemView.findViewById<View>(R.id.tv_row_featured_title)
                .visible(!item.title.isNullOrBlank())
            itemView.findViewById<TextView>(R.id.tv_row_featured_count).text = item.count
            itemView.findViewById<View>(R.id.tv_row_featured_count)
                .visible(!item.count.isNullOrBlank())
        } catch (e: Exception) {
            loge(e)
        }
        Unit
    }
