/*
 * Renders one shop collection card in a RecyclerView row and reports taps on it. The model's type
 * picks the card shape, which of two subtitle views is shown, and which click event is sent.
 * Clicks are sent as UiInteractions on the shared flow it is given, launched in the given
 * coroutine scope. The only state it keeps across binds is parentPosition, which the click handler
 * reads when the tap is handled.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.collection

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.R
import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.RowShopSubCollectionBinding
import com.app.smytten.extra.loadImage
import com.app.smytten.extra.setDimensionRatio
import com.app.smytten.ui.home.mvvm.sharedui.models.shop.ShopCollectionElementUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * parentPosition is set at construction and by the adapter before each full bind, so clicks report
 * the row's position as of the last bind.
 */
class ShopCollectionElementViewHolder(
    private val binding: RowShopSubCollectionBinding,
    private val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope,
    var parentPosition: Int,

    ) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Call this on every reuse of the holder: it rewrites every view and replaces the click
     * listener, so nothing from the last model stays behind.
     */
    fun bind(model: ShopCollectionElementUiModel) {

        // Type 1 is a store card (portrait), anything else a category card (landscape)
        if (model.type == 1) {

            // A type 1 card gets a 4:5 ratio on cv_shop_collection.
            binding.clShopCollection.setDimensionRatio(R.id.cv_shop_collection, 4f, 5f)
        } else {
            // Any other type, for example 0 or 2, gets 3:2.
            binding.clShopCollection.setDimensionRatio(R.id.cv_shop_collection, 3f, 2f)
        }
        binding.tvRowShopSubCollectionsTitle.text = model.title
        binding.ivRowShopCollectionImage.loadImage(
            url = model.image,
            bg = model.placeholderColor,

            )

        binding.tvRowShopCollectionsSubtitleVertical.text = model.subTitle
        // At most one subtitle view is visible, and neither is when the subtitle is empty: type 1
        // with "Top picks" shows only the vertical one.
        binding.tvRowShopCollectionsSubtitleVertical.isVisible =
            model.type == 1 && model.subTitle.isNotEmpty()

        binding.tvRowShopCollectionsSubtitleHorizontal.text = model.subTitle

        binding.tvRowShopCollectionsSubtitleHorizontal.isVisible =
            model.type != 1 && model.subTitle.isNotEmpty()


        // This replaces the previous listener, so the lambda always captures the model from the
        // latest bind.
        binding.cvShopCollection.setOnClickListener {
            // emit is a suspend call, so it runs in a coroutine on the main dispatcher instead of
            // inside the click callback.
            lifecycleScope.launch(Dispatchers.Main) {
                interaction.emit(
                    UiInteractions(
                        type = if (model.type == 1)
                            UiInteractionClick.SHOP_COLLECTION_STORE_CARD_CLICK
                        else UiInteractionClick.SHOP_COLLECTION_CATEGORY_CARD_CLICK,
                        data = model, position = parentPosition

                    )
                )
            }
        }

    }

}
