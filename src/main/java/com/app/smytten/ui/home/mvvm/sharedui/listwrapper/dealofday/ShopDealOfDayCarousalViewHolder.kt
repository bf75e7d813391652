/*
 * Binds one deal-of-day section in the outer list: a header with a view-all link and a background
 * image, plus a nested horizontal list of deal cards fed to ShopDealOfDayCarousalElementAdapter.
 * The holder passes its interaction flow and scope to that adapter, so header and card clicks are
 * emitted into one flow. Both click paths tag their events with the section's 1-based position.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.dealofday

import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemHorizontalRecyclerviewTitleAndSubtitleBinding
import com.app.smytten.enums.DeeplinkAndNotification
import com.app.smytten.extra.loadImage
import com.app.smytten.ui.home.mvvm.sharedui.setIncludeHeaderBindingData
import com.app.smytten.util.enforceSingleScrollDirection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class ShopDealOfDayCarousalViewHolder(
    private val binding: ItemHorizontalRecyclerviewTitleAndSubtitleBinding,
    internal val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Read eagerly, so if the nested list is inflated without a layout manager, creating the
     * holder throws IllegalStateException.
     */
    private val layoutManager: RecyclerView.LayoutManager =
        binding.nestRv.nestRv.rvHorizontal.layoutManager
            ?: throw IllegalStateException("CardsTitleCarousalViewHolder:Recyclerview layoutManager not found")


    /**
     * First touched in init, when bindingAdapterPosition is still NO_POSITION (-1), so the adapter
     * starts with parentPosition 0 and bind corrects it.
     */
    private val rvAdapter by lazy {
        ShopDealOfDayCarousalElementAdapter(interaction, lifecycleScope, bindingAdapterPosition + 1)
    }

    init {
        with(binding.nestRv.nestRv.rvHorizontal) {
            enforceSingleScrollDirection()
            adapter = rvAdapter
        }
    }


    fun bind(dataSet: ShopDealOfDayUiModel) {
        // Positions sent with clicks are 1-based; for example, adapter position 2 is reported as
        // 3. Element holders keep the value they were created with, so when it changes the
        // adapter is set again, which drops them and they are created with the new value.
        if (rvAdapter.parentPosition != bindingAdapterPosition + 1) {
            rvAdapter.parentPosition = bindingAdapterPosition + 1
            binding.nestRv.nestRv.rvHorizontal.adapter = rvAdapter
        }
        binding.includeHeader.setIncludeHeaderBindingData(dataSet.headerData)
        binding.ivBackground.loadImage(dataSet.headerData.bgImage, dataSet.headerData.bgColor)
        // The listener is replaced on each bind and reads bindingAdapterPosition at click time.
        // Emission runs on the main dispatcher inside lifecycleScope, so it is cancelled with that
        // scope.
        binding.includeHeader.tvViewAll.setOnClickListener {
            lifecycleScope.launch(Dispatchers.Main) {
                interaction.emit(
                    UiInteractions(
                        type = UiInteractionClick.DUMMY,
                        deeplink = DeeplinkAndNotification.getShopAnchorBrandLink(
                            anchor = false,
                            title = dataSet.headerData.title,
                            storeId = "", shopfrontId = dataSet.id
                        ),
                        position = bindingAdapterPosition.plus(1)
                    )
                )
            }
        }
        // Submitted after any adapter reset above, so the diff runs on the adapter now attached.
        rvAdapter.submitList(dataSet.productList)
    }


}
