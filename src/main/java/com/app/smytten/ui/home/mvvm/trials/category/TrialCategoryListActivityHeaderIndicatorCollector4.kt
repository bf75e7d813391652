/*
 * Logs the type and position of every UI interaction it collects for TrialProductListActivity, and
 * passes only advertise-banner clicks to adBannerClick.
 */
package com.app.smytten.ui.home.mvvm.trials.category

import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.extra.loge
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview.BannerViewElementUiModel

import kotlinx.coroutines.flow.FlowCollector

internal class TrialCategoryListActivityHeaderIndicatorCollector4(
    private val activity: TrialProductListActivity
) : FlowCollector<UiInteractions> {
    override suspend fun emit(value: UiInteractions) {
        val type = value.type
        val position = value.position
        "$type at $position pos.".loge()

        if (value.type == UiInteractionClick.ADVERTISE_BANNER_VIEW_CLICK) {
            val data = value.data
            // Any payload other than a BannerViewElementUiModel makes this cast throw from emit.
            activity.adBannerClick(data as BannerViewElementUiModel)
        }
    }
}
