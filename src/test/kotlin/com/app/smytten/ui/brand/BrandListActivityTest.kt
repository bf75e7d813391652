package com.app.smytten.ui.brand

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.app.smytten.AppTestRig.await
import com.app.smytten.AppTestRig.launch
import com.app.smytten.AppTestRig.texts
import com.app.smytten.BackendRule
import com.app.smytten.R
import com.app.smytten.widget.RecyclerSectionItemDecoration
import com.l4digital.fastscroll.FastScrollRecyclerView
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The all-brands screen; a short screen (h200dp), so that the six brands of the stand-in overflow it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h200dp")
class BrandListActivityTest {
    @get:Rule val backend = BackendRule()

    /**
     * The trial home's brand "view all" opens the trial page: the synced brands A–Z, the sticky
     * header and the fast-scroll letter naming the top row's section, both moving on to the next
     * letter when the list scrolls past the first brand.
     */
    @Test
    fun trialBrandsShowAToZAndTheHeaderFollowsTheTopRow() {
        val activity = launch<BrandListActivity> { BrandActivity.start(it, true) }
        assertTrue("brand sync: ${backend.server.received}", backend.got("GET /discover_item/app/brand/list"))
        val list = activity.supportFragmentManager.fragments.first { it.requireArguments().getBoolean("isTrial") }.requireView() as FastScrollRecyclerView
        val header = list.getItemDecorationAt(0) as RecyclerSectionItemDecoration
        val names = backend.server.brands.map { it.get("name").asString }.sorted()
        fun top() = list.draw(Canvas(Bitmap.createBitmap(list.width, list.height, Bitmap.Config.ARGB_8888))).let { header.topHeader.value }
        await("the first brands A–Z under A") { texts(list).let { it.size > 1 && it == names.take(it.size) } && top() == "A" }
        list.scrollBy(0, list.getChildAt(1).top)
        await("D on top") { top() == "D" && list.sectionText == "D" }
        // The Trials tab is the one marked.
        assertTrue(activity.findViewById<View>(R.id.ll_tab_1).isSelected && !activity.findViewById<View>(R.id.ll_tab_3).isSelected)
    }
}
