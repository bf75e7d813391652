/*
 * Drives the luxe screens under Robolectric against BackendRule's server, signed out, and checks
 * both what the views show and which requests reached `backend.server.received`. Each test builds
 * its own activity. The brand-list and collection tests first build a LuxeHomeActivity only as a
 * host, call the target screen's static start(), then build the target from the intent Robolectric
 * recorded as the next started activity. Results are checked through AppTestRig.await, since the
 * screens fill in after setup returns.
 */
package com.app.smytten.ui.luxe

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.AppTestRig
import com.app.smytten.BackendRule
import com.app.smytten.R
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.luxe.LuxeBrandListUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The luxe section against the backend stand-in: its feed and a row's view-all, all its brands, and one brand's products. */
@RunWith(RobolectricTestRunner::class)
class LuxeScreensTest {
    @get:Rule
    val backend = BackendRule(signedIn = false)

    /** The deep link LUXE_50 opens the screen with a plain intent. */
    private fun home() = Robolectric.buildActivity(LuxeHomeActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), LuxeHomeActivity::class.java)).setup().get()

    @Test
    fun homeShowsALuxeBrandRowWithItsProducts() {
        val screen = home()
        // Waits for both product names anywhere under the decor view; only after the cards are
        // there are the brand name and the request log checked.
        AppTestRig.await("the cards") { AppTestRig.texts(screen.window.decorView).containsAll(listOf("Scalp Care Hair Oil", "Volume Dry Shampoo")) }
        assertTrue("Lunara" in AppTestRig.texts(screen.window.decorView))
        // startsWith matches the method, path and page=0 as a prefix, so any query parameters
        // after page=0 do not affect the match.
        assertTrue(backend.server.received.any { it.startsWith("GET /discover_item/app/luxefront/feed?page=0") })
    }

    @Test
    fun viewAllOpensTheRowsCollection() {
        val screen = home()
        AppTestRig.await("the rows") { AppTestRig.shown(screen.window.decorView, R.id.iv_more).isNotEmpty() }
        AppTestRig.shown(screen.window.decorView, R.id.iv_more).first().performClick()
        AppTestRig.await("opened") { shadowOf(screen).peekNextStartedActivity() != null }
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(LuxeCollectionActivity::class.java.name, opened.component?.className)
        // The view-all intent carries the collection in its data URI; the "id" query parameter
        // names the first shown row's collection, "luxe-13" here.
        assertEquals("luxe-13", opened.data?.getQueryParameter("id"))
    }

    @Test
    fun allBrandsListsTheLuxeBrands() {
        // Built without setup, so the activity only serves as the Context that start() launches
        // from, and shadowOf(home) then returns the intent start() produced.
        val home = Robolectric.buildActivity(LuxeHomeActivity::class.java).get()
        LuxeBrandListActivity.start(home)
        val screen = Robolectric.buildActivity(LuxeBrandListActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val adapter = screen.findViewById<RecyclerView>(R.id.rv_trail_home_tab).adapter as LuxeHomeRootRvAdapter
        // The names are compared as an ordered list, so this also fixes the server's order, Lunara
        // before Ambervale; rows of other types are dropped by filterIsInstance.
        AppTestRig.await("an answer") { adapter.currentList.filterIsInstance<LuxeBrandListUiModel>().map { it.name } == listOf("Lunara", "Ambervale") }
    }

    @Test
    fun aBrandOpensItsCollectionWithItsProducts() {
        val home = Robolectric.buildActivity(LuxeHomeActivity::class.java).get()
        LuxeCollectionActivity.start(home, brandId = "13", brandName = "Lunara")
        val screen = Robolectric.buildActivity(LuxeCollectionActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rv_trail_home_tab)
        // The list's rows are the brand's products, and their cards show them.
        AppTestRig.await("an answer") {
            (list.adapter as LuxeHomeRootRvAdapter).currentList.filterIsInstance<TrialProductElementUiModel>()
                .map { it.productName } == listOf("Scalp Care Hair Oil", "Volume Dry Shampoo")
        }
        AppTestRig.await("the cards") { AppTestRig.texts(list).containsAll(listOf("Scalp Care Hair Oil", "\u20B9449", "Volume Dry Shampoo")) }
        assertTrue("Lunara" in AppTestRig.texts(screen.window.decorView))
        // The brand id goes in as the string "13" but must appear in the POST body as the JSON
        // number 13, unquoted.
        assertTrue(backend.server.received.any { it.startsWith("POST /discover_item/app/luxefront/products") && "\"brand_id\":13" in it })
    }
}
