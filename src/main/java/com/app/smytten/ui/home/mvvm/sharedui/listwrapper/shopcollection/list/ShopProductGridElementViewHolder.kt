/*
 * Binds one shop product card in a grid. It fills the layout from a ShopProductElementUiModel and
 * chooses between a try-now button and a quantity stepper. Every tap goes to the parent holder's
 * clicked or clickedFav, which emit UiInteractions onto the shared flow for whoever collects it.
 * bind attaches the listeners and, through bindRv, seeds the parent's favorite flag that
 * clickedFav toggles, so it must run before taps matter. bindRv holds the cart and wishlist part
 * of the redraw.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.list

import android.view.View
import com.app.smytten.R
import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemShopProductGridBinding
import com.app.smytten.enums.TrialOrderStatus
import com.app.smytten.extra.trialbinding.addToCartShopCTA
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.ShopProductElementUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class ShopProductGridElementViewHolder(
    private val binding: ItemShopProductGridBinding,
    interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope
) : ShopProductGridListItemElementViewHolder(
    binding.root,
    interaction,
    lifecycleScope
) {

    fun bind(model: ShopProductElementUiModel) {
        binding.viewmodel = model
        // The ad badge shows only for a non-blank adId; null, empty or whitespace-only ids hide
        // it.
        binding.ivAds.visibility =
            if (!model.adId.isNullOrBlank()) View.VISIBLE else View.GONE
        bindRv(model)

        binding.clRoot.setOnClickListener {
            clicked(
                UiInteractionClick.SHOP_PRODUCT_CARD_CLICK,
                model
            )
        }
        binding.tvMinus.setOnClickListener {
            clicked(
                UiInteractionClick.SHOP_PRODUCT_CARD_MINUS,
                model
            )
        }
        binding.tvPlus.setOnClickListener {
            clicked(
                UiInteractionClick.SHOP_PRODUCT_CARD_PLUS,
                model
            )
        }
        binding.btnTryNow.setOnClickListener {
            clicked(
                when {
                    // Null counts are treated as 0, and shade is checked before size: 3 shades and
                    // 2 sizes asks for a colour, while a product with neither count above 1 is
                    // added straight away as a plus.
                    model.shadeCount ?: 0 > 1 -> UiInteractionClick.SHOP_PRODUCT_CARD_CHOOSE_COLOR
                    model.sizeCount ?: 0 > 1 -> UiInteractionClick.SHOP_PRODUCT_CARD_CHOOSE_SIZE
                    else -> UiInteractionClick.SHOP_PRODUCT_CARD_PLUS
                },
                model
            )
        }
        binding.ivFav.setOnClickListener {
            clickedFav(
                it,
                UiInteractionClick.SHOP_PRODUCT_CARD_WISHLIST,
                model
            )
        }
        binding.cvBlackHour.setOnClickListener {
            clicked(
                UiInteractionClick.SHOP_PRODUCT_CARD_BFD,
                model
            )
        }
        // Emits ADS_INIT on every bind of a card with an ad, so binding the same item again
        // reports it again; the position is 1-based like the taps.
        if (!model.adId.isNullOrBlank()) {
            lifecycleScope.launch(Dispatchers.Main) {
                interaction.emit(
                    UiInteractions(
                        UiInteractionClick.SHOP_PRODUCT_ELEMENT_ADS_INIT,
                        model,
                        position = bindingAdapterPosition.plus(1)
                    )
                )
            }
        }
    }

    fun bindRv(model: ShopProductElementUiModel) {
        // Seeds the holder's flag from the model on each bind, so clickedFav toggles from the
        // current wishlist state.
        setFavorite(model.isFavorite)
        (model.productCartQty == 0 || model.sizeCount ?: 0 > 1 || model.shadeCount ?: 0 > 1).let {
            binding.btnTryNow.visibility = if (it) View.VISIBLE else View.GONE
            binding.cvQty.visibility = if (!it) View.VISIBLE else View.GONE
        }
        binding.tvQty.text = model.productCartQty.toString()
        binding.ivFav.setImageResource(if (model.isFavorite) R.drawable.ic_red_heart else R.drawable.ic_heart_wishlist)

        // The Boolean it returns decides whether the label, try-now icon and heart show; the label
        // also needs a non-empty featuredIcon.
        addToCartShopCTA(
            binding.btnTryNow,
            binding.tvTryNow,
            binding.ivTryNow,
            if (model.productCartQty > 0) TrialOrderStatus.CART.name else "",
            model.sizeCount ?: 0 > 1,
            model.shadeCount ?: 0 > 1,
            false,
            quantity = model.quantity ?: 0,
            qty = model.productCartQty,
        ).let {
            binding.ivLabel.visibility =
                if (it && model.featuredIcon.length > 0) View.VISIBLE else View.GONE
            binding.ivTryNow.visibility = if (it) View.VISIBLE else View.GONE
            binding.ivFav.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

}
