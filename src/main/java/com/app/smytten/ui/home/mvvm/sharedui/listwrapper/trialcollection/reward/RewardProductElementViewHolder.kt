/*
 * Binds one reward product row and reports its clicks as UiInteractions on a shared flow. bind
 * copies state from the model, sets it as the layout's viewmodel, refreshes the action button
 * through publishUpdate, then attaches the two click listeners. publishUpdate can also run on its
 * own to redraw the button from a changed model. Each click launches a coroutine on the main
 * dispatcher to emit its event.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.reward

import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.SmyttenReferralListRowBinding
import com.app.smytten.enums.TrialOrderStatus
import com.app.smytten.extra.parseInt
import com.app.smytten.extra.trialbinding.addToCartRedeem
import com.app.smytten.ui.home.mvvm.reward.history.RewardRedeemCatalogFragment
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class RewardProductElementViewHolder(

    private val binding: SmyttenReferralListRowBinding,
    private val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope,
    parentPosition: Int,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Holds the status shown on the button. It can be CART even when the model says otherwise.
     */
    var trialStatus: String? = ""
        private set

    /**
     * Listeners read this when clicked, not at bind, so setting it later changes the position sent
     * in events.
     */
    var parentPosition: Int = parentPosition
        internal set

    private var isAddedToWishList = false
    private var apiCalling = false

    fun bind(dataSet: TrialProductElementUiModel) {
        isAddedToWishList = dataSet.isAddedToWishList
        trialStatus = dataSet.trialStatus
        apiCalling = dataSet.inProgress
        binding.viewmodel = dataSet
        publishUpdate(dataSet)
        // Each bind replaces both listeners, so a recycled holder emits only its current model.
        binding.proceed.setOnClickListener {
            lifecycleScope.launch(Dispatchers.Main) {
                // Writes the shown status, including any CART override, into the model before it
                // is emitted.
                dataSet.status = trialStatus
                interaction.emit(
                    UiInteractions(
                        UiInteractionClick.COLLECTION_REWARD_PRODUCT_TRY_NOW_CLICK,
                        dataSet,
                        position = parentPosition
                    )
                )
            }
        }

        binding.rootLayout.setOnClickListener {
            lifecycleScope.launch(Dispatchers.Main) {
                interaction.emit(
                    UiInteractions(
                        UiInteractionClick.COLLECTION_REWARD_PRODUCT_CARD_CLICK,
                        dataSet,
                        position = parentPosition
                    )
                )
            }
        }
    }


    /**
     * Status is rebuilt from the model on every call before the CART override applies, so the
     * override never sticks.
     */
    fun publishUpdate(dataSet: TrialProductElementUiModel) {
        trialStatus = dataSet.trialStatus
        isAddedToWishList = dataSet.isAddedToWishList
        apiCalling = dataSet.inProgress
        // Products already picked for redemption are shown as in the cart
        if (RewardRedeemCatalogFragment.selectedList.contains(dataSet.id.parseInt())) {
            trialStatus = TrialOrderStatus.CART.name
        }
        binding.proceed.addToCartRedeem(
            binding.tvTryNow,
            binding.ivTryNow,
            trialStatus,
            dataSet.quantity ?: 0
        )

    }
}
