package com.app.smytten.ui.shop.ancherbrand

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.AppTestRig.await
import com.app.smytten.AppTestRig.launch
import com.app.smytten.AppTestRig.rowView
import com.app.smytten.AppTestRig.shown
import com.app.smytten.AppTestRig.texts
import com.app.smytten.BackendRule
import com.app.smytten.R
import com.app.smytten.data.model.ResponseProductDetail
import com.app.smytten.ui.shop.shopfront.ShopFrontAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The anchor-brand page lists the brand's products as typed rows from the server's page, its rows' taps reach the server, and its offers open their sheet. */
@RunWith(RobolectricTestRunner::class)
class ShopAnchorBrandTest {
    @get:Rule val backend = BackendRule()

    private fun open() = launch<ShopAnchorBrandActivity> { ShopAnchorBrandActivity.start(it, "Mossgrove", "12") }

    @Test
    fun brandPageShowsItsProducts() {
        val screen = open()
        val adapter = screen.findViewById<RecyclerView>(R.id.rv_brand_list).adapter as ShopFrontAdapter
        await("products") { adapter.itemCount == 2 }
        val names = (0 until adapter.itemCount).map { (adapter.getItem(it).data as ResponseProductDetail).name }
        assertEquals(listOf("Night Repair Cream", "Clay Detox Mask"), names)
    }

    @Test
    fun offerOpensItsSheet() {
        val screen = open()
        val offers = screen.findViewById<RecyclerView>(R.id.rv_offers)
        await("offers") { offers.adapter?.itemCount == 1 }
        offers.rowView<View>(0, R.id.cl_root).performClick()
        fun sheet() = screen.supportFragmentManager.fragments.filterIsInstance<ShopAnchorBrandDetailBNDFragment>().firstOrNull()?.view
        await("offer sheet") { sheet()?.isShown == true }
        assertTrue(texts(sheet()!!).containsAll(listOf("Up to 18% off", "On Mossgrove")))
        // The offer has no expiry, so the sheet has no expiry line.
        assertTrue(shown(sheet()!!, R.id.tv_offer_expiry).isEmpty())
    }

    @Test
    fun productRowTapsChangeTheServersCartAndWishlist() {
        val screen = open()
        val list = screen.findViewById<RecyclerView>(R.id.rv_brand_list)
        await("products") { list.adapter?.itemCount == 2 }
        val (id, sku) = (list.adapter as ShopFrontAdapter).getProduct(0)!!.let { it.id to it.sku }
        // Each step waits for the screen to take the answer (its loader goes), as the next one counts from it.
        fun cart(qty: Int) = backend.server.shopCart[sku] == qty && !screen.mBinding!!.llLoader.isShown
        list.rowView<View>(0, R.id.btn_try_now).performClick()
        await("added") { cart(1) }
        list.rowView<View>(0, R.id.tv_plus).performClick()
        await("plus") { cart(2) }
        list.rowView<View>(0, R.id.tv_minus).performClick()
        await("minus") { cart(1) }
        // The last unit out: the button offers the cart again.
        list.rowView<View>(0, R.id.tv_minus).performClick()
        await("out of the cart") { backend.server.shopCart.isEmpty() && !screen.mBinding!!.llLoader.isShown }
        await("label") { list.rowView<TextView>(0, R.id.tv_try_now).text == "Add to Cart" }
        list.rowView<View>(0, R.id.iv_fav).performClick()
        await("wishlisted") { id in backend.server.wishlist }
    }
}
