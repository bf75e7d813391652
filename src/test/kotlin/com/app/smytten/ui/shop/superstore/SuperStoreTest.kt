package com.app.smytten.ui.shop.superstore

import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.app.smytten.R
import com.app.smytten.data.repositories.TestBackend
import com.app.smytten.ui.shop.shopproductlist.ShopProductListActivity
import com.app.smytten.util.BaseActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A super store opens with its stores from the server, and a store card opens that store's list. */
@RunWith(RobolectricTestRunner::class)
class SuperStoreTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = TestBackend.start()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun superStoreListsItsStoresAndOpensOne() {
        val from = Robolectric.buildActivity(BaseActivity::class.java).get()
        SuperStoreDetailActivity.start(from, 1, "Skincare")
        val screen = Robolectric.buildActivity(SuperStoreDetailActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rv_store)
        TestBackend.await { list.childCount == 2 }
        val titles = (0 until list.childCount).map { list.getChildAt(it).findViewById<android.widget.TextView>(R.id.tv_row_shop_store_title).text.toString() }
        assertEquals(listOf("Dewleaf", "Mossgrove"), titles)
        list.getChildAt(1).performClick()
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(ShopProductListActivity::class.java.name, opened.component?.className)
    }
}
