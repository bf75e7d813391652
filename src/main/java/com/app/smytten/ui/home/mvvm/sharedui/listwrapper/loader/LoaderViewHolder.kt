/*
 * Binds the loader row. When hasNext is true, the spinner shows and a LOAD_MORE interaction is
 * emitted on the shared flow. The emit runs in a coroutine launched on the given scope, so bind
 * returns at once even when emit suspends.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.loader

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemLoaderBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class LoaderViewHolder(
    private val binding: ItemLoaderBinding,
    private val lifecycleScope: CoroutineScope,
    private val interaction: MutableSharedFlow<UiInteractions>
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(hasNext: Boolean) {
        // With hasNext false the spinner is GONE, so the row takes no space, and no event is sent.
        binding.loaderProgress.visibility = if (hasNext) View.VISIBLE else View.GONE
        if (hasNext) {
            // Reaching the loader requests the next page
            lifecycleScope.launch(Dispatchers.Main) {
                interaction.emit(UiInteractions(UiInteractionClick.LOAD_MORE))
            }
        }
    }
}
