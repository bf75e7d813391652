/*
 * Feeds a horizontal carousel of banner elements. As a ListAdapter it diffs each submitted
 * BannerViewElementUiModel list with BannerViewElementUiModel.DIFF_UTIL. It builds an
 * AdvertiseBannerViewElementViewHolder per item and hands every holder the same interaction flow
 * and coroutine scope, plus the current parentPosition. The outer carousel holder sets
 * parentPosition before each submitList and reads back the first element through the accessors.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview.ads

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemBannerViewBinding
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview.BannerViewElementUiModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * parentPosition is handed to each holder when it is created and on every full bind, so changing
 * it later reaches existing holders when they are next bound.
 */
class AdvertiseBannerViewCarousalAdapter
    (private val _interaction: MutableSharedFlow<UiInteractions>,private val lifecycleScope: CoroutineScope,var parentPosition:Int) :
    ListAdapter<BannerViewElementUiModel,AdvertiseBannerViewElementViewHolder>(BannerViewElementUiModel.DIFF_UTIL)
{

    init {
        setHasStableIds(false)
    }

    override fun getItemId(position: Int): Long {
        return getItem(position).image.hashCode().toLong()
    }

    // Inflates the item layout without attaching it to the parent, since RecyclerView attaches
    // holder views itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdvertiseBannerViewElementViewHolder {
        return AdvertiseBannerViewElementViewHolder(
                ItemBannerViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
            _interaction,
            lifecycleScope,parentPosition
            )
    }

    override fun onBindViewHolder(holder: AdvertiseBannerViewElementViewHolder, position: Int) {
        holder.parentPosition = parentPosition
        holder.bind(getItem(position))
    }

    // Both accessors index the current list directly, so any position outside it, including 0 on
    // an empty list, throws from getItem.
    fun getAdId(position: Int): String {
        return getItem(position).adId
    }

    fun getAd(position: Int): BannerViewElementUiModel {
        return getItem(position)
    }



}
