/*
 * Handles UI interactions collected from the trial home tab's list. Each circular category
 * carousel click is logged and tracked as trial_category_click_new with the category id and label.
 * It then opens the item's deeplink when there is one, or else a category screen. Any other
 * interaction type throws IllegalArgumentException, which propagates out of the collect call.
 */
package com.app.smytten.ui.home.mvvm.trials.view

import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.data.model.frontlist.TrialList
import com.app.smytten.extra.loge
import com.app.smytten.ui.category.CategoryListActivity
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.topcategory.CircularViewCarousalElementsUiModel
import com.app.smytten.ui.home.mvvm.trials.category.TrialCategoryListActivity
import com.app.smytten.util.BaseActivity
import kotlinx.coroutines.flow.FlowCollector

private class SetUpUiCollector<T>(
    private val tab: OldTrialHomeTab
) : FlowCollector<UiInteractions> {
    override suspend fun emit(value: UiInteractions) {
        "${value.type} at ${value.position} pos.".loge()
        when (value.type) {
            UiInteractionClick.CIRCULAR_VIEW_CLICK -> {
                // The data is cast without a check, so a carousel click must carry a
                // CircularViewCarousalElementsUiModel.
                val mData = value.data as CircularViewCarousalElementsUiModel
                tab.trackEvent(
                    "trial_category_click_new",
                    mapOf(
                        "category_id" to mData.id,
                        "category_name" to mData.label,
                        "source" to "home_page"
                    )
                )

                if (mData.deeplink.isNullOrBlank().not()) {
                    (tab.activity as BaseActivity).getDeeplink(mData.deeplink)
                } else {
                    // Id -1 opens CategoryListActivity; any other id opens
                    // TrialCategoryListActivity filtered to that category id and label, with
                    // has_category set.
                    if (mData.id == -1) {
                        CategoryListActivity.start(tab.context, true, 0, true)
                    } else {
                        val filter = TrialList(mData.label)
                        filter.category_id = mData.id
                        filter.has_category = true
                        TrialCategoryListActivity.start(tab.requireContext(), filter)
                    }
                }
            }
            else -> throw IllegalArgumentException(
                "un-known ui-interaction code: ${value.type}"
            )
        }
    }
}
