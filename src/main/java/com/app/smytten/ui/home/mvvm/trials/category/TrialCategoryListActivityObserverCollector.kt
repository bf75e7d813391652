/*
 * Handles UI interactions for TrialCategoryListActivity, accepting only circular-carousel clicks.
 * The view-all entry opens CategoryListActivity; any other category logs an event, clears brand
 * image, filter and subcategories, closes the drawer, shows the new title and logo, retargets
 * extraParam and reloads. Other types throw, ending collection.
 */
package com.app.smytten.ui.home.mvvm.trials.category

import androidx.core.view.GravityCompat

import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.extra.loadImageBG
import com.app.smytten.ui.category.CategoryListActivity
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.topcategory.CircularViewCarousalElementsUiModel

import kotlinx.coroutines.flow.FlowCollector

internal class TrialCategoryListActivityObserverCollector(
    private val activity: TrialCategoryListActivity
) : FlowCollector<UiInteractions> {
    override suspend fun emit(value: UiInteractions) {
        when (value.type) {
            UiInteractionClick.CIRCULAR_VIEW_CLICK -> {
                val data = value.data
                // Smart-casts data for the rest of the branch; a payload of another type throws
                // here.
                data as CircularViewCarousalElementsUiModel
                // id -1 is the "view all" entry
                if(data.id==-1){
                    val viewAllClicked=true
                    CategoryListActivity.start(activity.context, forBundling = true, viewAll = viewAllClicked)
                }
                else {
                    val map =
                        mapOf("category_id" to data.id, "category_name" to data.label)
                    activity.trackEvent("trial_category_change_click", map)
                    // The selection is set before the notifyDataSetChanged below, so the redraw
                    // shows it.
                    activity.rvCircularViewAdapter.setSelectedID(data.id)
                    activity.viewModel.brandImage.value = ""
                    activity.setSelectedFilter(null)
                    activity.viewModel.hasFilter.value = false
                    activity.viewModel.subCategoryList.value = listOf()
                    activity.mBinding.drawerLayout.closeDrawer(GravityCompat.END)
                    activity.rvCircularViewAdapter.notifyDataSetChanged()
                    activity.mBinding.tvTitle.text = data.label
                    loadImageBG(
                        activity.mBinding.ivBrandLogo,
                        data.image,
                        activity.mBinding.cvBrandLogo
                    )
                    // Safe calls skip both writes when extraParam is null; clearing subcategory_id
                    // drops the old category's subcategory.
                    activity.extraParam?.category_id = data.id
                    activity.extraParam?.subcategory_id = null
                    // Runs last so the reload sees the reset filters and the new category id.
                    activity.onRefresh()
                }
            }

            else                                           -> throw IllegalArgumentException("un-known ui-interaction code: ${value.type}")
        }
    }
}
