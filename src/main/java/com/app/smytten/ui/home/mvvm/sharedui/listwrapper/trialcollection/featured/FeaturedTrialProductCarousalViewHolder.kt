/*
 * Shows one carousel row: a header with a view-all link, a background image, and a horizontal
 * inner list fed by FeaturedTrialProductElementAdapter. bind sets the header, background and click
 * listener, then calls bindRv. bindRv alone refreshes the inner list and is also called for
 * payload updates. The exposed layoutManager lets the model save and restore the inner scroll.
 * Positions sent out are bindingAdapterPosition + 1.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.featured

import android.net.Uri
import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.data.model.EventParam
import com.app.smytten.databinding.ItemHorizontalRecyclerviewTitleAndSubtitleBinding
import com.app.smytten.extra.loadImage
import com.app.smytten.ui.home.mvvm.sharedui.setIncludeHeaderBindingData
import com.app.smytten.util.attachedStart
import com.app.smytten.util.enforceSingleScrollDirection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow

class FeaturedTrialProductCarousalViewHolder(
    private val binding: ItemHorizontalRecyclerviewTitleAndSubtitleBinding,
    internal val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The adapter is first touched in init, so the parentPosition given here is read at
     * construction time; bind overwrites it on every bind.
     */
    private val rvAdapter by lazy {
        FeaturedTrialProductElementAdapter(interaction, lifecycleScope, bindingAdapterPosition + 1)
    }

    /**
     * The adapter is attached once here and reused for every later bind; only submitList changes
     * its contents.
     */
    init {
        binding.nestRv.nestRv.rvHorizontal.enforceSingleScrollDirection()
        binding.nestRv.nestRv.rvHorizontal.adapter = rvAdapter
        binding.nestRv.nestRv.rvHorizontal.attachedStart()
    }

    /**
     * Throws when the inner list has no layout manager; the model reads this on every full bind
     * and every recycle.
     */
    val layoutManager: RecyclerView.LayoutManager
        get() = binding.nestRv.nestRv.rvHorizontal.layoutManager
            ?: throw IllegalStateException("TrialSingleProductCarousalViewHolder:Recyclerview layoutManager not found")

    fun bind(dataSet: FeaturedTrialProductCarousalUiModel) {
        // Sets the one-based row position on the adapter before the items are submitted, so
        // holders bound afterwards get it.
        rvAdapter.parentPosition = bindingAdapterPosition + 1
        binding.includeHeader.setIncludeHeaderBindingData(dataSet.headerData)

        //Set background image of section
        binding.ivBackground.loadImage(
            dataSet.headerData.bgImage,
            dataSet.headerData.bgColor ?: "#ffffff"
        )

        //Click listener on view all
        binding.includeHeader.tvViewAll.setOnClickListener {
            // emit suspends, so it runs in a coroutine on Main. Each bind replaces the listener,
            // so a click always sends the latest dataSet.
            lifecycleScope.launch(Dispatchers.Main) {
                // The title is URI-encoded so spaces or ampersands in it do not break the query;
                // id and inputType are inserted as they are.
                interaction.emit(
                    UiInteractions(
                        type = UiInteractionClick.COLLECTION_FEATURED_VIEW_ALL_CLICK,
                        data = dataSet,
                        deeplink = "https://shop.example/?type=15&id=${dataSet.id}&section=${dataSet.headerData.inputType}&title=${Uri.encode(dataSet.headerData.title)}",
                        event = EventParam(
                            "Trial_Collection_Visit",
                            mapOf(
                                "collection_id" to dataSet.id,
                                "collection_name" to dataSet.headerData.title,
                                "collection_type" to "featured",
                                "position" to bindingAdapterPosition + 1
                            )
                        ),
                        position = bindingAdapterPosition + 1
                    )
                )
            }

        }

        // Called last, after the header and background are set.
        bindRv(dataSet)
    }

    /**
     * Bind and update only internal recyclerview
     * */
    fun bindRv(dataSet: FeaturedTrialProductCarousalUiModel) {
        // Saves the scroll offset first, then restores it in submitList's commit callback, which
        // runs after the diff is applied, so changed items do not make the list jump.
        val savedRVState = layoutManager.onSaveInstanceState()
        rvAdapter.submitList(dataSet.trailProductElement) {
            layoutManager.onRestoreInstanceState(savedRVState)
        }
    }
}
