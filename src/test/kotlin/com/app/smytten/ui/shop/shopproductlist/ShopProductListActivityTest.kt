package com.app.smytten.ui.shop.shopproductlist

import android.view.View
import android.widget.TextView
import com.app.smytten.AppTestRig.await
import com.app.smytten.AppTestRig.launch
import com.app.smytten.AppTestRig.rowView
import com.app.smytten.AppTestRig.texts
import com.app.smytten.BackendRule
import com.app.smytten.R
import com.app.smytten.data.model.frontlist.ShopList
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.OneRootRvAdapter
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.ShopProductElementUiModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A collection's product list: its pages, the cart's add/plus/minus, the wishlist and the variant sheet, against the server. */
@RunWith(RobolectricTestRunner::class)
class ShopProductListActivityTest {
    @get:Rule val backend = BackendRule()

    /** A list of every shop product (no store, category or collection narrows it). */
    private fun open() = launch<ShopProductListActivity> {
        ShopProductListActivity.start(it, ShopList(name = "Bestsellers"))
    }

    private fun ShopProductListActivity.products() =
        (mBinding!!.rvBrandList.adapter as OneRootRvAdapter).currentList.filterIsInstance<ShopProductElementUiModel>()

    @Test
    fun collectionOpensAndPages() {
        val screen = open()
        // The stand-in has 11 shop products: a page of 10, then the loader row asks for the 11th.
        await("first page") { screen.products().size == 10 }
        assertTrue(texts(screen.mBinding!!.root).containsAll(listOf("Bestsellers", "Night Repair Cream")))
        screen.mBinding!!.rvBrandList.scrollToPosition(10)
        await("second page") { screen.products().size == 11 }
        assertEquals(1, backend.server.received.count { it.startsWith("POST /shop_item/api/product/v2") && "\"page_id\":1" in it })
    }

    @Test
    fun aSearchWithNoMatchSaysSoAndListsEveryProduct() {
        val screen = launch<ShopProductListActivity> {
            ShopProductListActivity.start(it, ShopList(name = "Bestsellers").apply { search = "zzqx" })
        }
        await("all products") { screen.products().size >= 10 && screen.mBinding!!.tvSearchResult.isShown }
        val lists = backend.server.received.filter { it.startsWith("POST /shop_item/api/product/v2") }
        assertTrue(lists.any { "\"page_id\":0" in it && "zzqx" !in it })
    }

    @Test
    fun addPlusMinusAndWishlistReachTheServer() {
        val screen = open()
        val list = screen.mBinding!!.rvBrandList
        await("first page") { screen.products().size == 10 }
        val (id, sku) = screen.products()[0].let { it.id to it.sku }
        fun qty() = list.rowView<TextView>(0, R.id.tv_qty).takeIf { it.isShown }?.text.toString()
        list.rowView<View>(0, R.id.btn_try_now).performClick()
        await("added") { backend.server.shopCart[sku] == 1 && qty() == "1" }
        list.rowView<View>(0, R.id.tv_plus).performClick()
        await("plus") { backend.server.shopCart[sku] == 2 && qty() == "2" }
        list.rowView<View>(0, R.id.tv_minus).performClick()
        await("minus") { backend.server.shopCart[sku] == 1 && qty() == "1" }
        assertEquals("1", screen.mBinding!!.tvCartBadge.text.toString())
        list.rowView<View>(0, R.id.iv_fav).performClick()
        await("wishlisted") { id in backend.server.wishlist && screen.products()[0].isFavorite }
    }

    @Test
    fun chooseAnotherVariantListsTheShadesAndAddsThePickedOne() {
        val screen = open()
        await("first page") { screen.products().size == 10 }
        val mascara = screen.products().indexOfFirst { it.productName == "Lengthening Mascara" }
        // Two shades: the card asks for one, and the sheet opens on the shade step with the product's own selected.
        screen.mBinding!!.rvBrandList.rowView<View>(mascara, R.id.btn_try_now).performClick()
        fun sheet() = screen.supportFragmentManager.fragments.filterIsInstance<ChooseAnotherVariantPopupCollection>().firstOrNull()
        await("variant sheet") { sheet()?.shadeList?.size == 2 }
        val shades = sheet()!!.mBinding!!.rvSize
        assertTrue(texts(sheet()!!.requireView()).containsAll(listOf("Black", "Brown", "Next")))
        // Black, the product's own shade, comes in two sizes: Next opens the size step, where the larger is picked.
        sheet()!!.mBinding!!.btnConfirm.performClick()
        await("size step") { texts(sheet()!!.requireView()).containsAll(listOf("8 ml", "12 ml", "Add To Cart")) }
        // A tap on the 12 ml tile: the card that holds the listener (the name sits in the card's content column).
        shades.rowView<View>(1, R.id.tv_color_name)
        shades.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        await("12 ml picked") { sheet()!!.variantSize.single { it.isSelected }.sku == "SKU302L" }
        sheet()!!.mBinding!!.btnConfirm.performClick()
        assertTrue(backend.got("PUT /shop_item/api/cart"))
        assertTrue(backend.server.received.last { it.startsWith("PUT /shop_item/api/cart") }.contains("\"sku\":\"SKU302L\""))
        await("in cart") { backend.server.shopCart == mapOf("SKU302L" to 1) && sheet() == null }
    }
}
