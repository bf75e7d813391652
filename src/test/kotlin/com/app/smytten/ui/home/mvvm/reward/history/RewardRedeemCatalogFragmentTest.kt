/*
 * Tests the reward tab's redeem catalogue, opened as sub-tab 2, for its sub-category chips,
 * filtering and sorting, and for the message shown when an add would go past the balance. shown()
 * forces a measure and layout on every poll so the trailing loader row binds and more pages load,
 * then maps product items to their ids. onFilterSelect is called directly with the map the filter
 * sheet would return. The second test fills the server's referral cart before the tab opens.
 */
package com.app.smytten.ui.home.mvvm.reward.history

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.referralCart
import com.app.smytten.AppTestRig.await
import com.app.smytten.AppTestRig.rowView
import com.app.smytten.BackendRule
import com.app.smytten.R
import com.app.smytten.ui.home.mvvm.reward.RewardRig
import com.app.smytten.ui.home.mvvm.reward.RewardRig.earnSheet
import com.app.smytten.ui.home.mvvm.reward.RewardRig.subTab
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.OneRootRvAdapter
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.rewardcollection.RewardProductItemUiModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The reward tab's redeem catalogue against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class RewardRedeemCatalogFragmentTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun catalogueShowsChipsAndFiltersAndSorts() {
        val catalogue = RewardRig.rewardTab(2).subTab<RewardRedeemCatalogFragment>()
        val grid = catalogue.requireView().findViewById<RecyclerView>(R.id.rv_product_grid)
        // Laid out on each look, so the trailing loader row binds and asks for the next page.
        fun shown() = grid.apply { measure(1080, 4000); layout(0, 0, 1080, 4000) }.let { (it.adapter as OneRootRvAdapter).currentList }
            .filterIsInstance<RewardProductItemUiModel>().map { it.productId }
        await("first pages") { shown().size >= 4 }
        // Four chips are expected in the sub-category strip once the first pages are in.
        assertEquals(4, catalogue.requireView().findViewById<RecyclerView>(R.id.rv_subcategory).adapter!!.itemCount)

        // Two brands, bucks high to low, as the filter sheet hands them back.
        catalogue.onFilterSelect(hashMapOf("brand" to arrayListOf("11", "12")), 2)
        // The exact order 404, 101, 102, 303 ties the list to the server's answer for brands 11
        // and 12 sorted by bucks, high to low.
        await("filtered and sorted") { shown() == listOf("404", "101", "102", "303") }
        // isFilter is checked as well, so a filtered list also counts as filtered state in the
        // view model.
        assertTrue(catalogue.viewModel.isFilter.value!!)
        assertTrue(backend.server.received.any { it.startsWith("POST /discover_item/app/rewardfront/products") && it.contains("\"sort_by\":2") && it.contains("\"brand\":[\"11\",\"12\"]") })
    }

    @Test
    fun addingBeyondTheBalanceShowsTheServersMessage() {
        // The cart is filled before launch so that the first product's add goes past the one buck
        // that is left.
        backend.server.referralCart += "401" // 249 of the user's 250 bucks
        val home = RewardRig.rewardTab(2)
        val catalogue = home.subTab<RewardRedeemCatalogFragment>()
        val grid = catalogue.requireView().findViewById<RecyclerView>(R.id.rv_product_grid)
        await("products") { (grid.adapter?.itemCount ?: 0) >= 2 }
        grid.rowView<View>(0, R.id.btn_add).performClick()
        // drop(1) skips the sheet's first text, leaving the server's message and the two button
        // labels; earnSheet also taps the right button and checks it opens HomeActivity.
        assertEquals(listOf("You need 89 bucks, you have 1", "Go Back", "Earn Bucks"), home.earnSheet(catalogue.childFragmentManager).first.drop(1))
    }
}
