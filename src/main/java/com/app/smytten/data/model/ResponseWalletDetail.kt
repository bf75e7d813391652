package com.app.smytten.data.model

import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementNetworkModel

/**
 * The wallet page (UserApi.getWalletDetail). Its "content" is read as [Content]: BaseResponse
 * already holds "content" as a JsonElement, so a field of that name here would clash in Gson.
 */
class ResponseWalletDetail : BaseResponse() {

    /**
     * The banners above the page, the steps that explain how the wallet works and the trial
     * products to try with it (cards of the trial feed's kind).
     */
    class Content {
        var banners: ArrayList<ResponseMagicCard.MagicCard>? = null
        var guided_steps: ArrayList<GuidedSteps>? = null
        var trial_products: List<TrialProductElementNetworkModel>? = null
    }

    class GuidedSteps {
        var icon: String? = null
        var htmlTitle: String? = null
        var htmlSubtitle: String? = null
    }
}
