/*
 * Feeds a horizontal row of deal cards. Each BannerViewElementUiModel in the submitted list is
 * bound by a ShopDealOfDayElementViewHolder, and every holder shares the adapter's interaction
 * flow and coroutine scope, so all card clicks reach the same collector.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.dealofday

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.AnchorBrandDealDayRowBinding
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview.BannerViewElementUiModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

class ShopDealOfDayCarousalElementAdapter(
    private val _interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope,
    var parentPosition: Int
) :
    ListAdapter<BannerViewElementUiModel, ShopDealOfDayElementViewHolder>(BannerViewElementUiModel.DIFF_UTIL) {

    init {
        // Cards may share an image, so ids are not stable; the ListAdapter diff matches cards
        // across list updates instead.
        setHasStableIds(false)
    }

    override fun getItemId(position: Int): Long {
        return getItem(position).image.hashCode().toLong()
    }

    /**
     * parentPosition is read only here, so a holder keeps the value that was current when it was
     * created. Changing the field later affects only holders created afterwards.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = ShopDealOfDayElementViewHolder(
        AnchorBrandDealDayRowBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ),
        _interaction, lifecycleScope, parentPosition
    )

    override fun onBindViewHolder(holder: ShopDealOfDayElementViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
