/*
 * A row holder that writes a TopHeaderString's offer text, background color and text color onto a
 * single TextView.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.loader

import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.databinding.ShopProductlistHeaderItemBinding
import com.app.smytten.extra.setBgColor
import com.app.smytten.extra.setTxtColor

class TopHeaderStringViewHolder(private val binding: ShopProductlistHeaderItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(offer: TopHeaderString) {
        with(binding) {
            // Each bind overwrites all three values, so a recycled row keeps nothing from its
            // previous item.
            tvBannerTitle.text = offer.offer
            tvBannerTitle.setBgColor(offer.bgColor)
            tvBannerTitle.setTxtColor(offer.textColor)
        }

    }

}
