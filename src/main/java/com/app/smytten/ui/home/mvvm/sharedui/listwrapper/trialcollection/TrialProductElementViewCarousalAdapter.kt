package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemTrialProductBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

class TrialProductElementViewCarousalAdapter(
    private val _interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope,
    private var parentPosition: Int
) : ListAdapter<TrialProductElementUiModel, TrialProductElementViewHolder>(
    TrialProductElementUiModel.DIFF_UTIL
) {

    init {
        setHasStableIds(true)
    }

    private val interaction by lazy { _interaction }

    fun setParentPosition(parentPosition: Int) {
        this.parentPosition = parentPosition
    }

    override fun getItemId(position: Int): Long {
        // Stable ids must be unique per item. Here they come from the productId hash, so equal
        // productIds always share one id.
        return getItem(position).productId.hashCode().toLong()
    }

    /**
     * Each holder copies parentPosition when it is created and on every full bind, so
     * setParentPosition reaches existing holders when they are next bound.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TrialProductElementViewHolder(
        binding = ItemTrialProductBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ),
        interaction = _interaction,
        lifecycleScope = lifecycleScope,
        parentPosition = parentPosition
    )

    override fun onBindViewHolder(
        holder: TrialProductElementViewHolder,
        position: Int
    ) {
        holder.parentPosition = parentPosition
        holder.bind(getItem(position))
    }

    override fun onBindViewHolder(
        holder: TrialProductElementViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Without payloads, fall back to a full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        // Grab the updated models from the payloads
        val uiModelList = payloads.mapNotNull {
            // Payloads of any other type are dropped, and every matching model is pushed in order.
            it as? TrialProductElementUiModel
        }
        // Publish the payload to the Holder
        uiModelList.forEach { holder.publishUpdate(it) }
    }
}
