/*
 * Starts CustomBannersActivity with the intent that CustomBannersActivity.start sends from a bare
 * BaseActivity, while signed out, and waits for the banner page's product rows. The banner type
 * "2" turns into banner_type=2 in the first request, which asks for page 0.
 */
package com.app.smytten.ui.custombanners

import com.app.smytten.AppTestRig
import com.app.smytten.BackendRule
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A custom banner page, opened as the deep link CUSTOM_54 opens it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CustomBannersTest {
    @get:Rule
    val backend = BackendRule(signedIn = false)

    @Test
    fun bannerPageShowsItsProductRows() {
        // Never set up; it only serves as the context whose started intent is captured.
        val home = Robolectric.buildActivity(com.app.smytten.util.BaseActivity::class.java).get()
        CustomBannersActivity.start(home, "2")
        val screen = Robolectric.buildActivity(CustomBannersActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // Waits until a brand name and a product name from the answer both appear somewhere in the
        // window.
        AppTestRig.await("an answer") { AppTestRig.texts(screen.window.decorView).containsAll(listOf("Lunara", "Scalp Care Hair Oil")) }
        assertTrue(backend.server.received.any { it.startsWith("GET /discover_item/app/custom_banner?banner_type=2&page=0") })
    }
}
