/*
 * Binds one featured brand curation row: a header, a background from an image or a colour, a
 * view-all button with a sub-title, and a nested horizontal brand list fed by
 * CurationFeaturedElementAdapter. The nested list and its adapter are wired once in init. bind
 * then fills the row and passes the brand list to bindRv. bindRv remembers the last collection id,
 * so a refresh of the same collection keeps the carousel offset and a different collection starts
 * fresh. View-all taps go out as UiInteractions into the shared flow on lifecycleScope.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand.featured

import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.data.model.EventParam
import com.app.smytten.databinding.ItemHorizontalRecyclerviewTitleAndSubtitleBrandFeaturedBinding
import com.app.smytten.extra.loadImage
import com.app.smytten.extra.setBgColor
import com.app.smytten.ui.home.mvvm.sharedui.setIncludeHeaderBindingData
import com.app.smytten.util.attachedStart
import com.app.smytten.util.enforceSingleScrollDirection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class TrialBrandCurationFeaturedCarousalViewHolder(
    private val binding: ItemHorizontalRecyclerviewTitleAndSubtitleBrandFeaturedBinding,
    private val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope
) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Resolved on first use from the nested list. It throws IllegalStateException if the layout
     * set no layout manager on that list, and both bindRv and the owning model read it.
     */
    val layoutManager: RecyclerView.LayoutManager by lazy {
        binding.nestRvFeatureBrand.rvHorizontal.layoutManager ?: throw java.lang.IllegalStateException(
            "layoutManager not attached"
        )
    }
    /**
     * Created while init runs, before the holder is bound, when bindingAdapterPosition is
     * RecyclerView.NO_POSITION (-1). The constructor therefore gets 0, and bind later overwrites
     * parentPosition with the real value.
     */
    private val rvCurationStandardElementAdapter: CurationFeaturedElementAdapter
            by lazy {
                CurationFeaturedElementAdapter(
                    interaction,
                    lifecycleScope,
                    bindingAdapterPosition + 1
                )
            }

    /**
     * Id of the collection last passed to bindRv. It is null until the first bind, so the first
     * list shown never restores a saved offset.
     */
    private var boundCollectionId: String? = null

    init {
        binding.nestRvFeatureBrand.rvHorizontal.apply {
            enforceSingleScrollDirection()

        }
        // Assigning the adapter here evaluates the lazy property, so one adapter instance serves
        // this holder across every rebind.
        binding.nestRvFeatureBrand.rvHorizontal.adapter = rvCurationStandardElementAdapter
        binding.nestRvFeatureBrand.rvHorizontal.attachedStart()
    }

    fun bind(model: TrialBrandCurationFeaturedUiModel) {
        // Positions given to the adapter and to analytics are 1-based: the first row of the parent
        // list gives 1.
        rvCurationStandardElementAdapter.parentPosition = bindingAdapterPosition + 1
        binding.includeHeader.setIncludeHeaderBindingData(model.getHeaderData())

        // A null or blank image means a colour-only background. The old image is cleared first so
        // a recycled holder doesn't keep the previous row's picture.
        if (model.getHeaderData().bgImage.isNullOrBlank()) {
            binding.ivBgCard.setImageResource(0)
            binding.ivBgCard.setBgColor(model.getHeaderData().bgColor ?: "#ffffff")
        } else {
            binding.ivBgCard.loadImage(model.getHeaderData().bgImage, model.getHeaderData().bgColor)
        }
        binding.btnViewAll.text = model.getHeaderData().viewAllText

        binding.tvCtaSubTitle.text = model.getViewAllSubText()
        binding.clRoot.setBgColor(model.getBgColorMain() ?: "#ffffff")

        // The model is captured at bind time, but the event position is read when the tap happens.
        // If the holder is no longer bound by then, -1 + 1 gives 0. emit can suspend, which is why
        // it runs in a coroutine on the main dispatcher.
        binding.btnViewAll.setOnClickListener {
            lifecycleScope.launch(Dispatchers.Main) {
                interaction.emit(
                    UiInteractions(
                        type = UiInteractionClick.BRAND_VIEW_FEATURED_VIEW_ALL_CLICK,
                        data = model,
                        event = EventParam(
                            "Curation_Collection_Click",
                            mapOf(
                                "curation_type" to "featured",
                                "parent_collection_id" to model.id,
                                "view_all_click" to "yes",
                                "parent_collection_name" to model.getHeaderData().title,
                                "position" to bindingAdapterPosition + 1
                            )
                        ),
                        deeplink = "https://shop.example/?type=41",
                        position = bindingAdapterPosition + 1
                    )
                )

            }
        }
        bindRv(model)

    }

    fun bindRv(model: TrialBrandCurationFeaturedUiModel) {
        // Scroll state is captured before submitList and reapplied in its commit callback, so a
        // diffed list update of the same collection keeps the carousel offset.
        val scrollState: Parcelable? = if (boundCollectionId == model.id) layoutManager.onSaveInstanceState() else null
        boundCollectionId = model.id
        rvCurationStandardElementAdapter.submitList(model.getBrandList()) {
            if (scrollState != null) {
                layoutManager.onRestoreInstanceState(scrollState)
            }
        }
    }
}
