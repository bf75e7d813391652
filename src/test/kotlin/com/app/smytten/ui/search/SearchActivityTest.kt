/*
 * Checks SearchActivity against BackendRule's server. Opening the screen asks for top searches;
 * typing asks for suggestions and fills searchSuggestionAdapter; the search action starts
 * SearchListActivity for a result, carrying the typed text. A second test seeds seven stored
 * history terms and deletes the first row, checking that the adapter's count and the change
 * notifications it sent stay in step. A third calls start() with no host.
 */
package com.app.smytten.ui.search

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.R
import com.app.smytten.AppTestRig.await
import com.app.smytten.AppTestRig.launch
import com.app.smytten.AppTestRig.rowView
import com.app.smytten.BackendRule
import com.app.smytten.data.preferences.MyPrefs
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The search box: top searches, suggestions from the catalogue, and a submit that opens the results. */
@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun typingSuggestsAndSubmitOpensResults() {
        val activity = launch<SearchActivity> { SearchActivity.start(it, "Shop") }
        val binding = activity.mBinding!!
        assertTrue("top searches: ${backend.server.received}", backend.got("GET /shop_item/api/product/search/list"))
        assertTrue("top searches shown", await { (binding.rvTopSearch.adapter?.itemCount ?: 0) > 0 })
        binding.etSearch.setText("ser")
        assertTrue("suggestions: ${backend.server.received}", backend.got("POST /shop_item/api/product/search_suggestion"))
        assertTrue(await { activity.searchSuggestionAdapter!!.itemCount > 0 })
        // The first suggestion for "ser" must be the catalogue's "Hydrating Face Serum".
        assertEquals("Hydrating Face Serum", activity.searchSuggestionAdapter!!.getItem(0)?.text)
        binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Read with nextStartedActivityForResult, so the results screen must have been started for
        // a result, not with a plain start.
        val next = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SearchListActivity::class.java.name, next.intent.component?.className)
        assertEquals("ser", next.intent.getStringExtra("search"))
    }

    @Test
    fun deletingAHistoryRowWithMoreStoredTellsTheListTheNextOneMovesUp() {
        // Seven terms are stored as a JSON array under "recent_search" before launch, so the
        // screen opens with them as its history.
        MyPrefs(RuntimeEnvironment.getApplication())["recent_search"] = Gson().toJson((1..7).map { "term $it" })
        val activity = launch<SearchActivity> { SearchActivity.start(it, "Shop") }
        val history = activity.searchHistoryAdapter!!
        var told = history.itemCount
        history.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { told += itemCount }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { told -= itemCount }
        })
        activity.mBinding!!.rvSearch.rowView<View>(0, R.id.iv_arrow).performClick()
        // After "term 1" is deleted the list holds terms 2 to 6, five rows, so fewer rows are
        // shown than stored and "term 6" moves up into view.
        assertEquals((2..6).map { "term $it" }, (0 until history.itemCount).map { history.getItem(it) })
        // `told` starts at the count before the tap and follows each inserted and removed range.
        // With 5 rows, removing one and inserting the next stored term gives 5 − 1 + 1 = 5, equal
        // to itemCount; a missing notification would leave them apart.
        assertEquals("rows the list was told of", history.itemCount, told)
    }

    @Test
    fun startWithNoHostStartsNothing() = SearchActivity.start(null, "Shop")
}
