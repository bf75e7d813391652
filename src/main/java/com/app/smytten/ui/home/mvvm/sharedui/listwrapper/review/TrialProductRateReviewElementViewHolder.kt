/*
 * Fills one product card with name, image, star rating and an optional earn label, and makes the
 * whole card clickable. A tap launches a coroutine in the shared scope that emits
 * REVIEW_PRODUCT_CARD_CLICK with the model and the parent row's position.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.review

import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemTrailFrontRateReviewProductCardBinding
import com.app.smytten.extra.loadImage
import com.app.smytten.extra.setSmyttenBucksLogo
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class TrialProductRateReviewElementViewHolder(
    private val binding: ItemTrailFrontRateReviewProductCardBinding,
    internal val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope,
    var parentPosition: Int
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(model: TrialProductElementUiModel) {

        binding.tvProductName.text = model.productName
        val earnText = model.earnText
        // isInvisible, unlike isGone, keeps the label's space when earnText is null, empty or
        // whitespace, so every card keeps the same layout.
        binding.tvEarn.isInvisible  =
            earnText.isNullOrBlank()

        // Null becomes an empty string because this call still runs when the label is hidden.
        binding.tvEarn.setSmyttenBucksLogo(earnText ?: "")

        binding.ivProductImage.loadImage(
            model.productImage,
            bg = model.placeholderColor
        )
        binding.rbProductRate.rating = model.rating

        binding.root.setOnClickListener {
            lifecycleScope.launch {
                // parentPosition is read at tap time, so the value the adapter last set is used;
                // the card's own index is never sent.
                interaction.emit(
                    UiInteractions(
                        UiInteractionClick.REVIEW_PRODUCT_CARD_CLICK,
                        model,
                        position = parentPosition
                    ),
                )
            }
        }
    }
}
