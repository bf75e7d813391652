/*
 * Drives TriedShopProductListActivity under Robolectric against the server that BackendRule
 * supplies. The test starts the screen through its own start helper with a collection id, a title
 * and a subtitle, then polls with await because the list loads asynchronously. It checks that the
 * adapter holds the tried products in the server's order, that the header shows the passed title
 * and the product count, and that the first cell's try-now button puts that product in the
 * server's shop cart.
 */
package com.app.smytten.ui.shop.shopproductlist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.AppTestRig.await
import com.app.smytten.AppTestRig.launch
import com.app.smytten.AppTestRig.rowView
import com.app.smytten.AppTestRig.texts
import com.app.smytten.BackendRule
import com.app.smytten.R
import com.app.smytten.data.model.frontlist.ShopList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The tried-products list shows the products the user tried, and a cell's button puts one in the server's cart. */
@RunWith(RobolectricTestRunner::class)
class TriedShopProductListActivityTest {
    /**
     * The rule gives each test a fresh server; its shopCart map, keyed by SKU, is what the last
     * check reads.
     */
    @get:Rule val backend = BackendRule()

    @Test
    fun showsTriedProductsAndAddsOneToTheCart() {
        // As the tried collection's "view all" (FullProductCollectionView) opens it.
        val screen = launch<TriedShopProductListActivity> {
            // The title passed here, "Products you tried", is what the header text check below
            // expects to find on screen.
            TriedShopProductListActivity.start(it, ShopList(id = "Tried by you", product_collection_id = "21"), "Products you tried", "Buy the full size", null)
        }
        // Waiting for exactly two items makes getItem safe for positions 0 and 1 in the next line.
        await("tried products") { screen.adapter.itemCount == 2 }
        assertEquals(listOf("Night Repair Cream", "Long Wear Kajal"), (0 until 2).map { screen.adapter.getItem(it)?.name })
        assertTrue(texts(screen.window.decorView).containsAll(listOf("Products you tried", "(2 Products)")))
        // Only row 0 is tapped, and its product is expected to be SKU103; the await wants a
        // quantity of exactly 1, so an add sent twice fails it.
        screen.findViewById<RecyclerView>(R.id.rv_product_list).rowView<View>(0, R.id.btn_try_now).performClick()
        await("in the cart") { backend.server.shopCart["SKU103"] == 1 }
    }
}
