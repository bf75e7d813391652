/*
 * Binds a ShopStoreCardUiModel to the store card view and turns taps on the card into
 * UiInteractions on a shared flow. bind sets the data-binding variable, gives the shop-now label a
 * transparent fill and a translucent stroke taken from the text colour, then installs a click
 * listener that launches into lifecycleScope to emit the click with its analytics event and
 * deeplink.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.store

import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.data.model.EventParam
import com.app.smytten.databinding.ItemShopfrontStoreBinding
import com.app.smytten.extra.parseColor
import com.app.smytten.extra.setShape
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class ShopStoreCardViewHolder(
    private val binding: ItemShopfrontStoreBinding,
    val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope,

) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Runs on every rebind, so the click listener is replaced each time and captures the current
     * dataSet.
     */
    fun bind(dataSet: ShopStoreCardUiModel) {

        binding.viewmodel = dataSet

        // The stroke set below turns a text colour of #0F1829 into #330F1829.
        val tvRowShopStoreViewall = binding.tvRowShopStoreShopnow

        // Stroke uses the text colour with a 0x33 alpha prefix
        tvRowShopStoreViewall.setShape(
            bgColor = "#00000000".parseColor(),
            cornerRadius = 2,
            strokeColor = dataSet.textColor.replace("#", "#33").parseColor(),
            strokeWidth = 1F
        )

        binding.cvRoot.setOnClickListener {
            // emit is a suspend call, so it needs a coroutine; launching on Main keeps it on the
            // UI thread that handled the tap.
            lifecycleScope.launch(Dispatchers.Main) {
                // bindingAdapterPosition is read at tap time and shifted to 1-based, so the first
                // card reports position 1 in both the event params and the interaction.
                interaction.emit(
                    UiInteractions(
                        type = UiInteractionClick.SHOP_STORE_CARD_CLICK,
                        data = dataSet,
                        event = EventParam(
                            eventName = if(dataSet.isStore == true) "Shop_Store_Click" else "Shop_Super_Store_Visit",
                            params = mapOf(
                                "ID" to dataSet.storeId,
                                "Name" to (dataSet.title ?: ""),
                                "Store ID" to dataSet.storeId,
                                "Store Name" to (dataSet.title ?: ""),
                                "click_source" to "home_page",
                                "source" to "shop",
                                "position" to bindingAdapterPosition + 1
                            )
                        ),
                        deeplink = dataSet.deeplink,
                        position = bindingAdapterPosition + 1
                    )
                )
            }
        }
    }
}
