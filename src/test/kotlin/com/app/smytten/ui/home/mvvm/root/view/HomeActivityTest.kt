/*
 * Tests HomeActivity as the app's shell: bottom-tab switching and reselect, deep-link extras at
 * launch and through newIntent, the back-press chain, sign-out, an expired session and an
 * unreachable server. BackendRule starts signed out here, and the session test signs in through
 * AppTestRig first. tab() reads the nav controller's current destination and asked() searches the
 * server's request log by prefix. Most checks wait with await for both the screen state and the
 * request that should have caused it.
 */
package com.app.smytten.ui.home.mvvm.root.view

import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.navigation.findNavController
import com.app.smytten.AppTestRig
import com.app.smytten.AppTestRig.await
import com.app.smytten.BackendRule
import com.app.smytten.R
import com.app.smytten.data.preferences.MyPrefs
import com.app.smytten.ui.auth.PreLoginActivity
import com.app.smytten.ui.home.mvvm.trials.category.TrialProductListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The home shell: tabs, deep links, back and logout, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    @get:Rule
    val backend = BackendRule(signedIn = false)

    /**
     * setup drives the activity through create, start and resume, so start-up requests are already
     * under way when launch returns.
     */
    private fun launch(intent: Intent? = null): ActivityController<HomeActivity> =
        Robolectric.buildActivity(HomeActivity::class.java, intent).setup()

    private fun HomeActivity.tab() = findNavController(R.id.nav_host_fragment).currentDestination?.id

    private fun asked(prefix: String) = backend.server.received.any { it.startsWith(prefix) }

    @Test
    fun tabsSwitchAndReselectScrollsUp() {
        val home = launch().get()
        assertEquals(R.id.shop_home_tab, home.tab())
        home.moveTabNavigator(R.id.trail_home_tab)
        // The failure message lists every request the server received, so it shows which feed call
        // was missing.
        assertTrue("trial feed: ${backend.server.received}", await { home.tab() == R.id.trail_home_tab && asked("GET /discover_item/app/trialfront/feed/v2") })
        // Selecting the selected tab again is a reselect, which the tabs answer by scrolling up.
        home.binding!!.bnvHome.selectedItemId = R.id.trail_home_tab
        // The value 1 marks a reselect; every later move to another tab must set it back to 0.
        assertEquals(1, home.sharedViewModel.currentTabReselectedListener.value)
        for (tab in listOf(R.id.reward_home_tab, R.id.profile_home_tab, R.id.shop_home_tab)) {
            home.moveTabNavigator(tab)
            assertTrue(await { home.tab() == tab })
            assertEquals(0, home.sharedViewModel.currentTabReselectedListener.value)
        }
    }

    @Test
    fun deepLinksOpenTheirScreenOrTab() {
        // A notification's extras: type 1 opens a trial brand's list.
        val link = Intent().putExtra("type", "1").putExtra("id", "11").putExtra("title", "Glow Lab")
        val controller = launch(link)
        // Type 1 with an id and title starts TrialProductListActivity at once, and the title
        // travels inside the model JSON extra.
        val opened = shadowOf(controller.get()).nextStartedActivity
        assertEquals(TrialProductListActivity::class.java.name, opened.component?.className)
        assertTrue(opened.getStringExtra("model")!!.contains("Glow Lab"))
        // newIntent delivers the extras to the running activity, so they switch its tab instead of
        // starting a new screen.
        controller.newIntent(Intent().putExtra("trialfront", ""))
        assertTrue(await { controller.get().tab() == R.id.trail_home_tab })
        controller.newIntent(Intent().putExtra("smyttenBucks", 2))
        assertTrue(await { controller.get().tab() == R.id.reward_home_tab })
        // The number in the smyttenBucks extra, here 2, becomes the selected reward sub-tab.
        assertEquals(2, controller.get().sharedViewModel.currentRewardTabId.value)
    }

    @Test
    fun backResetsMenuThenTabThenExitsOnSecondPress() {
        val home = launch().get()
        home.sharedViewModel.shopHomeMenuMainId.value = "0"
        home.sharedViewModel.currentShopMenuId.value = "3"
        // The first back press only resets the shop menu from 3 to the main id 0 and leaves the
        // activity open.
        home.onBackPressed()
        assertEquals("0", home.sharedViewModel.currentShopMenuId.value)
        home.moveTabNavigator(R.id.trail_home_tab)
        assertTrue(await { home.tab() == R.id.trail_home_tab })
        // Back on a non-shop tab returns to the shop tab; on the shop tab, the first press shows a
        // toast and the second finishes the activity.
        home.onBackPressed()
        assertEquals(R.id.shop_home_tab, home.tab())
        home.onBackPressed()
        assertNotNull(ShadowToast.getLatestToast())
        assertFalse(home.isFinishing)
        home.onBackPressed()
        assertTrue(home.isFinishing)
    }

    @Test
    fun signOutReachesSignIn() {
        val home = launch().get()
        home.moveTabNavigator(R.id.profile_home_tab)
        assertTrue(await { home.tab() == R.id.profile_home_tab })
        home.findViewById<android.view.View>(R.id.tv_sign_out).performClick()
        assertTrue(await { asked("POST /discover_user/users/logout") && home.isFinishing })
        val next = shadowOf(home).nextStartedActivity
        assertEquals(PreLoginActivity::class.java.name, next.component?.className)
        assertEquals("login", next.getStringExtra("frg"))
    }

    @Test
    fun invalidSessionClearsTheUserAndOpensSignIn() {
        AppTestRig.signIn()
        // With the server calling the session invalid, start-up must clear the stored user id,
        // show the toast and open sign-in with the activity finishing.
        backend.server.sessionValid = false
        val home = launch().get()
        await("the start-up check to end the session") { home.isFinishing }
        assertEquals(PreLoginActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
        assertFalse(MyPrefs(home).hasUserId())
        assertEquals("Your session has expired. Please sign in again.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun unreachableServerOffersExitAndTryAgain() {
        // Stopping the server before launch makes the start-up call fail; restarting it before the
        // tap lets the retry get through.
        backend.server.stop()
        val home = launch().get()
        assertTrue(await { ShadowDialog.getLatestDialog()?.isShowing == true })
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        backend.server.start()
        // The negative button is the retry: it must resend getUserStatus and keep the activity
        // open.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertTrue(await { asked("POST /discover_user/users/getUserStatus") })
        assertFalse(home.isFinishing)
    }
}
