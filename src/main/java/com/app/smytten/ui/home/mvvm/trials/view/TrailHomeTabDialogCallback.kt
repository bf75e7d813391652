/*
 * Forwards taps from the trial question dialog to the tab. A magic card click goes to the hosting
 * activity, which must be a BaseActivity. An OK press casts the data to a trial product and adds
 * it to the cart through the view model, and other button types are ignored.
 */
package com.app.smytten.ui.home.mvvm.trials.view

import com.app.smytten.data.model.ResponseMagicCard
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel
import com.app.smytten.ui.trial.TrialQuesDialog
import com.app.smytten.util.BaseActivity

internal class TrailHomeTabDialogCallback(private val tab: TrailHomeTab) :
    TrialQuesDialog.DialogCallback {
        override fun onMagicCardClick(card: ResponseMagicCard.MagicCard) {
            (tab.activity as BaseActivity).magicCardClick(card)
        }

        override fun onButtonClicked(buttonType: TrialQuesDialog.ButtonType, data: Any, position: Int) {
            when (buttonType) {
                TrialQuesDialog.ButtonType.OK -> tab.viewModel.addToCart(data as TrialProductElementUiModel)
                else -> {}
            }
        }

  }
