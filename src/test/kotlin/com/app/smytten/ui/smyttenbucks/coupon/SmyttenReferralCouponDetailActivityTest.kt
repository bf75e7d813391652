/*
 * Opens SmyttenReferralCouponDetailActivity with the intent its start helper fires, captured by
 * launchedBy, and builds it with Robolectric. Each test then waits until the scroll content is
 * visible, which is the sign that the voucher detail has loaded. Redeeming voucher V1 should show
 * the confirm dialog fragment with the server's code, set an OK result and send exactly one redeem
 * request. Redeeming V2, which costs more than the balance, should open the earn sheet instead,
 * which is read through the reward rig's earnSheet.
 */
package com.app.smytten.ui.smyttenbucks.coupon

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.app.smytten.AppTestRig.await
import com.app.smytten.AppTestRig.launchedBy
import com.app.smytten.BackendRule
import com.app.smytten.R
import com.app.smytten.ui.home.mvvm.reward.RewardRig.earnSheet
import com.app.smytten.ui.home.mvvm.reward.RewardTab
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A voucher opened as the reward tab opens it, redeemed against the stand-in's bucks. */
@RunWith(RobolectricTestRunner::class)
class SmyttenReferralCouponDetailActivityTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun showsTheVoucherAndRedeemingShowsTheConfirmDialogWithTheCode() {
        // launchedBy hands back the intent that start would fire without running it, so
        // buildActivity below controls the lifecycle.
        val intent = launchedBy { SmyttenReferralCouponDetailActivity.start(it, "V1") }
        val act = Robolectric.buildActivity(SmyttenReferralCouponDetailActivity::class.java, intent).setup().get()
        // The scroll view's visibility is the loaded signal; the safe calls let the check simply
        // fail and retry until the binding and view exist.
        await("detail") { act.mBinding?.nsScroll?.visibility == View.VISIBLE }
        assertEquals("Flat 100 off at Dewleaf", act.mBinding!!.tvTitle.text.toString())

        act.mBinding!!.cvProceed.performClick()
        await("confirm") { act.supportFragmentManager.fragments.any { it is SmyttenReferralCouponConfirmDialogFragment } }
        val confirm = act.supportFragmentManager.fragments.filterIsInstance<SmyttenReferralCouponConfirmDialogFragment>().single()
        // The code ends with the voucher id, so a dialog filled from the wrong voucher fails here.
        assertEquals("ASHA100-V1", confirm.requireView().findViewById<TextView>(R.id.tv_redeem_cash).text.toString())
        // The result code is read from the shadow, so the activity need not finish for it to be
        // checked.
        assertEquals(Activity.RESULT_OK, shadowOf(act).resultCode)
        // A count of exactly 1 catches a click that sends the redeem request twice.
        assertEquals(1, backend.server.received.count { it.startsWith("POST /discover_user/app/smytten_cash/voucher/redeem/V1") })
    }

    @Test
    fun redeemingBeyondTheBalanceOffersTheEarnSection() {
        val intent = launchedBy { SmyttenReferralCouponDetailActivity.start(it, "V2") }
        val act = Robolectric.buildActivity(SmyttenReferralCouponDetailActivity::class.java, intent).setup().get()
        await("detail") { act.mBinding?.nsScroll?.visibility == View.VISIBLE }
        act.mBinding!!.cvProceed.performClick()
        // earnSheet returns the sheet's texts and the reward tab its action opens; drop(1) below
        // skips the first text.
        val (texts, tab) = act.earnSheet()
        assertEquals(listOf("You need 300 bucks, you have 250", "Cancel", "Take me to Earn Section"), texts.drop(1))
        assertEquals(RewardTab.EARN_BUCKS, tab)
    }
}
