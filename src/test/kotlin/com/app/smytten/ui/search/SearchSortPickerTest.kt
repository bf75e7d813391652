package com.app.smytten.ui.search

import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.children
import com.app.smytten.AppTestRig.await
import com.app.smytten.AppTestRig.launch
import com.app.smytten.BackendRule
import com.app.smytten.ui.dialog_fragments.MySortDialogFragment
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The sort picker hands its pick back to the screen that opened it. */
@RunWith(RobolectricTestRunner::class)
class SearchSortPickerTest {
    @get:Rule val backend = BackendRule()

    /** The shop results' sort button opens the picker with the stand-in's sorts; "high to low" reorders the results. */
    @Test
    fun sortPickReordersTheShopResults() {
        val activity = launch<SearchListActivity> { SearchListActivity.start(it, "e") }
        fun prices() = (0 until activity.mGridAdapter!!.itemCount).mapNotNull { activity.mGridAdapter!!.getItem(it)?.id }
            .map { backend.server.product(it)!!.get("price").asInt }
        await("first page") { prices().size >= 10 }
        activity.mBinding!!.llProductSortShop.performClick()
        val picker = { activity.supportFragmentManager.findFragmentByTag(MySortDialogFragment::class.java.simpleName)?.view as RadioGroup? }
        await("the picker") { picker() != null }
        picker()!!.children.map { it as RadioButton }.first { it.text == "Price: high to low" }.performClick()
        await("high to low") { backend.server.received.any { it.contains("\"sort_by\":2") } && prices().let { it.size > 1 && it == it.sortedDescending() } }
    }
}
