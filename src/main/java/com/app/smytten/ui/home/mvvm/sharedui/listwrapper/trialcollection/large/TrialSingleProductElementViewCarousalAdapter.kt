/*
 * Supplies the product cards of one carousel through a ListAdapter diffed with
 * TrialProductElementUiModel.DIFF_UTIL, with stable ids taken from product ids. Each holder shares
 * the interaction flow and scope and is given the parent row position, so its events can carry
 * that position. Full binds refresh the position, while payload binds only pass the changed model
 * to publishUpdate.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.large

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemSingleTrialProductBinding
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

class TrialSingleProductElementViewCarousalAdapter(
    private val _interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope,
    private var parentPosition: Int
) : ListAdapter<TrialProductElementUiModel, TrialSingleProductElementViewHolder>(TrialProductElementUiModel.DIFF_UTIL) {
    init {
        setHasStableIds(true)
    }

    /**
     * Holders created afterwards see the new value, and existing holders get it when they are
     * next bound.
     */
    fun setParentPosition(parentPosition: Int) {
        this.parentPosition = parentPosition
    }

    override fun getItemId(position: Int): Long {
        // Equal productIds give equal ids. The carousel holder's bindRv submits at most one item
        // for each non-empty product id.
        return getItem(position).productId.hashCode().toLong()
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TrialSingleProductElementViewHolder {
        val binding = ItemSingleTrialProductBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TrialSingleProductElementViewHolder(binding, _interaction, lifecycleScope,parentPosition)
    }

    override fun onBindViewHolder(holderSingle: TrialSingleProductElementViewHolder, position: Int) {
        holderSingle.parentPosition = parentPosition
        holderSingle.bind(getItem(position))
    }
    override fun onBindViewHolder(
        holder: TrialSingleProductElementViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads, the super call falls through to the two-argument full bind. Otherwise
        // each model payload is applied in place, and payloads of other types are ignored.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        }
        payloads.filterIsInstance<TrialProductElementUiModel>().forEach {
            holder.publishUpdate(it)
        }
    }

}
