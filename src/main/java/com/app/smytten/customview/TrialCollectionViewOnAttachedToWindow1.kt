/*
 * Binds one FeaturedDetail into a row's views. It looks each view up by id on the holder's
 * itemView and sets the image, the title and the count. The trailing Unit gives the lambda the
 * type (ViewHolder, FeaturedDetail) -> Unit.
 */
package com.app.smytten.customview

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.R
import com.app.smytten.data.model.frontlist.FeaturedDetail
import com.app.smytten.extra.loadImage

private val TrialCollectionViewOnAttachedToWindow1 =
    { holder: RecyclerView.ViewHolder, item: FeaturedDetail ->
        val iv = holder.itemView.findViewById<ImageView>(R.id.iv_root_app_popup_trial_row)
        iv.loadImage(item.image)
        holder.itemView.findViewById<TextView>(R.id.tv_root_app_popup_trial_row).text =
            item.title
        holder.itemView.findViewById<TextView>(R.id.tv_root_app_popup_trial_row_count).text =
            item.count
        Unit
    }
