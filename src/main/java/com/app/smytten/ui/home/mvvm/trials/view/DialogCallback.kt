/*
 * Answers the trial question dialog for the old trial home tab: magic card clicks go to the host
 * BaseActivity, and OK adds the dialog's product to the cart through the tab's view model.
 */
package com.app.smytten.ui.home.mvvm.trials.view

import com.app.smytten.data.model.ResponseMagicCard
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel
import com.app.smytten.ui.trial.TrialQuesDialog
import com.app.smytten.util.BaseActivity

class DialogCallback(private val tab: OldTrialHomeTab) : TrialQuesDialog.DialogCallback {
    override fun onMagicCardClick(card: ResponseMagicCard.MagicCard) {
        (tab.activity as BaseActivity).magicCardClick(card)
    }

    override fun onButtonClicked(buttonType: TrialQuesDialog.ButtonType, data: Any, certToShow: Int) {
        when (buttonType) {
            TrialQuesDialog.ButtonType.OK -> {
                // OK data must be a TrialProductElementUiModel, or this cast throws
                // ClassCastException.
                val mData = data as TrialProductElementUiModel
                tab.viewModel.addToCart(mData)
            }

            else -> {}
        }
    }
}
