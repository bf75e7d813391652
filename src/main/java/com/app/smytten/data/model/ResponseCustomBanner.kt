/*
 * Holds a custom banner section: optional header and footer elements, a background color string
 * and a list of feed items, all null until set.
 */
package com.app.smytten.data.model

import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.FeedViewNetworkModelMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.custom.CustomBannerViewElementNetworkModel

class ResponseCustomBanner {

    var footer: CustomBannerViewElementNetworkModel? = null
    var bg_color: String? = null
    var header: CustomBannerViewElementNetworkModel? = null
    var data: List<FeedViewNetworkModelMarker>? = null

}
