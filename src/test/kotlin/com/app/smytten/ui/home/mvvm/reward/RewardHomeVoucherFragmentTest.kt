/*
 * Opens the reward tab on sub-tab 4, which RewardRig stores in currentRewardTabId before switching
 * tabs, and checks the voucher list against the server's two vouchers. It checks both titles in
 * order, that a page=0 request was sent, and that tapping the second row starts
 * SmyttenReferralCouponDetailActivity with that voucher serialized as JSON in the coupon extra.
 */
package com.app.smytten.ui.home.mvvm.reward

import android.widget.TextView
import com.app.smytten.AppTestRig.await
import com.app.smytten.AppTestRig.rowView
import com.app.smytten.BackendRule
import com.app.smytten.R
import com.app.smytten.ui.home.mvvm.reward.RewardRig.list
import com.app.smytten.ui.home.mvvm.reward.RewardRig.subTab
import com.app.smytten.ui.smyttenbucks.coupon.SmyttenReferralCouponDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The reward tab's vouchers (reward_landing "redeem_voucher") against the stand-in's vouchers. */
@RunWith(RobolectricTestRunner::class)
class RewardHomeVoucherFragmentTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun voucherTabListsTheVouchersOnOfferAndATapOpensItsDetail() {
        val home = RewardRig.rewardTab(4)
        val rv = home.subTab<RewardHomeVoucherFragment>().list()
        await("vouchers") { rv.adapter?.itemCount == 2 }
        assertEquals(listOf("Flat 100 off at Dewleaf", "Flat 300 off at Lunara"), (0..1).map { rv.rowView<TextView>(it, R.id.tv_title).text.toString() })
        assertTrue(backend.server.received.any { it.startsWith("GET /discover_user/app/smytten_cash/vouchers?page=0") })

        rv.rowView<android.view.View>(1, R.id.root_layout).performClick()
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(SmyttenReferralCouponDetailActivity::class.java.name, opened.component?.className)
        // Matching the raw JSON for id V2 ties the extra to the second row that was tapped, not to
        // the first.
        assertTrue(opened.getStringExtra("coupon")!!.contains("\"id\":\"V2\""))
    }
}
