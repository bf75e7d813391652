/*
 * Fills one feature row from a FeatureItems entry and can be used as a plain function value that
 * takes a view holder and the item. The compact logo layout and the large card layout always both
 * get the same image and name. isLarge then picks which layout is shown by hiding the other, and
 * the small title is hidden along with the compact logo. Because every text view is set on each
 * call, a recycled row never keeps the previous item's name or description.
 */
package com.app.smytten.ui.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.R
import com.app.smytten.data.model.ResponseDiscoverProduct
import com.app.smytten.extra.loadImage
import com.app.smytten.extra.setHtml

internal object FeatureItemBinder : (RecyclerView.ViewHolder, ResponseDiscoverProduct.FeatureItems) -> Unit {
    override fun invoke(holder: RecyclerView.ViewHolder, item: ResponseDiscoverProduct.FeatureItems) {
        holder.itemView.findViewById<ImageView>(R.id.iv_logo)
            .loadImage(item.image, item.image)
        holder.itemView.findViewById<ImageView>(R.id.iv_logo_large)
            .loadImage(item.image, item.image)
        holder.itemView.findViewById<TextView>(R.id.tv_feature_title).text = item.name
        holder.itemView.findViewById<TextView>(R.id.tv_feature_title_large).text = item.name
        // A null description is bound as an empty string, which clears text left from a recycled
        // row.
        holder.itemView.findViewById<TextView>(R.id.tv_feature_desc_large).setHtml(item.description ?: "")

        // Large items show only the large card; all others show the logo block and its title.
        if (item.isLarge) {
            holder.itemView.findViewById<View>(R.id.cl_feature_logo).visibility = View.GONE
            holder.itemView.findViewById<View>(R.id.cv_feature_large).visibility = View.VISIBLE
            holder.itemView.findViewById<View>(R.id.tv_feature_title).visibility = View.GONE
        } else {
            holder.itemView.findViewById<View>(R.id.cl_feature_logo).visibility = View.VISIBLE
            holder.itemView.findViewById<View>(R.id.cv_feature_large).visibility = View.GONE
            holder.itemView.findViewById<View>(R.id.tv_feature_title).visibility = View.VISIBLE
        }
    }
}
