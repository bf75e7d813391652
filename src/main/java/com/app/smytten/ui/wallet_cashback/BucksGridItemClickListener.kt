/*
 * Handles taps on items in the bucks grid of the wallet screen. A tap on the proceed button either
 * adds the referral straight away or, when the item has a second question, first shows a question
 * dialog. Any other tap records the position and then opens the product detail screen for a
 * result.
 */
package com.app.smytten.ui.wallet_cashback

import android.view.View
import com.app.smytten.R
import com.app.smytten.callbacks.OnItemClickListener
import com.app.smytten.extra.CODE
import com.app.smytten.ui.smyttenbucks.reward.BucksProductDetailActivity
import com.app.smytten.ui.trial.TrialQuesDialog

class BucksGridItemClickListener(private val walletActivity: WalletCashbackDetailActivity) : OnItemClickListener {
    override fun onItemClick(view: View?, position: Int) {
        if (view?.id == R.id.proceed) {
            val productItem = walletActivity.mGridAdapter.getItem(position)
            if (productItem?.question2.isNullOrBlank()) walletActivity.addReferral(position)
            else TrialQuesDialog(walletActivity.context, productItem!!, 0, callback = walletActivity.dialogCallback).show()
        } else {
            walletActivity.setBucksPosition(position)
            walletActivity.startActivityForResult(BucksProductDetailActivity.getIntent(walletActivity, walletActivity.mGridAdapter.getItem(position)?.id.toString(), "bucks_detail"), BucksProductDetailActivity.CODE)
        }
    }
}
