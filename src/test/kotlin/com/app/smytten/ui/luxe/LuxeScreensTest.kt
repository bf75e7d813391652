package com.app.smytten.ui.luxe

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.AppTestRig
import com.app.smytten.BackendRule
import com.app.smytten.R
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.luxe.LuxeBrandListUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The luxe section against the backend stand-in: its feed, all its brands, and one brand's products. */
@RunWith(RobolectricTestRunner::class)
class LuxeScreensTest {
    @get:Rule
    val backend = BackendRule(signedIn = false)

    private fun <T : Activity> showing(activity: Class<T>, intent: Intent, vararg texts: String) {
        val screen = Robolectric.buildActivity(activity, intent).setup().get()
        AppTestRig.await("an answer") { AppTestRig.texts(screen.window.decorView).let { shown -> texts.all { it in shown } } }
    }

    @Test
    fun homeShowsALuxeBrandRowWithItsProducts() {
        // The deep link LUXE_50 opens the screen with a plain intent.
        showing(LuxeHomeActivity::class.java, Intent(RuntimeEnvironment.getApplication(), LuxeHomeActivity::class.java),
            "Lunara", "Scalp Care Hair Oil")
        assertTrue(backend.server.received.any { it.startsWith("GET /discover_item/app/luxefront/feed?page=0") })
    }

    @Test
    fun allBrandsListsTheLuxeBrands() {
        val home = Robolectric.buildActivity(LuxeHomeActivity::class.java).get()
        LuxeBrandListActivity.start(home)
        val screen = Robolectric.buildActivity(LuxeBrandListActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val adapter = screen.findViewById<RecyclerView>(R.id.rv_trail_home_tab).adapter as LuxeHomeRootRvAdapter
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
        assertTrue(backend.server.received.any { it.startsWith("POST /discover_item/app/luxefront/products") && "\"brand_id\":13" in it })
    }
}
