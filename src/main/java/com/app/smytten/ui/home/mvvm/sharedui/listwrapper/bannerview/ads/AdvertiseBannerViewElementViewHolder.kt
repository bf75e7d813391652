/*
 * Binds one ad banner element and turns a tap on it into a UiInteractions event on the shared
 * flow. A non-blank adId shows the sponsored marker. The image is loaded with its placeholder
 * colour, and an aspect ratio is applied when the element supplies one.
 * AdvertiseBannerViewCarousalAdapter updates parentPosition on each bind, and the click handler
 * reads it only when the tap fires.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview.ads

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.data.model.EventParam
import com.app.smytten.databinding.ItemBannerViewBinding
import com.app.smytten.extra.loadImage
import com.app.smytten.extra.setDimensionRatio
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview.BannerViewElementUiModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class AdvertiseBannerViewElementViewHolder(private val binding: ItemBannerViewBinding,
                                           val interaction: MutableSharedFlow<UiInteractions>,private val lifecycleScope: CoroutineScope,
                                           var parentPosition:Int):
        RecyclerView.ViewHolder(binding.root) {



    fun bind(dataSet: BannerViewElementUiModel) {
        binding.ivSponsored.isVisible = dataSet.adId.isNotBlank()
        binding.ivBannerView.loadImage(dataSet.image, dataSet.placeholderColor)
        if (dataSet.isRatioAvailable) binding.clBannerRoot.setDimensionRatio(binding.ivBannerView.id,dataSet.ratio)
        binding.root.setOnClickListener {
           // emit is a suspending call, so the tap launches it in lifecycleScope on the main
           // dispatcher and the listener itself returns at once.
           lifecycleScope.launch(Dispatchers.Main) {
                // The event carries the element, its magicDeeplink and analytics parameters.
                // redirect_url becomes an empty string when deeplink is null. carousel_position is
                // the 1-based index inside the carousel, so the second banner reports 2 and a
                // holder no longer in the adapter reports 0. Both position values are read at tap
                // time rather than at bind time.
                interaction.emit(
                    UiInteractions(
                        type = UiInteractionClick.ADVERTISE_BANNER_VIEW_CLICK,
                        dataSet,
                        EventParam(
                            eventName = "AdBanner_Click",params = mapOf(
                                "banner_id" to dataSet.bannerId,
                                "banner_name" to dataSet.name,
                                "banner_section" to  "home_page",
                                "banner_source" to "trial",
                                "banner_type" to "ad",
                                "redirect_url" to  (dataSet.deeplink ?: ""),
                                "position" to parentPosition,
                                "carousel_position" to bindingAdapterPosition+1)
                        ), deeplink = dataSet.magicDeeplink, position = parentPosition)
                )
            }
        }
    }



}
