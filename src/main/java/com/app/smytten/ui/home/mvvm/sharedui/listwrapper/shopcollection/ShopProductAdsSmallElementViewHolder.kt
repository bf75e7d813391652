/*
 * Binds one small ad product card: data binding, background, and click listeners. Each click sends
 * a UiInteractionClick type with the bound model through the inherited clicked call. bindRv sets
 * the card's button state and is used both by bind and by partial rebinds.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection

import android.view.View
import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemShopProductAdsSmallWrapperBinding
import com.app.smytten.extra.setBgColor
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.list.ShopProductGridListItemElementViewHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

class ShopProductAdsSmallElementViewHolder(
    private val binding: ItemShopProductAdsSmallWrapperBinding,
    interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope,
    private var parentPosition: Int
) : ShopProductGridListItemElementViewHolder(binding.root, interaction, lifecycleScope) {
    private var trialStatus = ""
    fun bind(dataSet: ShopProductElementUiModel) {
        val clRoot = binding.container

        // A fully transparent ARGB colour.
        val color="#00000000"

        clRoot?.setBgColor(newColor = color)

        binding.viewmodel = dataSet
        bindRv(dataSet)

        // The listeners are set again on every bind, so each click reports the model currently
        // bound rather than one from an earlier item.
        binding.clRoot.setOnClickListener {
            clicked(
                UiInteractionClick.SHOP_PRODUCT_CARD_CLICK, dataSet
            )
        }
        binding.tvMinus.setOnClickListener {
            clicked(
                UiInteractionClick.SHOP_PRODUCT_CARD_MINUS, dataSet
            )
        }
        binding.tvPlus.setOnClickListener {
            clicked(
                UiInteractionClick.SHOP_PRODUCT_CARD_PLUS, dataSet
            )
        }

        // The choice is made in steps and the later check wins. For example, sizeCount 3 with
        // shadeCount 2 gives CHOOSE_COLOR, sizeCount 3 with shadeCount 1 gives CHOOSE_SIZE, and
        // null counts give PLUS.
        binding.btnTryNow.setOnClickListener {
            var clickType = UiInteractionClick.SHOP_PRODUCT_CARD_PLUS
            if ((dataSet.sizeCount ?: 0) > 1) clickType = UiInteractionClick.SHOP_PRODUCT_CARD_CHOOSE_SIZE
            if ((dataSet.shadeCount ?: 0) > 1) clickType = UiInteractionClick.SHOP_PRODUCT_CARD_CHOOSE_COLOR

            clicked(
                clickType, dataSet
            )
        }
    }

    /**
     * The data set is not read here. Every bind hides the quantity and added-in-cart views and
     * shows the try-now button, whatever the cart quantity is.
     */
    fun bindRv(dataSet: ShopProductElementUiModel) {


        binding.cvQty.visibility = View.GONE
        binding.btnTryNow.visibility = View.VISIBLE
        binding.btnAddedInCart.visibility = View.GONE
    }
}
