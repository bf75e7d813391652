/*
 * Opens the reward tab on its earn sub-tab and checks the BucksEarnListAdapter's cards: their
 * order by view type, their detail labels, the share link and what a tap starts. Three items means
 * both the earn cards and the eligibility card have arrived, and the view types are compared
 * against ShopFrontType ids. The share link must equal both the adapter's field and the value
 * saved in MyPrefs under REFERRAL_SHORT_LINK. A tap on the survey card's label must start an
 * ACTION_VIEW intent for the local server's survey path.
 */
package com.app.smytten.ui.home.mvvm.reward

import android.content.Intent
import android.widget.TextView
import com.app.smytten.AppTestRig.await
import com.app.smytten.AppTestRig.rowView
import com.app.smytten.R
import com.app.smytten.BackendRule
import com.app.smytten.data.preferences.MyPrefs
import com.app.smytten.enums.PrefsKey
import com.app.smytten.enums.ShopFrontType
import com.app.smytten.ui.home.mvvm.reward.RewardRig.list
import com.app.smytten.ui.home.mvvm.reward.RewardRig.subTab
import com.app.smytten.ui.smyttenbucks.earn.BucksEarnListAdapter
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The reward tab's ways to earn against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class RewardHomeEarnFragmentTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun earnTabShowsCardsByPriorityAndTheShareLink() {
        val prefs = MyPrefs(RuntimeEnvironment.getApplication())
        val home = RewardRig.rewardTab(RewardTab.EARN_BUCKS)
        val earn = home.subTab<RewardHomeEarnFragment>()
        val adapter = earn.list().adapter as BucksEarnListAdapter
        // Waiting for exactly three items keeps the view-type check from reading the list before
        // the second load has been merged in.
        await("earn cards and eligibility") { adapter.itemCount == 3 }
        // The eligibility card (priority 1) goes between the two earn cards.
        assertEquals(listOf(ShopFrontType.REFER_EARN, ShopFrontType.SURVEY, ShopFrontType.SMYTTEN_CASH_REWARD).map { it.id },
            (0..2).map { adapter.getItemViewType(it) })
        // Each card's detail label: the server's view_detail, the survey's from its cta.
        await("detail labels") { (0..2).map { earn.list().rowView<TextView>(it, R.id.tv_detail).text.toString() } == listOf("Invite", "Start", "Details") }
        assertEquals("https://www.storefront.example/refer?code=ASHA100", adapter.sharelink)
        assertEquals(adapter.sharelink, prefs.get(PrefsKey.REFERRAL_SHORT_LINK))
        // The survey card's button opens its link.
        earn.list().rowView<TextView>(1, R.id.tv_detail).performClick()
        // Robolectric records started activities instead of launching them, so the intent is taken
        // from the shadow's queue.
        val opened = shadowOf(earn.requireActivity()).nextStartedActivity
        // The expected URL is built from the server's runtime port, so the survey link has to come
        // from the server's response.
        assertEquals(Intent.ACTION_VIEW to "http://127.0.0.1:${backend.server.port}/survey", opened?.action to opened?.dataString)
    }
}
