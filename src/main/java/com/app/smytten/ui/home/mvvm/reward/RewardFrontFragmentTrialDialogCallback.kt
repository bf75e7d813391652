/*
 * Forwards trial dialog events to the fragment. Magic card clicks go to its activity, which is
 * cast to BaseActivity, and OK presses update the referral cart with the flag true.
 */
package com.app.smytten.ui.home.mvvm.reward

import com.app.smytten.data.model.ResponseMagicCard
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel
import com.app.smytten.ui.trial.TrialQuesDialog
import com.app.smytten.util.BaseActivity

class RewardFrontFragmentTrialDialogCallback(
    private val fragment: RewardFrontFragment
) : TrialQuesDialog.DialogCallback {
    override fun onMagicCardClick(card: ResponseMagicCard.MagicCard) {
        (fragment.activity as BaseActivity).magicCardClick(card)
    }

    override fun onButtonClicked(buttonType: TrialQuesDialog.ButtonType, data: Any, quantity: Int) {
        when (buttonType) {
            // data must be a TrialProductElementUiModel or the cast throws; other buttons do
            // nothing.
            TrialQuesDialog.ButtonType.OK -> fragment.viewModel.referralCartUpdate(data as TrialProductElementUiModel,
                true
            )
            else -> {}
        }
    }
}
