/*
 * Binds one product card inside a shop collection grid, and passes each tap on it to clicked or
 * clickedFav, inherited from ShopProductGridListItemElementViewHolder, as a UiInteractionClick
 * with the card's model. A card whose id is "-999" is a placeholder: its product layout is hidden
 * and its tvMore text copies, and forwards clicks to, the tv_view_all view in the include_header
 * of the ConstraintLayout four parents up. bind attaches listeners and then calls bindRv, which
 * can be called again by itself to refresh the cart button, quantity and wishlist state.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.smytten.R
import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemShopProductGridWrapperBinding
import com.app.smytten.enums.TrialOrderStatus
import com.app.smytten.extra.Logger
import com.app.smytten.extra.MoEngageEventLegacyWrapper
import com.app.smytten.extra.setBgColor
import com.app.smytten.extra.trialbinding.addToCartShopCTA
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.list.ShopProductGridListItemElementViewHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import android.widget.TextView

class ShopProductElementViewHolder(
    private val binding: ItemShopProductGridWrapperBinding,
    interaction: MutableSharedFlow<UiInteractions>,
    lifecycleScope: CoroutineScope,
    private var parentPosition: Int
) : ShopProductGridListItemElementViewHolder(binding.root, interaction, lifecycleScope) {
    private var trialStatus: String = ""

    @SuppressLint("ClickableViewAccessibility")
    fun bind(dataSet: ShopProductElementUiModel) {
        run {
            // INVISIBLE rather than GONE keeps the hidden grid's space, so a placeholder cell
            // takes the same size as a product cell.
            binding.includeItemGrid.root.visibility =
                if (dataSet.id == "-999") View.INVISIBLE else View.VISIBLE
            if (dataSet.id == "-999") {
                // Placeholder card: mirror the section header's "view all" text and colour
                Handler(Looper.getMainLooper()).postDelayed({

                    try {
                        if (binding.tvMore.parent.parent.parent.parent is ConstraintLayout) {
                            val tvViewAll =
                                ((binding.tvMore.parent.parent.parent.parent as ConstraintLayout).findViewById<View>(R.id.include_header) as ViewGroup).findViewById<TextView>(
                                    R.id.tv_view_all)!!

                            binding.tvMore.text = tvViewAll.text
                            // textColors copies the whole ColorStateList, so every state's colour
                            // matches the header link, not just the default one.
                            binding.tvMore.setTextColor(tvViewAll.textColors)
                        }
                    } catch (ex: java.lang.Exception) {
                        ex.printStackTrace()
                    }

                }, 100)
                // Forward the click to the section header's "view all" button
                binding.tvMore.setOnClickListener {
                    try {
                        // The same four-level parent walk is used here, and it runs again at click
                        // time. The header's own click handler then does the work.
                        if (it.parent.parent.parent.parent is ConstraintLayout) {
                            (it.parent.parent.parent.parent as ConstraintLayout)
                                .findViewById<ViewGroup>(R.id.include_header)!!
                                .findViewById<TextView>(R.id.tv_view_all)!!.performClick()
                        }
                    } catch (ex: java.lang.Exception) {
                        ex.printStackTrace()
                    }
                }
            }

            val border = binding.includeItemGrid.container
            // A fully transparent colour clears any border colour left on a recycled card.
            setBgColor(border, "#00000000")

            binding.includeItemGrid.viewmodel = dataSet
            // bindRv runs before the listeners are set, so the button and stepper visibility is
            // right before any tap can happen.
            bindRv(dataSet)

            binding.includeItemGrid.clRoot.setOnClickListener {
                clicked(
                    UiInteractionClick.SHOP_PRODUCT_CARD_CLICK,
                    dataSet
                )
                MoEngageEventLegacyWrapper.sectionClicks(
                    "SF_",
                    "Shop_Product_Collection_ItemDetail",
                    dataSet.parentCollectionID,
                    dataSet.parentCollectionName
                )
                Logger.analytics(
                    "SF_product_collection",
                    "id",
                    dataSet.parentCollectionID
                )
            }

            binding.includeItemGrid.tvMinus.setOnClickListener {
                clicked(
                    UiInteractionClick.SHOP_PRODUCT_CARD_MINUS,
                    dataSet
                )
            }
            binding.includeItemGrid.tvPlus.setOnClickListener {
                clicked(
                    UiInteractionClick.SHOP_PRODUCT_CARD_PLUS,
                    dataSet
                )
            }
            binding.includeItemGrid.btnTryNow.setOnClickListener {
                // The tap type depends on variant counts, with null counted as 0. For example,
                // sizeCount 3 with shadeCount null gives CHOOSE_SIZE. Any shadeCount above 1 gives
                // CHOOSE_COLOR, whatever the size count. When both counts are 1 or less, the tap
                // is a plain PLUS.
                clicked(
                    when {
                        (dataSet.sizeCount ?: 0) > 1 && (dataSet.shadeCount
                            ?: 0) <= 1 -> UiInteractionClick.SHOP_PRODUCT_CARD_CHOOSE_SIZE
                        (dataSet.shadeCount ?: 0) > 1 -> UiInteractionClick.SHOP_PRODUCT_CARD_CHOOSE_COLOR
                        else
                        -> UiInteractionClick.SHOP_PRODUCT_CARD_PLUS
                    },
                    dataSet
                )
            }

            binding.includeItemGrid.ivFav.setOnClickListener {
                clickedFav(
                    it,
                    UiInteractionClick.SHOP_PRODUCT_CARD_WISHLIST,
                    dataSet
                )
            }
            binding.includeItemGrid.cvBlackHour.setOnClickListener {
                clicked(
                    UiInteractionClick.SHOP_PRODUCT_CARD_BFD,
                    dataSet
                )
            }
        }
    }

    fun bindRv(dataSet: ShopProductElementUiModel) {
        setFavorite(dataSet.isFavorite)

        // isAddToCart is false only when the cart quantity is nonzero and the product has at most
        // one size and one shade. For example, quantity 2, sizeCount null and shadeCount 1 show
        // the quantity stepper. A product with several sizes keeps the button even when it is in
        // the cart.
        val isAddToCart =
            !(dataSet.productCartQty != 0 && ((dataSet.sizeCount ?: 0) <= 1) && ((dataSet.shadeCount
                ?: 0) <= 1))

        // The button and cvQty always get opposite visibility, so exactly one of them shows.
        binding.includeItemGrid.btnTryNow.visibility =
            if (isAddToCart) View.VISIBLE else View.GONE
        binding.includeItemGrid.cvQty.visibility = if (!isAddToCart) View.VISIBLE else View.GONE

        binding.includeItemGrid.tvQty.text = "${dataSet.productCartQty}"
        binding.includeItemGrid.ivFav.setImageResource(if (dataSet.isFavorite) R.drawable.ic_red_heart else R.drawable.ic_heart_wishlist)

        // Any positive cart quantity passes the CART enum name to the helper. Otherwise it gets an
        // empty status.
        val trialOrderStatus = if (dataSet.productCartQty > 0) TrialOrderStatus.CART.name else ""
        // The helper styles the button, its text and its icon from the status, the variant flags
        // and the quantities. Its Boolean result then decides the visibility of the label, the
        // icon and the heart below.
        val isTryOrWL =
            addToCartShopCTA(
                binding.includeItemGrid.btnTryNow,
                binding.includeItemGrid.tvTryNow,
                binding.includeItemGrid.ivTryNow,
                trialOrderStatus,
                (dataSet.sizeCount ?: 0) > 1,
                (dataSet.shadeCount ?: 0) > 1,
                false,
                dataSet.quantity ?: 0,
                dataSet.productCartQty
            )

        // The featured label needs that result to be true and a non-empty featuredIcon.
        binding.includeItemGrid.ivLabel.visibility =
            if (isTryOrWL && dataSet.featuredIcon.isNotEmpty()) View.VISIBLE else View.GONE
        binding.includeItemGrid.ivTryNow.visibility = if (isTryOrWL) View.VISIBLE else View.GONE
        binding.includeItemGrid.ivFav.visibility = if (isTryOrWL) View.VISIBLE else View.GONE
    }
}
