/*
 * Shows an ad banner with a countdown inside a RecyclerView row and reports taps as
 * UiInteractions. bind stores the end time, sets the margins, image, ratio and colors, and
 * installs the click handler. timeTicker can then refresh the countdown from the stored end time
 * without rebinding.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview.timer

import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.R
import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.data.model.EventParam
import com.app.smytten.databinding.TrialItemAdBannerTimerBinding
import com.app.smytten.extra.loadImage
import com.app.smytten.extra.setTimer
import com.app.smytten.extra.setBgColor
import com.app.smytten.extra.setDimensionRatio
import com.app.smytten.extra.setTintColor
import com.app.smytten.extra.setTxtColor
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview.BannerViewElementUiModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class BannerViewTimerCarousalViewHolder(
    private val binding: TrialItemAdBannerTimerBinding,
    internal val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope
) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Holds the absolute end instant, in System.currentTimeMillis units, set by bind and read
     * again on every tick.
     */
    private var endTime: Long = 0L

    init {
        binding?.clRoot?.setBgColor("#ffffff")
    }

    /**
     * Position values are read at click time, not bind time, so they follow later moves. With
     * RecyclerView.NO_POSITION (-1) they become 0.
     */
    fun bind(dataSet: BannerViewElementUiModel, endTime: Long) {
        setEndTime(endTime)
        setMargin(dataSet.isBanner)
        setImage(dataSet.image, dataSet.placeholderColor, dataSet.ratio)
        setColor(dataSet.textColor)
        binding.root.setOnClickListener {
            // The emit runs on the main dispatcher in the supplied scope, so it stops if that
            // scope is cancelled.
            lifecycleScope.launch(Dispatchers.Main) {
                interaction.emit(
                    UiInteractions(
                        type = UiInteractionClick.BANNER_TIMER_VIEW_CLICK,
                        data = dataSet,
                        event = EventParam(
                            "AdBanner_Click",
                            params = mapOf(
                                "banner_id" to dataSet.bannerId,
                                "banner_name" to dataSet.name,
                                "banner_section" to "home_page",
                                "banner_source" to "trial",
                                "banner_type" to "ad",
                                "redirect_url" to (dataSet.deeplink ?: ""),
                                "position" to 0,
                                "carousel_position" to bindingAdapterPosition + 1
                            )
                        ),
                        deeplink = dataSet.magicDeeplink,
                        position = bindingAdapterPosition + 1
                    )
                )
            }
        }
    }

    private fun setColor(color: String?) {
        binding?.tvBannerTimer?.setTxtColor(color)
        binding?.ivTimer?.setTintColor(color)
    }

    private fun setImage(image: String?, placeholderColor: String?, ratio: Float) {
        binding?.ivBanner?.loadImage(image, placeholderColor)
        binding?.clRoot?.setDimensionRatio(binding.ivBanner.id, ratio)
    }

    /**
     * Passes remaining time, not the end instant. For example, end 1,000,000 and now 990,000 give
     * 10,000.
     */
    private fun setEndTime(endTime: Long) {
        this.endTime = endTime
        binding?.tvBannerTimer?.setTimer(endTime = this.endTime - System.currentTimeMillis())
    }

    /**
     * Left and right margins are twice the vertical one. If the cast or the lookup throws, the
     * error is printed and the previous layout params stay.
     */
    private fun setMargin(isBanner: Boolean) {
        try {
            val margin =
                binding.llRoot.context.resources.getDimension(if (isBanner) R.dimen._6sdp else R.dimen._0dp)
                    .toInt()
            val params = binding.llRoot.layoutParams as RecyclerView.LayoutParams
            params.setMargins(margin * 2, margin, margin * 2, margin)
            binding.llRoot.layoutParams = params
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Recomputes remaining time from the stored endTime on each call and returns true
     * unconditionally.
     */
    fun timeTicker(): Boolean {
        binding.tvBannerTimer.setTimer(endTime - System.currentTimeMillis())
        return true
    }
}
