/*
 * Turns clicks from the trial home tab's circular category carousel into analytics events and
 * navigation. Each click is tracked with its category id and label and then routed. A non-blank
 * deeplink comes first. With no deeplink, an id of -1 opens the full category list in trial mode,
 * and any other id opens a trial category list built from the item. Any other interaction type
 * throws, so the flow collected here must emit only circular-view clicks.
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

class TrailHomeTabCategoryCollector(private val tab: TrailHomeTab) : FlowCollector<UiInteractions> {

    override suspend fun emit(interactions: UiInteractions) {
        loge("${interactions.type} at ${interactions.position} pos.")

        when (interactions.type) {
            UiInteractionClick.CIRCULAR_VIEW_CLICK -> {
                // The cast throws ClassCastException if the data is not a carousel element model.
                val item = interactions.data as CircularViewCarousalElementsUiModel
                tab.trackEvent(
                    "trial_category_click_new", mapOf(
                        "category_id" to item.id,
                        "category_name" to item.label,
                        "source" to "home_page"
                    )
                )

                if (!item.deeplink.isNullOrBlank())
                    (tab.activity as BaseActivity).getDeeplink(item.deeplink)
                else if (item.id == -1)
                    CategoryListActivity.start(
                        tab.context,
                        isCategory = true,
                        isTrial = true
                    )
                else TrialCategoryListActivity.start(
                    tab.requireContext(), TrialList(item.label).apply {
                        category_id = item.id
                        has_category = true
                    }
                )
            }
            else -> throw IllegalArgumentException("un-known ui-interaction code: ${interactions.type}")
        }
    }
}
