/*
 * Forwards trial question dialog events to the product list activity. Magic card taps go straight
 * to the activity, and an OK press adds the item to the cart through the activity's view model.
 */
package com.app.smytten.ui.home.mvvm.trials.category

import com.app.smytten.data.model.ResponseMagicCard
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel
import com.app.smytten.ui.trial.TrialQuesDialog

class TrialProductListDialogCallback(private val activity: TrialProductListActivity) : TrialQuesDialog.DialogCallback {
    override fun onMagicCardClick(card: ResponseMagicCard.MagicCard) {
        activity.magicCardClick(card)
    }

    override fun onButtonClicked(buttonType: TrialQuesDialog.ButtonType, data: Any, position: Int) {
        when (buttonType) {
            // The data is cast without a check, so an OK press must carry a
            // TrialProductElementUiModel or a ClassCastException is thrown; the position is
            // ignored.
            TrialQuesDialog.ButtonType.OK -> activity.viewModel.addToCart(
                data as TrialProductElementUiModel
            )
            else -> {
            }
        }
    }

}
