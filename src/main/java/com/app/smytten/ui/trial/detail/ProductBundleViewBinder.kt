/*
 * Fills a bundle product row with the bundle's image, brand, title and size. It is a singleton
 * function object that takes the row's ViewHolder and the item, and it looks up each view by id on
 * every bind.
 */
package com.app.smytten.ui.trial.detail

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.R
import com.app.smytten.data.model.ResponseDiscoverProduct
import com.app.smytten.extra.loadImage

object ProductBundleViewBinder :
    Function2<RecyclerView.ViewHolder, ResponseDiscoverProduct.ProductBundle?, Unit> {
    override fun invoke(
        view: RecyclerView.ViewHolder,
        item: ResponseDiscoverProduct.ProductBundle?
    ) {
        val imageView1 = view.itemView.findViewById<ImageView>(R.id.cv_product_image)
        imageView1.loadImage(item?.image, item?.image)

        // With a null item, every text view is given null text, which TextView shows as empty.
        view.itemView.findViewById<TextView>(R.id.tv_product_brand)
            .setText(item?.brand_name)
        view.itemView.findViewById<TextView>(R.id.tv_product_title)
            .setText(item?.title)
        view.itemView.findViewById<TextView>(R.id.tv_product_size)
            .setText(item?.size)
    }


}
