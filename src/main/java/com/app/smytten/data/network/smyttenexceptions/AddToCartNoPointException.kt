package com.app.smytten.data.network.smyttenexceptions

import com.app.smytten.data.model.BlackFridayPopUpDetail
import com.app.smytten.data.model.ResponseCart
import com.app.smytten.data.model.ResponseProductDetail
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel

/**
 * Not enough trial points to add the item to the cart; [message] is the server's text. The add
 * flow also sends it with the server's up-sell offer: the full-size [product_detail] with its
 * [footer] and timer ([flyUpPopup] true, an up-sell sheet) or a [free_gift_popup] for [model],
 * the item that was added.
 */
class AddToCartNoPointException(
    message: String,
    val product_detail: ResponseProductDetail? = null,
    val access_pass_title: String? = null,
    val footer: ResponseCart.TrialHour? = null,
    val flyUpPopup: Boolean = false,
    val access_pass_timer: ResponseCart.TrialHour? = null,
    val free_gift_popup: BlackFridayPopUpDetail.Content? = null,
    val model: Any? = null
) : Exception(message) {
    /** The up-sell sheet is the fly-up popup. */
    val up_selling: Boolean get() = flyUpPopup

    /** [model] as the trial screens show it in the gift popup. */
    val product_model: TrialProductElementUiModel? get() = model as? TrialProductElementUiModel
}
