/*
 * Binds one feed row that shows a header, a background and a horizontal grid of subcategories, and
 * turns taps into UiInteractions sent on a shared flow. The constructor wires the inner
 * RecyclerView once and gives it a lazily built SubCategoryGridAdapter whose item clicks emit
 * grid-element events. Each bind call then sets the header, the background and the view-all click,
 * and bindRv replaces the adapter's items. Every emit is launched on the Main dispatcher in the
 * supplied scope and carries bindingAdapterPosition plus one as its position.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.subcategory

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.callbacks.OnAnyClickListener
import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.customview.SubCategoryGridAdapter
import com.app.smytten.data.model.EventParam
import com.app.smytten.data.model.ResponseCategoryList
import com.app.smytten.databinding.ItemHorizontalRecyclerviewTitleAndSubtitleBinding
import com.app.smytten.extra.loadImage
import com.app.smytten.extra.setBgColor
import com.app.smytten.ui.home.mvvm.sharedui.setIncludeHeaderBindingData
import com.app.smytten.util.enforceSingleScrollDirection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class CurationSubCategoryGridViewHolder(
    private val binding: ItemHorizontalRecyclerviewTitleAndSubtitleBinding,
    private val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Read only on first access and then cached; throws IllegalStateException with "layoutManager
     * not attached" if the inner RecyclerView has no layout manager at that moment.
     */
    val layoutManager: RecyclerView.LayoutManager by lazy {
        checkNotNull(binding.nestRv.nestRv.rvHorizontal.layoutManager) { "layoutManager not attached" }
    }

    private val rvCurationStandardElementAdapter by lazy { SubCategoryGridAdapter(bindingAdapterPosition + 1) }

    init {
        binding.nestRv.indicatorView.visibility = View.GONE
        binding.nestRv.nestRv.rvHorizontal.enforceSingleScrollDirection()
        // Touching the lazy adapter here creates it during construction, so the same instance
        // serves every later bind.
        rvCurationStandardElementAdapter.onItemClickListener = (object : OnAnyClickListener {
            override fun onAnyClick(view: View?, item: Any?) {
                (item as ResponseCategoryList.SubCategoryList).let {
                    lifecycleScope.launch(Dispatchers.Main) {
                        interaction.emit(
                            UiInteractions(
                                type = UiInteractionClick.SUB_CATEGORY_GRID_ELEMENT_CLICK,
                                data = item,
                                position = bindingAdapterPosition + 1,
                                deeplink = it.deeplink,
                                event = EventParam("Category_collection_trial", mapOf("parent_collection_name" to (it.parentName ?: "")))
                            )
                        )
                    }
                }
            }
        })
        binding.nestRv.nestRv.rvHorizontal.adapter = rvCurationStandardElementAdapter
    }

    fun bind(
        model: TrialSubCategoryGridUiModel
    ) {
        val data = model.headerData
        binding.includeHeader.setIncludeHeaderBindingData(data)

        // A null or blank image clears the old drawable with resource 0 so a recycled view shows
        // no stale picture, then paints bgColor or white.
        if(model.headerData.bgImage.isNullOrBlank()) {
            binding.ivBackground.setImageResource(0)
            binding.ivBackground.setBgColor(model.headerData.bgColor ?: "#ffffff")
        }else {
            binding.ivBackground.loadImage(model.headerData.bgImage, model.headerData.bgColor)
        }

        // Set again on every bind so the click sends the model currently bound, not the one from
        // an earlier recycle.
        binding.includeHeader.tvViewAll.setOnClickListener{
            lifecycleScope.launch(Dispatchers.Main) {
                interaction.emit(
                    UiInteractions(
                        type = UiInteractionClick.SUB_CATEGORY_GRID_VIEW_ALL_CLICK,
                        data = model,
                        position = bindingAdapterPosition + 1,
                        deeplink = model.deeplink,
                        )
                )
            }
        }

        bindRv(model)
    }

    private fun bindRv(model: TrialSubCategoryGridUiModel) {
        rvCurationStandardElementAdapter.apply {
            // A null flag counts as false; both flags are set before the refill so the redraw uses
            // them.
            singleLine = model.singleLine == true
            imageDisplay = model.imageDisplay == true
            clear()
            addAll(model.brandList)
            // The list is cleared and refilled whole, so the entire grid is redrawn instead of
            // animating item changes.
            notifyDataSetChanged()
        }
    }
}
