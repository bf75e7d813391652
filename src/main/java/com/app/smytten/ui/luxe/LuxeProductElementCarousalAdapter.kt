/*
 * Turns a list of TrialProductElementUiModel into LuxeProductElementViewHolder cards, diffed with
 * TrialProductElementUiModel.DIFF_UTIL. It passes the shared interaction flow and lifecycleScope
 * to each holder. It also keeps the parent row's position, which the carousel holder updates
 * through setParentPosition and which is copied to a holder on every full bind. Payload binds only
 * refresh the holder's cached state.
 */
package com.app.smytten.ui.luxe

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemLuxeProductElementBinding
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

class LuxeProductElementCarousalAdapter(
    private val _interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope,
    private var parentPosition: Int
) :
    ListAdapter<TrialProductElementUiModel, LuxeProductElementViewHolder>(
        TrialProductElementUiModel.DIFF_UTIL
    ) {
    init {
        setHasStableIds(true)
    }
    private val interaction: MutableSharedFlow<UiInteractions> by lazy { _interaction }

    /**
     * Existing holders get the new value when they are next bound.
     */
    fun setParentPosition(parentPosition: Int) {
        this.parentPosition = parentPosition
    }

    /**
     * Stable ids come from productId.hashCode(), so items with equal productId share an id; the
     * carousel holder removes such repeats before submitting.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position).productId.hashCode().toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LuxeProductElementViewHolder {
        return LuxeProductElementViewHolder(
            ItemLuxeProductElementBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            _interaction,
            lifecycleScope,
            parentPosition
        )
    }

    override fun onBindViewHolder(holder: LuxeProductElementViewHolder, position: Int) {
        holder.parentPosition = parentPosition
        holder.bind(getItem(position))
    }

    override fun onBindViewHolder(
        holder: LuxeProductElementViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads the superclass does a full bind through the two-argument
        // onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        val products = mutableListOf<TrialProductElementUiModel>()
        // Payloads of other types are skipped, and models are applied in order: for payloads X, a
        // string, Y, the holder ends with Y's state. parentPosition and binding.product are not
        // refreshed on this path.
        payloads.map { product ->
            if (product is TrialProductElementUiModel) {
                products.add(product)
            }
        }
        products.forEach { product ->
            holder.publishUpdate(product)
        }
    }
}
