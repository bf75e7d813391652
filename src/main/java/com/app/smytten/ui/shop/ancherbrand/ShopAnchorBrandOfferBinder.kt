/*
 * Stateless function object that fills a RecyclerView item view from an anchor-brand offer. It
 * looks up each child view by id on every bind and sets the text, the badges and the image.
 */
package com.app.smytten.ui.shop.ancherbrand

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.R
import com.app.smytten.data.model.ResponseAnchorBrand
import com.app.smytten.extra.hide
import com.app.smytten.extra.invisible
import com.app.smytten.extra.loadImage
import com.app.smytten.extra.visible

object ShopAnchorBrandOfferBinder :
    (RecyclerView.ViewHolder, ResponseAnchorBrand.Offer) -> Unit {
    override fun invoke(holder: RecyclerView.ViewHolder, offer: ResponseAnchorBrand.Offer) {
        holder.itemView.run {
            findViewById<TextView>(R.id.tv_offer_title).text = offer.name
            findViewById<TextView>(R.id.tv_offer_subtitle).text = offer.description
            // The expiry text is set even when expiry is null. The ll_expiry row's visibility then
            // follows whether expiry is non-blank.
            findViewById<TextView>(R.id.tv_offer_expiry).text = "Expiry Date: ${offer.expiry}"
            findViewById<View>(R.id.ll_expiry).visible(offer.expiry.isNullOrBlank().not())
            findViewById<TextView>(R.id.tv_proceed).text = offer.cta

            findViewById<View>(R.id.iv_is_new).visible(offer.is_new)

            // iv_is_new1 is never made visible here: new offers call invisible() on it and all
            // others call hide().
            if (offer.is_new) {
                findViewById<View>(R.id.iv_is_new1).invisible()
            } else {
                findViewById<View>(R.id.iv_is_new1).hide()
            }

            findViewById<ImageView>(R.id.iv_offer).loadImage(offer.image)
        }
    }
}
