package com.app.smytten.ui.home.mvvm.trials.model

/** One entry of the trial front's category carousel (BaseApi.getCategoryMenu). */
class ResponseTrialFrontCategoryMenu {
    var id: Int? = null
    var name: String? = null
    var icon: String? = null
    var deeplink: String? = null
}
