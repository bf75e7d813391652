/*
 * Receives a result for one voucher. On RESULT_OK with the id tv_cta_right, it asks the fragment's
 * view model to redeem that voucher's coupon.
 */
package com.app.smytten.ui.home.mvvm.reward

import android.app.Activity
import android.os.Bundle
import com.app.smytten.R
import com.app.smytten.extra.MyResultReceiver
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.voucher.RewardVoucherListElementUiModel

class RewardFrontFragmentSetUpUiReceiver(
    private val fragment: RewardFrontFragment,
    private val model: RewardVoucherListElementUiModel
) : MyResultReceiver.Receiver {
    override fun onResultReceiver(resultCode: Int, resultData: Bundle?) {
        if (resultCode == Activity.RESULT_OK) {
            // A null bundle, or any other id, falls through the when and does nothing.
            when (resultData?.getInt("id")) {
                R.id.tv_cta_right -> {
                    fragment.viewModel.redeemCoupon(model.id)
                }
            }
        }
    }
}
