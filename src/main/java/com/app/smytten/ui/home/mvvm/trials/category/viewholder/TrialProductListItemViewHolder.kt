/*
 * Binds one trial product row: it hands the model to the data-bound layout, styles the try-now
 * button from trial status and quantity, and turns taps on the card, try-now button, wishlist icon
 * and ivBlackHour icon into UiInteractions on a shared flow. Each tap launches an emit on the Main
 * dispatcher in the supplied scope, carrying the product and the row's position at tap time.
 */
package com.app.smytten.ui.home.mvvm.trials.category.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.RowTrialCategoryListBinding
import com.app.smytten.extra.trialbinding.addToCartCTA
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class TrialProductListItemViewHolder constructor(
    private val binding: RowTrialCategoryListBinding,
    val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Mirrors the model's inProgress flag as of the last bind or publishUpdate call.
     */
    private var apiCalling:Boolean=false
    private var trialStatus:String?=""
    /**
     * Listeners are replaced on every bind, so a recycled holder only ever emits the dataSet it
     * was last bound to.
     */
    fun bind(dataSet: TrialProductElementUiModel) {
        apiCalling=dataSet.inProgress
        trialStatus=dataSet.trialStatus
        binding.product = dataSet

        publishUpdate(dataSet)
        // A null quantity is passed as 0.
        addToCartCTA(binding.btnTryNow, binding.tvTryNow, binding.ivTryNow, dataSet.trialStatus, dataSet.quantity?:0)

        binding.rootLayout.setOnClickListener {
            lifecycleScope.launch(Dispatchers.Main) {
                // bindingAdapterPosition is read when tapped, not when bound, so it follows later
                // moves; it is RecyclerView.NO_POSITION (-1) if the row has left the adapter.
                interaction.emit(
                    UiInteractions(
                        UiInteractionClick.TRIAL_PRODUCT_CARD_CLICK, dataSet,
                        position = bindingAdapterPosition)
                )
            }
        }

        binding.btnTryNow.setOnClickListener {
            lifecycleScope.launch(Dispatchers.Main) {
                interaction.emit(
                    UiInteractions(
                        UiInteractionClick.TRIAL_PRODUCT_ADD_CART, dataSet,
                        position = bindingAdapterPosition)
                )
            }
        }

        binding.ivWishlist.setOnClickListener {
            lifecycleScope.launch(Dispatchers.Main) {
                interaction.emit(
                    UiInteractions(
                        UiInteractionClick.TRIAL_PRODUCT_WISHLIST, dataSet,
                        position = bindingAdapterPosition)
                )
            }
        }

        binding.ivBlackHour.setOnClickListener {
            lifecycleScope.launch(Dispatchers.Main) {
                interaction.emit(
                    UiInteractions(
                        UiInteractionClick.TRIAL_PRODUCT_BLACK_HOUR, dataSet,
                        position = bindingAdapterPosition)
                )
            }
        }
    }

    /**
     * Only refreshes the cached fields; no view is redrawn.
     */
    fun publishUpdate(dataSet: TrialProductElementUiModel) {
        trialStatus=dataSet.trialStatus
        apiCalling=dataSet.inProgress
    }
}
