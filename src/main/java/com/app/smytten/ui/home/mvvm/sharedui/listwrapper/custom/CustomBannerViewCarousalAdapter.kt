/*
 * Feeds banner element UI models into element view holders for one carousel row, with ListAdapter
 * diffing the submitted lists through BannerViewElementUiModel.DIFF_UTIL. Every holder receives
 * the shared interaction flow, the coroutine scope and whatever parentPosition holds at the moment
 * the holder is created.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.custom

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemBannerViewBinding
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview.BannerViewElementUiModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

class CustomBannerViewCarousalAdapter constructor(
    private val _interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope,
    private var parentPosition : Int
) :
    ListAdapter<BannerViewElementUiModel, CustomBannerViewElementViewHolder>(
        BannerViewElementUiModel.DIFF_UTIL
    ) {
    /**
     * Only holders created after this call see the new value, because onCreateViewHolder reads
     * parentPosition when it builds each holder.
     */
    fun setParentPosition(parentPosition : Int) {
        this.parentPosition = parentPosition
    }
    init {
        // setHasStableIds throws once observers are registered, so it is called here, before any
        // RecyclerView attaches this adapter.
        this.setHasStableIds(false)
    }
    /**
     * Items with equal image strings get equal ids.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position).image.hashCode().toLong()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = CustomBannerViewElementViewHolder(
        ItemBannerViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ), _interaction,lifecycleScope,parentPosition
    )


    override fun onBindViewHolder(
        holder: CustomBannerViewElementViewHolder,
        position: Int
    ) {
            // No parent position is passed here, so the holder keeps the one it was built with.
            val item = getItem(position)
            holder.bind(item)
    }


}
