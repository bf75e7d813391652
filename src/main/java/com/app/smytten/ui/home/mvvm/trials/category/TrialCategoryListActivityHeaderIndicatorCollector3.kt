/*
 * Collects UI interactions for TrialProductListActivity and logs each one's type and position.
 * Only advertise-banner clicks go on to adBannerClick.
 */
package com.app.smytten.ui.home.mvvm.trials.category

import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.extra.loge
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview.BannerViewElementUiModel

import kotlinx.coroutines.flow.FlowCollector

internal class TrialCategoryListActivityHeaderIndicatorCollector3(
    private val activity: TrialProductListActivity
) : FlowCollector<UiInteractions> {
    override suspend fun emit(value: UiInteractions) {
        val type = value.type
        val position = value.position
        "$type at $position pos.".loge()

        if (value.type == UiInteractionClick.ADVERTISE_BANNER_VIEW_CLICK) {
            val data = value.data
            // The cast assumes banner clicks always carry a BannerViewElementUiModel; any other
            // payload throws inside emit.
            activity.adBannerClick(data as BannerViewElementUiModel)
        }
    }
}
