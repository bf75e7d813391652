/*
 * Binds one discoverable card's network model to its item view and turns a tap on its
 * call-to-action text into a click interaction. Its creator supplies the shared interaction flow,
 * a coroutine scope and the parent position. On a tap it records two analytics events, then emits
 * a UiInteractions carrying the model, parentPosition and the redirect deeplink.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.discoverable

import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemSpotBinding
import com.app.smytten.extra.Logger
import com.app.smytten.extra.MoEngageEventLegacyWrapper
import com.app.smytten.extra.hideIfEmpty
import com.app.smytten.extra.loadImage
import com.app.smytten.extra.setUnderline
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class DiscoverableViewElementViewHolder(private val binding: ItemSpotBinding,
                                        val interaction: MutableSharedFlow<UiInteractions>,
                                        private val lifecycleScope: CoroutineScope,
                                        var parentPosition: Int) : RecyclerView.ViewHolder(binding.root) {


    fun bind(dataSet: ShopDiscoverableElementDataNetworkModel){

        binding.viewmodel = dataSet
        binding.itemImage.loadImage(dataSet.image, dataSet.placeholderColor)
        binding.itemTitle.text = dataSet?.title
        binding.itemTitle.hideIfEmpty()

        binding.itemSubtitle.text = dataSet?.subtitle
        binding.itemSubtitle.hideIfEmpty()
        binding.tvReadShop.text = dataSet?.cta
        binding.tvReadShop.setUnderline()
        // Each bind replaces the previous listener, so a recycled holder reports the most recently
        // bound card rather than an older one.
        binding.tvReadShop.setOnClickListener {
            MoEngageEventLegacyWrapper.sectionClicks("", "Shop_Discoverable_Card", dataSet?.id,dataSet?.title)
            Logger.analytics("discoverable_click", "id", dataSet?.id)
            // emit suspends, so it is launched on the main dispatcher; parentPosition is read when
            // the tap happens, not when the card is bound.
            lifecycleScope.launch(Dispatchers.Main) {
                interaction.emit(
                    UiInteractions(
                        UiInteractionClick.SHOP_DISCOVERABLE_CARD_CLICK,
                        data = dataSet,
                        position = parentPosition,
                        deeplink = dataSet?.redirect?.magicDeeplink

                    )
                )
            }
        }
    }
}
