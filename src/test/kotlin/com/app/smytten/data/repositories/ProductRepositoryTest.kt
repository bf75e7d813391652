/*
 * Runs ProductRepository, as resolved from the Application's Kodein container, against
 * BackendServer over HTTP with no user signed in. Listener-style calls become blocking values
 * through AppTestRig.result, which runs the main looper until an answer comes and fails on an
 * error answer. The wishlist and cart cases read back what an earlier request in the same test
 * changed, so they depend on the server keeping state between requests. BackendRule starts a new
 * server for each test.
 */
package com.app.smytten.data.repositories

import com.app.smytten.AppTestRig.await
import com.app.smytten.AppTestRig.instance
import com.app.smytten.AppTestRig.result
import com.app.smytten.BackendRule
import com.app.smytten.callbacks.BaseCodeViewModelListener
import com.app.smytten.data.model.BaseResponse
import com.app.smytten.data.model.ResponseCartTrialFullsize
import com.app.smytten.data.model.ResponseShopFrontMenu
import com.app.smytten.data.model.ResponseTrial
import com.app.smytten.data.model.frontlist.TrialList
import com.app.smytten.enums.PrefsKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The trial jobs, from ProductRepository as the app container builds it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProductRepositoryTest {
    @get:Rule
    val backend = BackendRule(signedIn = false)
    /**
     * Set in start(), which JUnit runs after the rule's before() has started the server.
     */
    private lateinit var repo: ProductRepository

    @Before
    fun start() {
        repo = instance()
    }

    /**
     * Trial front list for category 1 from page "0". A missing product list reads as empty, and a
     * null answer fails on the !!.
     */
    private fun trialSkincare() =
        result<ResponseTrial> { repo.getTrialFrontList(TrialList(category_id = 1), "0", listener = it) }!!.content_2.products.orEmpty()

    @Test
    fun trialListSearchWishlistAndMenu() {
        assertEquals(listOf("Hydrating Face Serum", "Gentle Foam Cleanser", "Vitamin C Face Mist"), trialSkincare().map { it.name })
        // Only product 101 matches "serum". It is the first product of the list above, which is
        // the one the wishlist call below marks.
        val search = result<ResponseTrial> { repo.getTrialSearchList("serum", it, 0) }!!.content_2.products.orEmpty()
        assertEquals(listOf(101), search.map { it.id })

        result<BaseResponse> { repo.setWishList(101, true, it) }
        assertEquals(listOf(true, false, false), trialSkincare().map { it.is_favorite })

        val menu = result<ResponseShopFrontMenu> { repo.getCategoryMenu("list", it) }!!.content_2.orEmpty()
        assertEquals(listOf("Skincare", "Haircare", "Makeup", "Fragrance"), menu.map { it.name })
    }

    @Test
    fun fullSizeCartAddListRemove() {
        // The cart answer arrives on the main looper while await runs it. An error answer throws
        // from the listener and fails the test.
        var added = false
        repo.tryProduct("101", 1, object : BaseCodeViewModelListener {
            override fun onComplete(message: String?) { added = true }
            override fun onError(code: Int?, message: String?) = throw AssertionError(message)
        })
        await("the cart answer") { added }
        // The cart count the app keeps follows the local mirror of the full-size cart.
        assertEquals(1, repo.getInt(PrefsKey.CART_COUNT))
        // Asking for 101 and 102 counts only what is in the cart: one item, with a total of 899.
        val list = result<ResponseCartTrialFullsize> { repo.getCartFullSizeCart(arrayListOf(101, 102), it) }!!.content.asJsonObject
        assertEquals(1, list["total_count"].asInt)
        assertEquals(899, list["total"].asInt)

        // After the removal, the same query for 101 must count 0, and the server log must hold a
        // DELETE on that id's path.
        result<BaseResponse> { repo.removeFullSizeCart(101, it) }
        val after = result<ResponseCartTrialFullsize> { repo.getCartFullSizeCart(arrayListOf(101), it) }!!.content.asJsonObject
        assertEquals(0, after["total_count"].asInt)
        assertTrue(backend.server.received.any { it.startsWith("DELETE /discover_item/app/fullsize_cart/101") })
    }
}
