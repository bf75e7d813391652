/*
 * Draws one deal card and turns a tap on it into a UiInteractions event. Colors fall back to a
 * white background and black text when the model leaves them null. The offer block is hidden but
 * keeps its space when it has no text. Clicks carry the card model, its magic deeplink and the
 * section position fixed when the holder was constructed.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.dealofday

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.AnchorBrandDealDayRowBinding
import com.app.smytten.extra.loadImage
import com.app.smytten.extra.setBgColor
import com.app.smytten.extra.setTxtColor
import com.app.smytten.extra.setUnderline
import com.app.smytten.extra.visible
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview.BannerViewElementUiModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class ShopDealOfDayElementViewHolder(
    private val binding: AnchorBrandDealDayRowBinding,
    internal val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope,
    val parentPosition: Int
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(model: BannerViewElementUiModel) {
        with(binding) {
            ivAnchorCollection.loadImage(model.image, model.placeholderColor)
            clImage.setBgColor(model.bgColor ?: "#ffffff")
            tvAnchorCollectionTitle.text = model.name
            tvAnchorCollectionTitle.setTxtColor(model.textColor ?: "#000000")
            tvAnchorCollectionSubtitle.text = model.subtitle
            tvAnchorCollectionSubtitle.setUnderline()
            tvAnchorCollectionSubtitle.setTxtColor(model.textColor ?: "#000000")

            tvAnchorCollectionOffer.text = model.dealTitle
            tvAnchorCollectionOfferShop.text = model.dealCta
            tvAnchorCollectionSubOffer.text = model.dealSubtitle

            // The sub-offer line and the offer block use different tests: the title counts as
            // empty when blank, the subtitle only when null or empty. For example, a title of
            // spaces with no subtitle makes llOffer INVISIBLE, which keeps its layout space. A
            // title of spaces with subtitle text leaves it visible.
            tvAnchorCollectionSubOffer.visible(!model.dealSubtitle.isNullOrEmpty())
            llOffer.visibility =
                if (model.dealTitle.isNullOrBlank() && model.dealSubtitle.isNullOrEmpty()) {
                    View.INVISIBLE
                } else View.VISIBLE

            // Reports parentPosition, the position of the whole section, not this card's index
            // within the row.
            llRootRowAnchorCollection.setOnClickListener {
                lifecycleScope.launch(Dispatchers.Main) {
                    interaction.emit(
                        UiInteractions(
                            type = UiInteractionClick.SHOP_DEAL_OF_DAY_CARD_CLICK,
                            model,
                            deeplink = model.magicDeeplink,
                            position = parentPosition,
                        )
                    )
                }
            }

        }
    }

}
