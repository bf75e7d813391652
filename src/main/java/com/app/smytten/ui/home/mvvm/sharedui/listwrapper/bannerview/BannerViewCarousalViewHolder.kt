/*
 * Shows one carousel row, a horizontal RecyclerView of banners with a page indicator beneath it.
 * bind must run for each new data set: it sets margins and padding, shows the indicator only for
 * two or more banners, submits the list and reports an ad impression. scrollToNext moves the
 * carousel forward by one banner and wraps to the start. Its return value tells the caller whether
 * it moved.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview

import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.R
import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemHorizontalAdcontentRecyclerviewBinding
import com.app.smytten.extra.padding
import com.app.smytten.extra.setBgColor
import com.app.smytten.util.attachedCenter
import com.app.smytten.util.enforceSingleScrollDirection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class BannerViewCarousalViewHolder(
    private val binding: ItemHorizontalAdcontentRecyclerviewBinding,
    private val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope
) : RecyclerView.ViewHolder(binding.root) {

    private val rvAdapter by lazy {
        // Created during init, before the holder is bound, so bindingAdapterPosition is still
        // NO_POSITION (-1) and the first parent position is 0; bind replaces it with the real
        // 1-based value.
        BannerViewCarousalAdapter(interaction, lifecycleScope, bindingAdapterPosition + 1)
    }

    init {
        binding.nestRvAdBanner.nestRv.rvHorizontal.attachedCenter()
        binding.clRoot.setBgColor("#ffffff")
        binding.nestRvAdBanner.nestRv.rvHorizontal.enforceSingleScrollDirection()
        binding.nestRvAdBanner.nestRv.rvHorizontal.adapter = rvAdapter
    }

    /**
     * Throws IllegalStateException if the nested RecyclerView has no layout manager; the model
     * uses this manager to save and restore the scroll offset.
     */
    val layoutManager: RecyclerView.LayoutManager
        get() = binding.nestRvAdBanner.nestRv.rvHorizontal.layoutManager
            ?: error("BannerViewCarousalViewHolder:Recyclerview layoutManager not found")

    fun bind(dataSet: List<BannerViewElementUiModel>) {
        rvAdapter.setParentPosition(bindingAdapterPosition + 1)
        // Only the first banner decides spacing: isBanner gives a 6sdp margin, otherwise the
        // margin is 0dp.
        val dimen2 = dataSet.firstOrNull()?.isBanner ?: false
        setMargin(dimen2)
        // With two or more banners, 8sdp of bottom padding leaves room for the visible indicator;
        // a single banner gets no padding and no indicator.
        if (dataSet.size > 1) {
            val paddingSize = binding.root.resources.getDimension(R.dimen._8sdp).toInt()
            binding.nestRvAdBanner.nestRv.rvHorizontal.setPadding(0, 0, 0, paddingSize)
            binding.nestRvAdBanner.root.setPadding(0, 0, 0, paddingSize)
        } else {
            binding.nestRvAdBanner.nestRv.rvHorizontal.padding(0)
            binding.nestRvAdBanner.root.padding(0)
        }
        binding.nestRvAdBanner.indicatorView.setOrientation(LinearLayout.HORIZONTAL)
        binding.nestRvAdBanner.indicatorView.attachToRecyclerView(binding.nestRvAdBanner.nestRv.rvHorizontal)
        binding.nestRvAdBanner.indicatorView.visibility =
            if (dataSet.size > 1) View.VISIBLE else View.GONE
        binding.nestRvAdBanner.root.setBgColor(dataSet.firstOrNull()?.bgColor ?: "#ffffff")
        rvAdapter.submitList(dataSet)
        // Emitted on every bind whose first banner has a non-blank adId, so rebinding the same row
        // reports again; emit suspends, so it runs in a launched coroutine on Main.
        if (!dataSet.firstOrNull()?.adId.isNullOrBlank()) {
            lifecycleScope.launch(Dispatchers.Main) {
                interaction.emit(
                    UiInteractions(
                        UiInteractionClick.ADVERTISE_BANNER_VIEW_INIT,
                        dataSet.firstOrNull(),
                        null,
                        null,
                        bindingAdapterPosition + 1
                    )
                )
            }
        }
    }

    private fun setMargin(dimen2: Boolean) {
        val dimen = binding.nestRvAdBanner.nestRv.rvHorizontal.context.resources.getDimension(
            if (dimen2) R.dimen._6sdp else R.dimen._0dp
        ).toInt()
        val params =
            binding.nestRvAdBanner.nestRv.rvHorizontal.layoutParams as ConstraintLayout.LayoutParams
        // Horizontal margins are twice the vertical ones: a 6px dimension gives 12px left and
        // right and 6px top and bottom.
        params.setMargins(dimen * 2, dimen, dimen * 2, dimen)
        binding.nestRvAdBanner.nestRv.rvHorizontal.layoutParams = params
    }

    fun scrollToNext(autoScroll: Boolean): Boolean {
        // Refuses to move when auto scroll is off, when there are fewer than two banners, or while
        // the user is dragging or the list is settling.
        if (
            autoScroll.not()
            || rvAdapter.itemCount < 2
            || binding.nestRvAdBanner.nestRv.rvHorizontal.scrollState != RecyclerView.SCROLL_STATE_IDLE
        ) return false

        // Throws ClassCastException if the layout manager is not a LinearLayoutManager.
        val layoutManager = layoutManager as LinearLayoutManager
        if (layoutManager.isSmoothScrolling) return false
        val currentPosition =
            (layoutManager).findFirstVisibleItemPosition()
        // At the last banner it jumps back without animation: with 3 banners, first visible 2 goes
        // to 0, while first visible 0 smoothly scrolls to 1.
        if (currentPosition == rvAdapter.itemCount - 1) {
            binding.nestRvAdBanner.nestRv.rvHorizontal.scrollToPosition(0)
        } else {
            binding.nestRvAdBanner.nestRv.rvHorizontal.smoothScrollToPosition(currentPosition + 1)
        }
        // True means a jump or a smooth scroll was started.
        return true

    }

}
