package com.app.smytten.ui.home.mvvm.shop.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.AppTestRig.await
import com.app.smytten.AppTestRig.rowView
import com.app.smytten.AppTestRig.shown
import com.app.smytten.AppTestRig.texts
import com.app.smytten.BackendRule
import com.app.smytten.R
import com.app.smytten.ui.home.mvvm.root.view.HomeActivity
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.OneRootRvAdapter
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.ShopProductElementUiModel
import com.app.smytten.ui.shop.shopproductlist.ShopProductListActivity
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.ShopProductRegularCarousalUiModel
import com.app.smytten.ui.shop.shopproductlist.ChooseAnotherVariantPopupCollection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The shop tab, the launcher's start tab, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ShopHomeTabTest {
    @get:Rule
    val backend = BackendRule(signedIn = false)

    private fun shopTab(): ShopHomeTab {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        return home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.first() as ShopHomeTab
    }

    /** The feed's list (the ad popup's cards are outside it). */
    private fun ShopHomeTab.feed() = shown(requireView(), R.id.rv_shop_home_tab).first()

    @Test
    fun showsMenuChipsAndFeed() {
        val tab = shopTab()
        // The menu (All and each category) as chips, then the feed's brand collections and products.
        val chips = shown(tab.requireView(), R.id.rv_category_list).first() as RecyclerView
        // All, then a chip per category of the stand-in's catalogue.
        assertTrue(await { chips.adapter?.itemCount == 5 && texts(tab.requireView()).containsAll(listOf("Dewleaf", "Daily Sunscreen SPF 50")) })
        assertEquals("All", (chips.getChildAt(0).findViewById<TextView>(R.id.tv_title)).text)
        assertTrue(chips.getChildAt(0).findViewById<TextView>(R.id.tv_title).isShown)
    }

    @Test
    fun addToCartRaisesTheCartCountAndPlusSetsTwo() {
        val tab = shopTab()
        fun steppers() = shown(tab.feed(), R.id.tv_qty).map { (it as TextView).text.toString() }
        assertTrue(await { shown(tab.feed(), R.id.btn_try_now).isNotEmpty() })
        // Cards not in the cart show only their button.
        assertEquals(emptyList<String>(), steppers())
        shown(tab.feed(), R.id.btn_try_now).first().performClick()
        val badge = { shown(tab.requireView(), R.id.tv_cart_badge).firstOrNull() as TextView? }
        assertTrue("${backend.server.received}", await { backend.server.shopCart.values.sum() == 1 && badge()?.text == "1" })
        // The black-hour gift header follows the cart: one of three.
        assertTrue(await { texts(tab.requireView()).containsAll(listOf("Add 2 more to unlock a gift", "1", "/3")) })
        // The card in the cart shows only its stepper; its + sets 2 on the server and on the card.
        assertTrue(await { steppers() == listOf("1") && "Added" !in texts(tab.feed()) })
        shown(tab.feed(), R.id.tv_plus).single().performClick()
        assertTrue("${backend.server.received}", await { backend.server.shopCart.values.single() == 2 && steppers() == listOf("2") })
    }

    @Test
    fun brandRowViewAllListsThatBrandOnly() {
        val tab = shopTab()
        assertTrue(await { shown(tab.feed(), R.id.tv_view_all).isNotEmpty() })
        // The first row is Dewleaf's.
        shown(tab.feed(), R.id.tv_view_all).first().performClick()
        assertTrue(await { shadowOf(tab.requireActivity()).peekNextStartedActivity() != null })
        val list = Robolectric.buildActivity(ShopProductListActivity::class.java, shadowOf(tab.requireActivity()).nextStartedActivity).setup().get()
        val products = { (list.mBinding!!.rvBrandList.adapter as OneRootRvAdapter).currentList.filterIsInstance<ShopProductElementUiModel>() }
        assertTrue("${backend.server.received}", await { products().map { it.productName } == listOf("Daily Sunscreen SPF 50") })
        assertTrue("Dewleaf" in texts(list.mBinding!!.root))
    }

    @Test
    fun wishlistToggles() {
        val tab = shopTab()
        // A feed card's heart (the ad popup's hearts do nothing). Each step waits for the screen to
        // take the answer (its loader goes), as the next tap counts from it.
        val loading = { tab.binding!!.llLoader.isShown }
        assertTrue(await { shown(tab.feed(), R.id.iv_fav).isNotEmpty() && !loading() })
        shown(tab.feed(), R.id.iv_fav).first().performClick()
        assertTrue("${backend.server.received}", await { backend.server.wishlist.size == 1 && !loading() })
        shown(tab.feed(), R.id.iv_fav).first().performClick()
        assertTrue("${backend.server.received}", await { backend.server.wishlist.isEmpty() })
    }

    /** "Select Option" on a card with shades opens the choose-variant sheet, and the picked shade goes to the server's cart. */
    @Test
    fun selectOptionOpensTheVariantSheetAndAddsThePick() {
        val tab = shopTab()
        // The mascara's card (two shades) asks for a choice; its brand's row comes with the feed's second page.
        val feed = { shown(tab.requireView(), R.id.rv_shop_home_tab).first() as RecyclerView }
        val rows = { (feed().adapter as OneRootRvAdapter).currentList }
        assertTrue(await { rows().size > 3 })
        feed().scrollToPosition(rows().size - 1)
        val mascara = { rows().indexOfFirst { it is ShopProductRegularCarousalUiModel && it.productElement.any { p -> (p.shadeCount ?: 0) > 1 } } }
        assertTrue(await { mascara() > 0 })
        feed().scrollToPosition(mascara())
        assertTrue(await { feed().rowView<TextView>(mascara(), R.id.tv_try_now).text == "Select Option" })
        feed().rowView<View>(mascara(), R.id.btn_try_now).performClick()
        fun sheet() = tab.childFragmentManager.fragments.filterIsInstance<ChooseAnotherVariantPopupCollection>().firstOrNull()
        assertTrue(await { sheet()?.shadeList?.size == 2 })
        assertTrue(texts(sheet()!!.requireView()).containsAll(listOf("Black", "Brown")))
        // A tap on Brown's tile: the card that holds its swatch and name (the name sits in the card's content column).
        val shades = sheet()!!.mBinding!!.rvSize
        shades.rowView<View>(1, R.id.tv_color_name)
        shades.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Brown comes in one size, so the sheet offers the cart at once.
        assertTrue(await { sheet()!!.mBinding!!.btnConfirm.text == "Add To Cart" })
        sheet()!!.mBinding!!.btnConfirm.performClick()
        assertTrue(await { backend.server.shopCart == mapOf("SKU302B" to 1) && sheet() == null })
        assertTrue(backend.server.received.last { it.startsWith("POST /shop_item/api/cart") }.contains("\"sku\":\"SKU302B\""))
    }
}
