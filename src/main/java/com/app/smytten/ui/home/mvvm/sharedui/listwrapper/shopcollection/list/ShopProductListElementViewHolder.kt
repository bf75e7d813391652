/*
 * Binds one shop product cell in list layout. bind sets the data-binding model and sets each tap
 * to report through the base holder's clicked and clickedFav. It also announces an ad slot when
 * the model has an ad id. bindRv redraws only the cart quantity, try-now CTA and wishlist heart,
 * so it can run alone after a cart or wishlist change without resetting the listeners.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.list

import android.view.View
import com.app.smytten.R
import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemShopProductListBinding
import com.app.smytten.enums.TrialOrderStatus
import com.app.smytten.extra.trialbinding.addToCartShopCTA
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.ShopProductElementUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * The list-layout twin of [ShopProductGridElementViewHolder]: the two layouts carry the same views,
 * so the cell binds and emits exactly as the grid cell does.
 */
class ShopProductListElementViewHolder(
    private val binding: ItemShopProductListBinding,
    interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope
) : ShopProductGridListItemElementViewHolder(binding.root, interaction, lifecycleScope) {

    /**
     * Recycled holders are bound again and again; each bind replaces the earlier listeners, so
     * every tap reports the model that was bound last.
     */
    fun bind(model: ShopProductElementUiModel) {
        binding.setViewmodel(model)
        // Only a non-blank adId shows the ad badge; a null, empty or whitespace id hides it.
        binding.ivAds.visibility = if (!model.adId.isNullOrBlank()) View.VISIBLE else View.GONE
        bindRv(model)
        binding.clRoot.setOnClickListener { clicked(UiInteractionClick.SHOP_PRODUCT_CARD_CLICK, model) }
        binding.tvMinus.setOnClickListener { clicked(UiInteractionClick.SHOP_PRODUCT_CARD_MINUS, model) }
        binding.tvPlus.setOnClickListener { clicked(UiInteractionClick.SHOP_PRODUCT_CARD_PLUS, model) }
        binding.btnTryNow.setOnClickListener {
            // Shades are checked before sizes. For example, shadeCount 3 with sizeCount 2 gives
            // CHOOSE_COLOR, and shadeCount 1 with sizeCount 2 gives CHOOSE_SIZE. Both at most 1 or
            // null gives PLUS, the same event as the plus button.
            clicked(
                when {
                    (model.shadeCount ?: 0) > 1 -> UiInteractionClick.SHOP_PRODUCT_CARD_CHOOSE_COLOR
                    (model.sizeCount ?: 0) > 1 -> UiInteractionClick.SHOP_PRODUCT_CARD_CHOOSE_SIZE
                    else -> UiInteractionClick.SHOP_PRODUCT_CARD_PLUS
                },
                model
            )
        }
        binding.ivFav.setOnClickListener { clickedFav(it, UiInteractionClick.SHOP_PRODUCT_CARD_WISHLIST, model) }
        binding.cvBlackHour.setOnClickListener { clicked(UiInteractionClick.SHOP_PRODUCT_CARD_BFD, model) }
        // The ad init event goes out on every bind of a model with an ad id, so rebinding the same
        // cell sends it again.
        if (!model.adId.isNullOrBlank()) {
            lifecycleScope.launch(Dispatchers.Main) {
                // The position sent is one more than the holder's adapter position; for example,
                // the cell at index 2 reports 3.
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

    /** Redraws what a cart or wishlist change can alter. */
    fun bindRv(model: ShopProductElementUiModel) {
        setFavorite(model.isFavorite)
        // The CTA button shows when nothing is in the cart or the product has several sizes or
        // shades; the quantity stepper shows otherwise. For example, qty 2 with sizeCount 1 gives
        // the stepper, while qty 2 with sizeCount 3 keeps the button.
        val showCta = model.productCartQty == 0 || (model.sizeCount ?: 0) > 1 || (model.shadeCount ?: 0) > 1
        binding.btnTryNow.visibility = if (showCta) View.VISIBLE else View.GONE
        binding.cvQty.visibility = if (!showCta) View.VISIBLE else View.GONE
        binding.tvQty.text = model.productCartQty.toString()
        binding.ivFav.setImageResource(if (model.isFavorite) R.drawable.ic_red_heart else R.drawable.ic_heart_wishlist)
        // The CART status is passed only while at least one unit is in the cart. The Boolean this
        // call returns then decides the label, try-now icon and heart visibility below.
        addToCartShopCTA(
            binding.btnTryNow,
            binding.tvTryNow,
            binding.ivTryNow,
            if (model.productCartQty > 0) TrialOrderStatus.CART.name else "",
            (model.sizeCount ?: 0) > 1,
            (model.shadeCount ?: 0) > 1,
            false,
            quantity = model.quantity ?: 0,
            qty = model.productCartQty,
        ).let {
            // The featured label needs both that result and a non-empty featuredIcon.
            binding.ivLabel.visibility = if (it && model.featuredIcon.isNotEmpty()) View.VISIBLE else View.GONE
            binding.ivTryNow.visibility = if (it) View.VISIBLE else View.GONE
            binding.ivFav.visibility = if (it) View.VISIBLE else View.GONE
        }
    }
}
