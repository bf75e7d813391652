package com.app.smytten.ui.smyttenbucks.coupon

import android.app.Activity
import android.os.Bundle
import com.app.smytten.R
import com.app.smytten.extra.MyResultReceiver
import com.app.smytten.ui.home.mvvm.reward.RewardTab

/**
 * Answers the "Insufficient balance" sheet of the voucher screen: its right button ("Take me to
 * Earn Section") opens the bucks screen on the earn tab; Cancel only closes the sheet.
 */
class RedeemCouponOnErrorReceiver(
    private val activity: SmyttenReferralCouponDetailActivity
) : MyResultReceiver.Receiver {

    override fun onResultReceiver(resultCode: Int, resultData: Bundle?) {
        if (resultCode == Activity.RESULT_OK && resultData?.getInt("id") == R.id.tv_cta_right) {
            activity.moveToSmyttenBucks(RewardTab.EARN_BUCKS)
        }
    }
}
