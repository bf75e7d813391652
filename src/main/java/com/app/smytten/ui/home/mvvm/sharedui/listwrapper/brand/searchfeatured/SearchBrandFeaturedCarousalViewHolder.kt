/*
 * Draws one horizontal carousel row with a header, a background and a nested horizontal list of
 * brand items. The holder attaches its grid adapter once, in init; each bind then sets the header,
 * background and "view all" click and passes the product list to that adapter. A click emits a
 * UiInteractions value onto the shared flow from a coroutine in the supplied scope. The lazily
 * resolved layoutManager lets the owning model save and restore the nested list's scroll position.
 * bindRv can also be called alone, so only the products are refreshed.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand.searchfeatured

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.data.model.EventParam
import com.app.smytten.databinding.ItemHorizontalRecyclerviewTitleAndSubtitleBinding
import com.app.smytten.extra.loadImage
import com.app.smytten.extra.setBgColor
import com.app.smytten.ui.home.mvvm.sharedui.setIncludeHeaderBindingData
import com.app.smytten.util.attachedStart
import com.app.smytten.util.enforceSingleScrollDirection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class SearchBrandFeaturedCarousalViewHolder(private val binding: ItemHorizontalRecyclerviewTitleAndSubtitleBinding,
                                            val interaction: MutableSharedFlow<UiInteractions>,
                                            private val lifecycleScope: CoroutineScope,
): RecyclerView.ViewHolder(binding.root){
    /**
     * Created lazily but first touched in init, so each holder gets exactly one adapter that is
     * reused across every bind.
     */
    private val rvCurationStandardElementAdapter : SearchBrandGridAdapter by lazy {
        SearchBrandGridAdapter()
    }


    init {
        // Runs once per holder: it hides the indicator, limits scrolling to one direction and
        // attaches the adapter, so later binds only feed data.
        with(binding.nestRv){
            this.indicatorView.visibility=View.GONE
            nestRv.rvHorizontal.enforceSingleScrollDirection()
            nestRv.rvHorizontal.adapter = rvCurationStandardElementAdapter
            nestRv.rvHorizontal.attachedStart()
        }
    }
    /**
     * Resolved on first access and cached. It throws IllegalStateException if the nested list has
     * no layout manager at that moment.
     */
    val layoutManager:RecyclerView.LayoutManager by lazy {
        binding.nestRv.nestRv.rvHorizontal.layoutManager ?: throw IllegalStateException(
            "layoutManager not attached"
        )
    }

    fun bind(  dataSet: SearchBrandFeaturedUiModel) {
        // Positions passed on are one-based: adapter position 0 becomes 1.
        rvCurationStandardElementAdapter.setParentPosition(bindingAdapterPosition + 1,)
        binding.includeHeader.setIncludeHeaderBindingData(dataSet.headerData)

        // A null or blank image clears any earlier image (resource 0) and paints bgColor, or a
        // fixed fallback colour when bgColor is null. Otherwise the image is loaded with bgColor
        // passed along.
        if(dataSet.headerData.bgImage.isNullOrBlank())
        {
            binding.ivBackground.setImageResource(0)
            binding.ivBackground.setBgColor(dataSet.headerData.bgColor?: "#ffffff" )
        }
        else binding.ivBackground.loadImage(dataSet.headerData.bgImage,dataSet.headerData.bgColor)
        // The listener is replaced on every bind, so it always carries the current dataSet. The
        // position inside the lambda is read when the click happens, not when the row is bound.
        binding.includeHeader.tvViewAll.setOnClickListener {
            // emit suspends, so it is launched in the given scope on the main dispatcher instead
            // of being called from the click handler.
            lifecycleScope.launch(Dispatchers.Main) {
                interaction.emit(
                    UiInteractions(
                        UiInteractionClick.BRAND_VIEW_STANDARD_VIEW_ALL_CLICK, dataSet,
                        EventParam(
                            eventName = "Curation_Collection_Click",
                            params = mapOf(
                                "curation_type" to "standard",
                                "view_all_click" to "yes",
                                "parent_collection_id" to dataSet.id,
                                "parent_collection_name" to dataSet.headerData.title,
                                "position" to bindingAdapterPosition + 1
                            )
                        ),
                        "https://shop.example/?type=41",
                        bindingAdapterPosition + 1
                    )
                )
            }
        }

        bindRv(dataSet)

    }
    /**
     * Only hands the product list to the adapter's addAll. It is called at the end of bind and, on
     * its own, from the payload bind path.
     */
    fun bindRv(dataSet: SearchBrandFeaturedUiModel) {

        rvCurationStandardElementAdapter.addAll(dataSet.productList)

    }

}
