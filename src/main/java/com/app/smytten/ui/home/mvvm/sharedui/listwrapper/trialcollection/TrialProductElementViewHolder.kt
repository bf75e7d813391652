package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection

import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemTrialProductBinding
import com.app.smytten.extra.trialbinding.addToCartCTA
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * One product card of a trial carousel. Taps go to the shared flow with the carousel's position,
 * so a collector knows which row the card sits in.
 */
class TrialProductElementViewHolder(
    private val binding: ItemTrialProductBinding,
    private val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope,
    internal var parentPosition: Int
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(dataSet: TrialProductElementUiModel) = publishUpdate(dataSet)

    /**
     * Also the payload path: the same model with a new cart, wishlist or progress state. The
     * taps carry it too, since its cart status decides whether try-now adds or removes.
     */
    fun publishUpdate(dataSet: TrialProductElementUiModel) {
        binding.setProduct(dataSet)
        binding.btnTryNow.addToCartCTA(binding.tvTryNow, binding.ivTryNow, dataSet.status, dataSet.quantity ?: 0)
        binding.cvProductCard.setOnClickListener { emit(UiInteractionClick.COLLECTION_REGULAR_PRODUCT_CARD_CLICK, dataSet) }
        binding.btnTryNow.setOnClickListener { emit(UiInteractionClick.COLLECTION_REGULAR_PRODUCT_TRY_NOW_CLICK, dataSet) }
        binding.ivWishlist.setOnClickListener { emit(UiInteractionClick.COLLECTION_REGULAR_PRODUCT_TOGGLE_TO_WISH_LIST_CLICK, dataSet) }
    }

    private fun emit(type: UiInteractionClick, dataSet: TrialProductElementUiModel) {
        lifecycleScope.launch(Dispatchers.Main) {
            interaction.emit(UiInteractions(type, dataSet, position = parentPosition))
        }
    }
}
