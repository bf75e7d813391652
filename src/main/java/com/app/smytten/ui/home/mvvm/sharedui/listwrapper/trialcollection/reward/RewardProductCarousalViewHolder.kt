/*
 * Binds one reward product carousel row: a header, a background image and a horizontal
 * RecyclerView fed by RewardProductElementViewCarousalAdapter. The card styling and the nested
 * list are wired once in init. bind then applies the header, the sponsored state and the view-all
 * click, and hands off to bindRv, which removes duplicate products and submits the list. Clicks go
 * out through the shared interaction flow, launched in lifecycleScope, and report this row's
 * adapter position plus one. The nested list's scroll state is saved before each submit and
 * restored afterwards.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.reward

import android.os.Parcelable
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.R
import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemHorizontalRecyclerviewTitleAndSubtitleBinding
import com.app.smytten.extra.loadImage
import com.app.smytten.extra.margin
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel
import com.app.smytten.ui.home.mvvm.sharedui.setIncludeHeaderBindingData
import com.app.smytten.util.attachedStart
import com.app.smytten.util.enforceSingleScrollDirection
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow

class RewardProductCarousalViewHolder(
    private val binding: ItemHorizontalRecyclerviewTitleAndSubtitleBinding,
    val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope,
    private val isMargin: Boolean
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Resolved on first use, and throws IllegalStateException if the horizontal list has no layout
     * manager by then; bindRv is its only reader here.
     */
    val layoutManager by lazy {
        binding.nestRv.nestRv.rvHorizontal.layoutManager
            ?: error("layoutManager not attached")
    }
    private var adsId = ""
    private var callback1: JsonObject? = null
    private var callback2: JsonObject? = null
    /**
     * First read in init when the adapter is attached, before the holder is bound, so
     * bindingAdapterPosition is still RecyclerView.NO_POSITION (-1) and the adapter starts with
     * parent position 0 until bind calls setParentPosition.
     */
    private val rvAdapter: RewardProductElementViewCarousalAdapter by lazy {
        RewardProductElementViewCarousalAdapter(
            interaction,
            lifecycleScope,
            bindingAdapterPosition + 1
        )
    }

    init {
        val rvTopMargin = itemView.resources.getDimension(R.dimen._8sdp)
        val borderRadius = itemView.resources.getDimension(R.dimen._12sdp)
        val elevation = itemView.resources.getDimension(R.dimen._1sdp)
        // With isMargin true the card is outlined, with a 2px stroke, 12sdp corners, an 8sdp
        // margin and 1sdp elevation; with false it is flat, with no stroke, no margin, square
        // corners and zero elevation.
        binding.cvRoot.apply {
            strokeWidth = if (isMargin) 2 else 0
            strokeColor = ContextCompat.getColor(
                itemView.context,
                if (isMargin) R.color.text_color_ee else R.color.white
            )
            radius = if (isMargin) borderRadius else 0f
            margin(this, if (isMargin) rvTopMargin.toInt() else 0)
            cardElevation = if (isMargin) elevation else 0f
        }
        binding.nestRv.apply {
            indicatorView.isVisible = false
            nestRv.rvHorizontal.apply {
                enforceSingleScrollDirection()
                adapter = rvAdapter
                attachedStart()
            }
        }
    }

    fun bind(dataSet: RewardProductRegularCarousalUiModel) {
        // Positions are reported one-based, so a row at adapter position 0 tells its children and
        // its view-all click position 1.
        rvAdapter.setParentPosition(bindingAdapterPosition + 1)
        binding.includeHeader.setIncludeHeaderBindingData(dataSet.headerData)
        // Ad fields are written only for ad rows; the first two products' callbacks are read with
        // firstOrNull and getOrNull, so a list shorter than two leaves the missing ones null.
        if (dataSet.isAds == true) {
            adsId = dataSet.adId ?: ""
            callback1 = dataSet.trailProductElement.firstOrNull()?.callback
            callback2 = dataSet.trailProductElement.getOrNull(1)?.callback
            binding.includeHeader.tvSubTitle.isInvisible = true
        }
        binding.includeHeader.ivSponsored.isVisible = dataSet.isAds == true
        binding.ivBackground.loadImage(
            url = dataSet.headerData.bgImage,
            dataSet.headerData.bgColor ?: "#ffffff"
        )
        binding.includeHeader.tvViewAll.setOnClickListener {
            // emit is a suspend call, so the click handler launches a coroutine on the main
            // dispatcher to send it.
            lifecycleScope.launch(Dispatchers.Main) {
                interaction.emit(
                    UiInteractions(
                        UiInteractionClick.COLLECTION_REWARD_REGULAR_VIEW_ALL_CLICK,
                        dataSet,
                        position = bindingAdapterPosition + 1
                    )
                )
            }
        }
        bindRv(dataSet)
    }

    fun bindRv(dataSet: RewardProductRegularCarousalUiModel) {
        // Skip products whose id is already in the list
        val newList = emptyList<TrialProductElementUiModel>().toMutableList()
        dataSet.trailProductElement.forEach {
            // One linear scan per product: for ids [a, b, a] the result is [a, b]. A product whose
            // productId is null or empty is always added, because the lookup then yields null or
            // empty.
            val productValue = newList.firstOrNull { value ->
                value.productId == it.productId
            }?.productId
            if (productValue.isNullOrEmpty()) newList.add(it)
        }

        // The state is saved before submitting and restored in the commit callback, so the
        // horizontal scroll offset survives the diff when the row is rebound.
        val state: Parcelable? = layoutManager.onSaveInstanceState()
        rvAdapter.submitList(newList) {
            state?.let {
                layoutManager.onRestoreInstanceState(state)
            }
        }
    }
}
