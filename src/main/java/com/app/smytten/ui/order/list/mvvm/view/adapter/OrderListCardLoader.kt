/*
 * Row holder for the list's loading footer: binding it is what asks for the next page through the
 * shared interaction StateFlow.
 */
package com.app.smytten.ui.order.list.mvvm.view.adapter

import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.LoaderBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

class OrderListCardLoader(
    binding: LoaderBinding,
    private val interaction: MutableStateFlow<UiInteractions?>,
    private val lifecycleScope: CoroutineScope,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Emits null, yields, then LOAD_MORE on the main dispatcher. A LOAD_MORE still held in the
     * StateFlow is replaced and then set again, so collectors see each bind as a fresh request.
     */
    fun bind() {
        lifecycleScope.launch(Dispatchers.Main) {
            interaction.tryEmit(null)
            yield()
            interaction.tryEmit(
                UiInteractions(
                    type = UiInteractionClick.LOAD_MORE,
                )
            )
        }
    }

}
