/*
 * Binds one offer row of the cart's address and payment list: the offer icon goes into the info
 * image, and the title is set with the offer's own text colour. It is a stateless function object,
 * so one instance can serve every holder passed to it.
 */
package com.app.smytten.ui.cart

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.R
import com.app.smytten.data.model.ResponseCart
import com.app.smytten.extra.loadImage
import com.app.smytten.extra.setTxtColor

internal object CartAddressPaymentEddFirstOffer : (RecyclerView.ViewHolder, ResponseCart.OfferItem) -> Unit {

    /**
     * The views are looked up on each call rather than cached in the holder, so this works for any
     * holder whose layout has these two ids.
     */
    override operator fun invoke(holder: RecyclerView.ViewHolder, item: ResponseCart.OfferItem) {
        val itemView = holder.itemView
        itemView.findViewById<ImageView>(R.id.iv_payment_info).loadImage(item.icon)
        itemView.findViewById<TextView>(R.id.tv_payment_title).also {
            it.text = item.title
            it.setTxtColor(item.text_color)
        }

    }
}
