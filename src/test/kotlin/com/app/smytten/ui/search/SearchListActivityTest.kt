/*
 * Drives SearchListActivity for a keyword and checks the trial list (searchAdapter) apart from the
 * shop grid (rvBrandGrid, read through mGridAdapter). Shop paging is checked by scrolling far down
 * and counting requests for page_id "1". Cart and wishlist are checked by calling onItemClick with
 * a bare View carrying the control's id. Filter and sort are checked by tapping through their
 * dialog fragments, found by class simple name as tag. Displayed rows are looked up by id in
 * backend.server, so brand and price are compared against the server's own records.
 */
package com.app.smytten.ui.search

import android.view.View
import android.widget.CheckedTextView
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.children
import com.app.smytten.AppTestRig.await
import com.app.smytten.AppTestRig.launch
import com.app.smytten.AppTestRig.texts
import com.app.smytten.AppTestRig.withText
import com.app.smytten.BackendRule
import com.app.smytten.R
import com.app.smytten.ui.dialog_fragments.FilterListDialogFragment
import com.app.smytten.ui.dialog_fragments.MySortDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Search results: trial and shop hits for the keyword, the next shop page once, cart and wishlist, filter and sort, the empty message. */
@RunWith(RobolectricTestRunner::class)
class SearchListActivityTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun resultsPageAndChangeCartAndWishlist() {
        val activity = launch<SearchListActivity> { SearchListActivity.start(it, "e") }
        val binding = activity.mBinding!!
        val shop = binding.rvBrandGrid
        // 11 shop products match "e": the first page holds 10, the next page the 11th, asked once.
        assertTrue("trial results", await { activity.searchAdapter.itemCount == 9 })
        assertTrue("first page", await { (shop.adapter?.itemCount ?: 0) >= 10 })
        // A 10,000-pixel scroll runs past the end of the first page, which is what makes the grid
        // ask for the next one.
        shop.scrollBy(0, 10_000)
        assertTrue("next page: ${backend.server.received}", await { shop.adapter?.itemCount == 11 })
        // Scrolling can fire more than one load check, so counting bodies that contain page_id "1"
        // proves the second page was asked for exactly once.
        assertEquals(1, backend.server.received.count { it.startsWith("POST /shop_item/api/product/v2") && "\"page_id\":\"1\"" in it })
        // The expected name, price and SKU come from the server's record for the first row's id,
        // not from literals here.
        val first = activity.mGridAdapter!!.getItem(0)!!.id!!
        val card = { texts(shop.findViewHolderForAdapterPosition(0)!!.itemView) }
        val product = backend.server.product(first)!!
        // Back at the top of the list, where the first card is.
        shop.scrollToPosition(0)
        assertTrue("first card", await { card().containsAll(listOf(product.get("name").asString, "\u20B9" + product.get("price").asInt)) })
        // A plain View given the id tv_plus is passed as the clicked view for row 0, in place of a
        // click inside the card.
        activity.onItemClick(View(activity).apply { id = R.id.tv_plus }, 0)
        // Both must hold: the server's cart, keyed by SKU, has quantity 1, and the card's texts
        // include "1".
        assertTrue("cart: ${backend.server.received}", await { backend.server.shopCart[product.get("sku").asString] == 1 && "1" in card() })
        activity.onItemClick(View(activity).apply { id = R.id.iv_fav }, 0)
        assertTrue("wishlist", await { first in backend.server.wishlist })
    }

    @Test
    fun filterNarrowsAndSortReordersTheShopResults() {
        val activity = launch<SearchListActivity> { SearchListActivity.start(it, "e") }
        val adapter = { activity.mGridAdapter!! }
        assertTrue("first page", await { adapter().itemCount >= 10 })
        // Maps every loaded grid row to the server's full product, so the filter and sort checks
        // can read brand_id and price.
        fun shown() = (0 until adapter().itemCount).mapNotNull { adapter().getItem(it)?.id }.map { backend.server.product(it)!! }
        // The filter sheet lists the results' brands from the server; a pick (Mossgrove) reloads the list with it.
        activity.mBinding!!.llProductFilterShop.performClick()
        // The view is null until the dialog is created, hence the awaits around each lookup of the
        // sheet.
        val sheet = { activity.supportFragmentManager.findFragmentByTag(FilterListDialogFragment::class.java.simpleName)?.view }
        assertTrue("the sheet", await { sheet()?.let { withText(it, "Brand") } != null })
        withText(sheet()!!, "Brand")!!.performClick()
        assertTrue("the brands", await { withText(sheet()!!, "Mossgrove") != null })
        withText(sheet()!!, "Mossgrove")!!.performClick()
        assertTrue("picked", await { (withText(sheet()!!, "Mossgrove") as CheckedTextView).isChecked })
        withText(sheet()!!, "Apply")!!.performClick()
        // Every shown product must carry brand_id 12, the id the server gives Mossgrove; the
        // non-empty check keeps an empty list from passing.
        assertTrue("filtered: ${backend.server.received.last()}", await { shown().isNotEmpty() && shown().all { it.get("brand_id").asInt == 12 } })
        // The sort button's picker (its sorts from the stand-in): "high to low" reorders the same results.
        activity.mBinding!!.llProductSortShop.performClick()
        val picker = { activity.supportFragmentManager.findFragmentByTag(MySortDialogFragment::class.java.simpleName)?.view as RadioGroup? }
        assertTrue("the picker", await { picker() != null })
        picker()!!.children.map { it as RadioButton }.first { it.text == "Price: high to low" }.performClick()
        // "Price: high to low" must be sent as sort_by 2, and the shown prices must be
        // non-increasing with at least two of them, e.g. [899, 449, 449] passes but a single row
        // does not.
        assertTrue("sorted", await { backend.server.received.any { "\"sort_by\":2" in it } && shown().map { it.get("price").asInt }.let { it.size > 1 && it == it.sortedDescending() } })
    }

    @Test
    fun keywordWithoutMatchShowsEmptyMessage() {
        val activity = launch<SearchListActivity> { SearchListActivity.start(it, "zzz") }
        // "zzz" matches nothing, so the error text appears and the trial list stays at zero rows.
        assertTrue(await { activity.mBinding!!.tvError.text.toString() == "No Products Found" })
        assertEquals(0, activity.searchAdapter.itemCount)
    }
}
