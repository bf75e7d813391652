package com.app.smytten.ui.category

import android.view.View
import com.app.smytten.AppTestRig.await
import com.app.smytten.AppTestRig.launch
import com.app.smytten.AppTestRig.texts
import com.app.smytten.BackendRule
import com.app.smytten.R
import com.app.smytten.ui.shop.shopproductlist.ShopProductListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The shop's category list: categories, a category's sub-category sheet and a pick's product list. */
@RunWith(RobolectricTestRunner::class)
class CategoryListActivityTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun categoryOpensSubCategorySheetAndPickOpensItsList() {
        val activity = launch<CategoryListActivity> { CategoryListActivity.start(it, false) }
        val binding = activity.mBinding
        assertTrue("categories: ${backend.server.received}", backend.got("GET /shop_item/api/category/get"))
        assertTrue("4 categories", await { binding.rvTrialList.adapter?.itemCount == 4 })
        assertTrue(await { binding.rvTrialList.findViewHolderForAdapterPosition(0) != null })
        binding.rvTrialList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val sheet = ShadowDialog.getLatestDialog() as SubCategoryBottomDialog
        assertTrue(await { texts(sheet.window!!.decorView).firstOrNull() == "Skincare" })
        // Skincare's shop products come from two brands, the sheet's rows.
        val rows = sheet.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_sub_category_list)!!
        assertTrue(await { rows.adapter?.itemCount == 2 && rows.findViewHolderForAdapterPosition(0) != null })
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cl_grid_root).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ShopProductListActivity::class.java.name, next.component?.className)
        assertTrue(next.getStringExtra("model")!!.contains("Mossgrove"))

        // The brands tab's trending brands (the shop's first four) show their names.
        binding.cvBrands.performClick()
        val brands = binding.rvBrandList
        assertTrue(await { brands.adapter?.itemCount == 4 })
        // Laid out wide enough for all four on each look: whenever the row asks for a layout (its
        // cards binding late), the window lays it out again at the test screen's narrower width.
        assertTrue(await {
            brands.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST))
            brands.layout(0, 0, 1080, brands.measuredHeight)
            texts(brands) == listOf("Dewleaf", "Mossgrove", "Lunara", "Petalform")
        })
    }

}
