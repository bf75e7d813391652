package com.app.smytten.ui.home.mvvm.trials.model

/** Answer of the access-pass activation (BaseApi.activatePass). */
class ResponseTrialActivatePass {
    var title: String? = null
    var is_activated: Boolean? = null
}
