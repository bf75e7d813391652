/*
 * Binds one trial product in a RecyclerView grid row, and turns taps on the card, the try-now
 * button, the wishlist icon and the black-hour icon into UiInteractions events. Each tap launches
 * a coroutine on the main dispatcher in the given scope and emits to the shared flow, so whoever
 * collects that flow decides what the tap does. bind must run before any tap, because it installs
 * the listeners together with the product they report.
 */
package com.app.smytten.ui.home.mvvm.trials.category.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.RowTrialListGridBinding
import com.app.smytten.extra.trialbinding.addToCartCTA
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class TrialProductGridItemViewHolder(
    private val binding: RowTrialListGridBinding,
    val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope,
) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Set from the product's inProgress flag on each bind or publishUpdate call.
     */
    private var apiCalling = false
    private var trialStatus: String? = ""
    fun bind(dataSet: TrialProductElementUiModel) {
        apiCalling = dataSet.inProgress
        trialStatus = dataSet.trialStatus
        binding.product = dataSet
        publishUpdate(dataSet)

        // A null quantity is passed as 0 to the try-now button styling.
        binding.btnTryNow.addToCartCTA(
            binding.tvTryNow,
            binding.ivTryNow,
            dataSet.trialStatus,
            dataSet.quantity ?: 0
        )

        // setOnClickListener replaces the listener from any earlier bind, so a recycled holder
        // reports only the product it was bound to last; bindingAdapterPosition is read when the
        // coroutine runs, not at bind time.
        binding.rootLayout.setOnClickListener {
            lifecycleScope.launch(Dispatchers.Main) {
                interaction.emit(
                    UiInteractions(
                        type = UiInteractionClick.TRIAL_PRODUCT_CARD_CLICK,
                        data = dataSet,
                        position = bindingAdapterPosition
                    )
                )
            }
        }
        binding.btnTryNow.setOnClickListener {
            lifecycleScope.launch(Dispatchers.Main) {
                interaction.emit(
                    UiInteractions(
                        type = UiInteractionClick.TRIAL_PRODUCT_ADD_CART,
                        data = dataSet,
                        position = bindingAdapterPosition
                    )
                )
            }
        }
        binding.ivWishlist.setOnClickListener {
            lifecycleScope.launch(Dispatchers.Main) {
                interaction.emit(
                    UiInteractions(
                        type = UiInteractionClick.TRIAL_PRODUCT_WISHLIST,
                        data = dataSet,
                        position = bindingAdapterPosition
                    )
                )
            }
        }
        binding.ivBlackHour.setOnClickListener {
            lifecycleScope.launch(Dispatchers.Main) {
                interaction.emit(
                    UiInteractions(
                        type = UiInteractionClick.TRIAL_PRODUCT_BLACK_HOUR,
                        data = dataSet,
                        position = bindingAdapterPosition
                    )
                )
            }
        }
    }

    /**
     * Refreshes only the cached status and progress flag, leaving the binding and listeners
     * untouched.
     */
    fun publishUpdate(dataSet: TrialProductElementUiModel) {
        trialStatus = dataSet.trialStatus
        apiCalling = dataSet.inProgress
    }

}
