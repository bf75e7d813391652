/*
 * Receives button events from the trial question dialog on the wallet screen. OK adds the dialog's
 * item to the cart at the given position, other button types are ignored, and magic card taps are
 * passed on to the activity.
 */
package com.app.smytten.ui.wallet_cashback

import com.app.smytten.data.model.ResponseMagicCard
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel
import com.app.smytten.ui.trial.TrialQuesDialog

internal class WalletTrialDialogCallback(private val walletActivity: WalletCashbackDetailActivity) : TrialQuesDialog.DialogCallback {
    override fun onMagicCardClick(card: ResponseMagicCard.MagicCard) = walletActivity.magicCardClick(card)
    override fun onButtonClicked(buttonType: TrialQuesDialog.ButtonType, data: Any, position: Int) {
        when (buttonType) {
            TrialQuesDialog.ButtonType.OK -> {
                // The dialog's data must be a TrialProductElementUiModel here, or the cast throws.
                walletActivity.addToCartFromMoreProducts(data as TrialProductElementUiModel, position)
            }
            else -> {}
        }
    }
}
