/*
 * Logs each collected interaction and passes advertise-banner click payloads to
 * TrialProductListActivity.adBannerClick. Every other type is dropped after logging.
 */
package com.app.smytten.ui.home.mvvm.trials.category

import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.extra.loge
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview.BannerViewElementUiModel
import kotlinx.coroutines.flow.FlowCollector

private class HeaderAdBannerCollector3(private val activity: TrialProductListActivity) : FlowCollector<UiInteractions> {
    override suspend fun emit(interactions: UiInteractions) {
        loge("${interactions.type} at ${interactions.position} pos.")
        when {
            interactions.type == UiInteractionClick.ADVERTISE_BANNER_VIEW_CLICK -> {
                // The cast is unchecked, so a banner click carrying any payload other than
                // BannerViewElementUiModel throws ClassCastException here.
                activity.adBannerClick(interactions.data as BannerViewElementUiModel)
            }
        }
    }
}
