/*
 * Handles clicks on the circular category carousel of the trial product list screen. Picking the
 * all-categories entry opens the category list screen. Picking any other category clears brand,
 * filter and subcategory state, updates the header and selection highlight, and then reloads the
 * list. Any interaction type other than a circular view click throws IllegalArgumentException.
 */
package com.app.smytten.ui.home.mvvm.trials.category

import androidx.core.view.GravityCompat
import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.extra.loadImageBG
import com.app.smytten.ui.category.CategoryListActivity
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.topcategory.CircularViewCarousalElementsUiModel
import kotlinx.coroutines.flow.FlowCollector

internal class ObserverCircularClickCollector(private val activity: TrialProductListActivity) : FlowCollector<UiInteractions> {
    override suspend fun emit(interactions: UiInteractions) {
        when (interactions.type) {
            UiInteractionClick.CIRCULAR_VIEW_CLICK -> {
                val data = interactions.data as CircularViewCarousalElementsUiModel
                // An id of -1 stands for the "all categories" entry
                if (data.id == -1) {
                    CategoryListActivity.start(activity.context, true, isCategory = true)
                } else {
                    // The tracking event carries the picked category's id and label and is sent
                    // before any screen state changes.
                    val eventParamMap = mapOf(
                        "category_id" to data.id,
                        "category_name" to data.label
                    )
                    activity.trackEvent("trial_category_change_click", eventParamMap)
                    activity.rvCircularViewAdapter.selectedID = data.id
                    // Clearing the brand image, selected filter and hasFilter flag drops the
                    // previous category's filtering, so the reload starts unfiltered.
                    activity.viewModel.brandImage.value = ""
                    activity.selectedFilter = null
                    activity.viewModel.hasFilter.value = false
                    activity.mBinding.drawerLayout.closeDrawer(GravityCompat.END)
                    // A full redraw clears the old item's highlight and shows the new selectedID.
                    activity.rvCircularViewAdapter.notifyDataSetChanged()
                    activity.mBinding.tvTitle.text = data.label
                    activity.mBinding.ivBrandLogo.loadImageBG(data.image, activity.mBinding.cvBrandLogo)
                    // extraParam is nullable. When it is null, both the category assignment and
                    // the subcategory reset are skipped.
                    activity.viewModel.extraParam?.category_id = data.id
                    activity.viewModel.extraParam?.subcategory_id = null
                    // The refresh runs last so it sees the new category id and the cleared filter
                    // state.
                    activity.onRefresh()
                }

            }
            else -> {
                throw IllegalArgumentException("un-known ui-interaction code: ${interactions.type}")
            }
        }
    }
}
