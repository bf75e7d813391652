package com.app.smytten.ui.shop.superstore

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.AppTestRig
import com.app.smytten.BackendRule
import com.app.smytten.R
import com.app.smytten.ui.shop.shopproductlist.ShopProductListActivity
import com.app.smytten.util.BaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A super store opens with its stores from the server, and a store card opens that store's list; an unknown one shows the server's error. */
@RunWith(RobolectricTestRunner::class)
class SuperStoreTest {
    @get:Rule
    val backend = BackendRule(signedIn = false)

    @Test
    fun superStoreListsItsStoresAndOpensOne() {
        val from = Robolectric.buildActivity(BaseActivity::class.java).get()
        SuperStoreDetailActivity.start(from, 1, "Skincare")
        val screen = Robolectric.buildActivity(SuperStoreDetailActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rv_store)
        val adapter = list.adapter as SuperStoreListAdapter
        AppTestRig.await("an answer") { adapter.itemCount == 2 }
        // The toolbar shows the title the store was opened with.
        AppTestRig.await("toolbar") { AppTestRig.texts(screen.findViewById(R.id.include_toolbar)).firstOrNull() == "Skincare" }
        // Each row as the list binds it, however many fit on the screen.
        val rows = (0 until 2).map { adapter.createViewHolder(list, 0).apply { adapter.bindViewHolder(this, it) } }
        assertEquals(listOf("Dewleaf", "Mossgrove"), rows.map { it.binding.tvRowShopStoreTitle.text.toString() })
        rows[1].itemView.performClick()
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(ShopProductListActivity::class.java.name, opened.component?.className)
    }

    @Test
    fun unknownStoreShowsTheServersMessageAndTheExitAlert() {
        val screen = AppTestRig.launch<SuperStoreDetailActivity> { SuperStoreDetailActivity.start(it, 99, "Nowhere") }
        AppTestRig.await("the error") { screen.findViewById<TextView>(R.id.tv_error).text.toString() == "No such store" }
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
    }
}
