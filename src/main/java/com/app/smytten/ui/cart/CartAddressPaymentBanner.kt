/*
 * Binds a magic-card banner row by loading the card's image into the row's banner ImageView,
 * logging the card's ratio first when it is present. As an object that implements the function
 * type, it can be passed directly wherever a (ViewHolder, MagicCard) -> Unit binder is expected.
 */
package com.app.smytten.ui.cart

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.R
import com.app.smytten.data.model.ResponseMagicCard
import com.app.smytten.extra.loadImage
import com.app.smytten.extra.loge

internal object CartAddressPaymentBanner : (RecyclerView.ViewHolder, ResponseMagicCard.MagicCard) -> Unit {

    override operator fun invoke(holder: RecyclerView.ViewHolder, subItem: ResponseMagicCard.MagicCard) {
        subItem.ratio?.let { loge(it) }
        holder.itemView.findViewById<ImageView>(R.id.iv_row_shop_banner)
            .loadImage(subItem.image)
    }
}
