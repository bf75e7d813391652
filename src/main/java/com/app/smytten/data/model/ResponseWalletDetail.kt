package com.app.smytten.data.model

/**
 * The wallet page (UserApi.getWalletDetail). Its "content" is read as [Content]: BaseResponse
 * already holds "content" as a JsonElement, so a field of that name here would clash in Gson.
 */
class ResponseWalletDetail : BaseResponse() {

    /** The banners above the page and the steps that explain how the wallet works. */
    class Content {
        var banners: ArrayList<ResponseMagicCard.MagicCard>? = null
        var guided_steps: ArrayList<GuidedSteps>? = null
    }

    class GuidedSteps {
        var icon: String? = null
        var htmlTitle: String? = null
        var htmlSubtitle: String? = null
    }
}
