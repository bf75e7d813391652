package com.app.smytten.ui.home.mvvm.trials.category

import android.content.Intent
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.app.smytten.AppTestRig.await
import com.app.smytten.AppTestRig.texts
import com.app.smytten.BackendRule
import com.app.smytten.R
import com.app.smytten.data.model.frontlist.TrialList
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The trial list of a category, opened as the home tab's tiles open it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class TrialProductListActivityTest {
    @get:Rule
    val backend = BackendRule(signedIn = false)

    private fun lists() = backend.server.received.filter { it.startsWith("POST /discover_item/app/products/list") }

    @Test
    fun listPagesFiltersAndSortsWithItsDrawerUnlocked() {
        // The intent TrialCategoryListActivity.start builds for a tile of the trial tab.
        val trial = TrialList("Skincare").apply { category_id = 1; has_category = true }
        val intent = Intent(RuntimeEnvironment.getApplication(), TrialProductListActivity::class.java).putExtra("model", Gson().toJson(trial))
        val list = Robolectric.buildActivity(TrialProductListActivity::class.java, intent).setup().get()
        assertTrue("${lists()}", await { texts(list.getRoot()).contains("Try Now") })
        // The rows show their products; with no access pass its strip is hidden, not "+null".
        assertTrue(await { texts(list.getRoot()).containsAll(listOf("Dewleaf", "Hydrating Face Serum", "120", "Trial points")) })
        assertTrue(texts(list.getRoot()).none { "null" in it })
        // A filter and sort chosen in the filter sheet load the first page again with them ...
        list.onFilterSelect(hashMapOf("brand" to arrayListOf("11")), 2)
        val chosen = { page: Int -> lists().any { "\"brand\":[\"11\"]" in it && "\"sort_by\":2" in it && "\"page\":$page" in it } }
        assertTrue("${lists()}", await { chosen(0) })
        // ... and the loader row behind that page asks for the next one with the same filter and sort.
        assertTrue("${lists()}", await { chosen(1) })
        // A category's list (not full size) unlocks the category drawer.
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, list.findViewById<DrawerLayout>(R.id.drawer_layout).getDrawerLockMode(GravityCompat.END))
    }
}
