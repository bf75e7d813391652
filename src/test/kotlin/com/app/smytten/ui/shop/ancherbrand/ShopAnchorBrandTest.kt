package com.app.smytten.ui.shop.ancherbrand

import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.AppTestRig
import com.app.smytten.BackendRule
import com.app.smytten.R
import com.app.smytten.data.model.ResponseProductDetail
import com.app.smytten.ui.shop.shopfront.ShopFrontAdapter
import com.app.smytten.util.BaseActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The anchor-brand page lists the brand's products as typed rows from the server's page. */
@RunWith(RobolectricTestRunner::class)
class ShopAnchorBrandTest {
    @get:Rule
    val backend = BackendRule(signedIn = false)

    @Test
    fun brandPageShowsItsProducts() {
        val from = Robolectric.buildActivity(BaseActivity::class.java).get()
        ShopAnchorBrandActivity.start(from, "Mossgrove", "12")
        val screen = Robolectric.buildActivity(ShopAnchorBrandActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val adapter = screen.findViewById<RecyclerView>(R.id.rv_brand_list).adapter as ShopFrontAdapter
        AppTestRig.await("an answer") { adapter.itemCount == 2 }
        val names = (0 until adapter.itemCount).map { (adapter.getItem(it).data as ResponseProductDetail).name }
        assertEquals(listOf("Night Repair Cream", "Clay Detox Mask"), names)
    }
}
