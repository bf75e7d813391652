/*
 * Launches BirthdayBusterCatalogActivity against BackendRule and checks that its loader view goes
 * away once the first product page request, with page_id "0", has been answered.
 */
package com.app.smytten.ui.birthday

import android.view.View
import com.app.smytten.AppTestRig.await
import com.app.smytten.BackendRule
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The birthday catalogue's loader, which BirthdayCatalogLoaderListener hides once its fetch answers. */
@RunWith(RobolectricTestRunner::class)
class BirthdayBusterCatalogActivityTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun theLoaderGoesWhenTheFirstPageIsIn() {
        val act = Robolectric.buildActivity(BirthdayBusterCatalogActivity::class.java).setup().get()
        // The fetch finishes after setup() returns, so the visibility is polled rather than read
        // once.
        await("the loader hidden") { act.mBinding!!.llLoader.visibility == View.GONE }
        assertTrue(backend.got("POST /shop_item/api/product/v2 {\"page\":{\"page_id\":\"0\"}}"))
    }
}
