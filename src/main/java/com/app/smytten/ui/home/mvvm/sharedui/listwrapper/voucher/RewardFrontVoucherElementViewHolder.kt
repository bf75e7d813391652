/*
 * Binds one voucher card from a RewardVoucherListElementUiModel and turns its taps into
 * UiInteractions on the shared flow. bind fills the text, image and tag tint, shows the code card
 * or the redeem card depending on redeemed state, and sets three click listeners. Each listener
 * emits a typed event carrying the bound item and parentPosition. Emission runs in a coroutine on
 * lifecycleScope's Main dispatcher, so taps emit nothing once that scope is cancelled.
 * parentPosition is mutable and is read when the tap happens, not when the card is bound.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.voucher

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.SmyttenReferralCouponMySubRowBinding
import com.app.smytten.extra.loadImage
import com.app.smytten.extra.setSmyttenBucksLogo
import com.app.smytten.extra.setTintColor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class RewardFrontVoucherElementViewHolder constructor(
    private val binding: SmyttenReferralCouponMySubRowBinding,
    internal val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope,
    var parentPosition: Int
) : RecyclerView.ViewHolder(binding.root) {

    private var trialStatus: String = ""

    fun bind(dataSet: RewardVoucherListElementUiModel) {
        publishUpdate(dataSet)

        binding.ivCoupon.loadImage(dataSet.image)
        binding.tvTitle.text = dataSet.title
        binding.tvSubtitle.text = dataSet.subtitle
        binding.tvRedeemCash.setSmyttenBucksLogo("Redeem <$> "+dataSet.smytten_cash)
        binding.tvRedeemCode.text = dataSet.voucher_code
        binding.tvExpiry.text = dataSet.expiry_date
        binding.ivTag.setTintColor(if(dataSet.is_redeemed==true) "#19AD4C" else "#174A93")
        // A null is_redeemed fails both checks and hides both the code card and the redeem card;
        // true shows only the code card, and false shows only the redeem card.
        binding.cvCode.visibility = if(dataSet.is_redeemed==true) View.VISIBLE else View.GONE
        binding.cvRedeem.visibility = if(dataSet.is_redeemed==false) View.VISIBLE else View.GONE

        // Listeners are replaced on each bind, so a recycled holder emits the newly bound item,
        // which is captured here as dataSet.
        binding.cvCode.setOnClickListener {
            // emit can suspend when the flow has no buffer room, so it runs in a launched
            // coroutine instead of directly in the click callback.
            lifecycleScope.launch(Dispatchers.Main) {
                interaction.emit(UiInteractions(
                    type = UiInteractionClick.VOUCHER_CARD_COPY_CLICK,
                    data = dataSet,
                    position = parentPosition
                ))
            }
        }
        binding.cvRedeem.setOnClickListener {
            lifecycleScope.launch(Dispatchers.Main) {
                interaction.emit(UiInteractions(
                    type = UiInteractionClick.VOUCHER_CARD_REDEEM_CLICK,
                    data = dataSet,
                    position = parentPosition
                ))
            }
        }
        binding.cvRoot.setOnClickListener {
            lifecycleScope.launch(Dispatchers.Main) {
                interaction.emit(UiInteractions(
                    type = UiInteractionClick.VOUCHER_CARD_CLICK,
                    data = dataSet,
                    position = parentPosition
                ))
            }
        }
    }

    fun publishUpdate(dataSet: RewardVoucherListElementUiModel) {

    }

}
