/*
 * Runs ShopRepository, as built by the app's Kodein container, against BackendServer with nobody
 * signed in. Callback-style methods are turned into values by AppTestRig.result. Suspending ones
 * run under runBlocking. Both reach the same server over HTTP. Most cases first write through one
 * call and then read back through another, such as a cart add followed by a count or a wishlist
 * toggle followed by a list, so each depends on the server keeping state between requests.
 * backend.server.received is the request log, and its last entry is checked for paths and body
 * fields.
 */
package com.app.smytten.data.repositories

import com.app.smytten.AppTestRig.await
import com.app.smytten.AppTestRig.instance
import com.app.smytten.AppTestRig.result
import com.app.smytten.BackendRule
import com.app.smytten.callbacks.BaseViewModelListener
import com.app.smytten.data.model.BaseResponse
import com.app.smytten.data.model.BlackFridayPopUpDetail
import com.app.smytten.data.model.BlackHourProgressModel
import com.app.smytten.data.model.ResponseAnchorBrand
import com.app.smytten.data.model.ResponseBrandsList
import com.app.smytten.data.model.ResponseCategoryList
import com.app.smytten.data.model.ResponseProduct
import com.app.smytten.data.model.ResponseSearchSuggestion
import com.app.smytten.data.model.ResponseShopProduct
import com.app.smytten.data.model.frontlist.ShopList
import com.app.smytten.data.network.APICallBack
import com.app.smytten.data.network.BaseApi
import com.app.smytten.enums.PrefsKey
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The shop jobs, from ShopRepository as the app container builds it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ShopRepositoryTest {
    @get:Rule
    val backend = BackendRule(signedIn = false)
    /**
     * Resolved in start(), after BackendRule has brought the device online and started the server.
     */
    private lateinit var shop: ShopRepository

    @Before
    fun start() {
        shop = instance()
    }

    /**
     * Null content or a null product list both give an empty list of names.
     */
    private fun names(content: ResponseShopProduct.Content?) = content?.products.orEmpty().map { it.name }

    @Test
    fun productListFiltersSortsAndPages() {
        val makeup = ShopList(category_id = 3)
        // Category 3 filtered to brand "16". The request body must carry page_id "0", the value
        // passed just before the listener.
        val picked = result<ResponseShopProduct> { shop.shopProductList(makeup, hashMapOf("brand" to arrayListOf("16")), null, 2, 0, it) }
        assertEquals(listOf("Soft Glow Highlighter", "Long Wear Kajal"), names(picked?.content))
        assertTrue(backend.server.received.last(), backend.server.received.last().contains("\"page\":{\"page_id\":\"0\"}"))
        // With no filter, page 1 has no products, so the list is empty.
        assertEquals(emptyList<String>(), names(result<ResponseShopProduct> { shop.shopProductList(makeup, null, null, null, 1, it) }?.content))

        // anchor = true must send the request to the anchor_brand path; the last log entry checks
        // this.
        val anchor = runBlocking { shop.getShopProductList(hashMapOf("store_id" to "14"), anchor = true) }
        assertEquals(listOf("Lengthening Mascara"), anchor.data?.items?.map { it.productName })
        assertTrue(backend.server.received.last().startsWith("POST /shop_item/api/product/anchor_brand"))
    }

    @Test
    fun searchSuggestsAndListsTopSearches() {
        val suggestions = result<ResponseSearchSuggestion> { shop.searchSuggestion(search = "lip", listener = it) }
        assertEquals(listOf("Matte Liquid Lipstick", "Tinted Lip Balm"), suggestions?.content?.map { it.text })
        assertTrue(runBlocking { shop.getTopSearch() }.data.orEmpty().isNotEmpty())
        // The search page's ads: an empty feed asked for that page.
        assertEquals(0, runBlocking { shop.loadSearchAdContent() }.data?.size)
        assertTrue(backend.server.received.last().startsWith("GET /ad/feedacl?page=SEARCH_HOME_PAGE"))
    }

    @Test
    fun cartAddUpdateRemoveChangeTheNextCount() {
        // Builds BaseApi with the app's Retrofit settings from three container instances. count()
        // then reads the server's cart count directly rather than through ShopRepository.
        val base = APICallBack.getRetrofitInstance(instance(), instance(), instance()).create(BaseApi::class.java)
        fun count() = runBlocking { base.getCartCount() }.data!!.asJsonObject["count"].asInt

        // An add sends 1 whatever quantity is asked, and marks the cart as having something new.
        result<BaseResponse> { shop.cartAddOrUpdate("103", 5, "SKU103", 0, listener = it) }
        assertEquals(1, count())
        assertEquals("true", shop[PrefsKey.IS_NEW_CART])
        // The update answer carries the new quantity back, and the server count follows it to 3.
        assertEquals(3, runBlocking { shop.shopCartUpdate("103", 3, "SKU103") }.data?.product_detail?.cart_quantity)
        assertEquals(3, count())
        // Removal is by SKU, not by product id, and leaves the count at 0.
        result<BaseResponse> { shop.cartRemove("SKU103", listener = it) }
        assertEquals(0, count())
    }

    @Test
    fun wishlistToggleShowsInTheNextList() {
        result<BaseResponse> { shop.setProductFav("103", true, it) }
        val list = result<BaseResponse> { shop.wishList(0, "shop", it) }
        // After the toggle, the shop wishlist for page 0 must hold exactly one product, with id
        // "103".
        assertEquals("103", list?.content?.asJsonObject?.getAsJsonArray("products")?.single()?.asJsonObject?.get("id")?.asString)
        // Turning the favourite off through the suspending call must empty the list; total_count
        // becomes 0.
        runBlocking { shop.shopCartWishlist("103", false) }
        assertEquals(0, result<BaseResponse> { shop.wishList(0, "shop", it) }?.content?.asJsonObject?.get("total_count")?.asInt)
    }

    @Test
    fun variantsOfAShadeAndItsSizes() {
        // All variants of SKU302 list two shades and two sizes. Asking for one variant's SKU
        // returns that variant with its colour.
        val all = result<ResponseProduct> { shop.getProductAllVariants("SKU302", it) }!!.getContent_2()
        assertEquals(listOf("Black", "Brown"), all.variant_color.map { it.name })
        assertEquals(listOf("8 ml", "12 ml"), all.variant_size.map { it.name })
        val brown = result<ResponseProduct> { shop.getProductVariantList("SKU302B", it) }!!.getContent_2()
        assertEquals("SKU302B" to "Brown", brown.sku to brown.color)
    }

    @Test
    fun categoriesBrandsAnchorBrandAndBrandSearch() {
        val categories = result<ResponseCategoryList> { shop.category("shop", it) }?.content?.data.orEmpty()
        assertEquals(listOf("Skincare", "Haircare", "Makeup", "Fragrance"), categories.map { it.name })
        val anchor = result<ResponseAnchorBrand> { shop.getAnchorBrand("16", "", listener = it) }!!.content.list
        assertEquals(listOf("PRODUCT_GRIDS", "PRODUCT_GRIDS", "PRODUCT_GRIDS"), anchor.map { it.type })
        assertEquals("Up to 17% off", result<ResponseAnchorBrand> { shop.getAnchorBrandOffer("16", it) }!!.offers.single().name)
        // brands(true) lists the trial brands, six of them, in the server's order.
        val trialBrands = result<ResponseBrandsList> { shop.brands(true, it) }?.content?.data.orEmpty()
        assertEquals(listOf("Dewleaf", "Mossgrove", "Lunara", "Petalform", "Saltwick", "Ambervale"), trialBrands.map { it.name })

        // The brand list is synced into the database and searched there; the next sync sends the time stored.
        fun sync(repository: (BaseViewModelListener) -> Unit) {
            // Turns a BaseViewModelListener callback into a wait on the main looper. An error
            // answer throws and fails the test.
            var done = false
            repository(object : BaseViewModelListener {
                override fun onComplete() { done = true }
                override fun onError(message: String?) = throw AssertionError(message)
            })
            await("an answer") { done }
        }
        sync(shop::syncBrandList)
        // The search matches part of a name, so "wick" finds Saltwick among the synced shop
        // brands.
        assertEquals(listOf("Saltwick"), runBlocking { shop.getBrandList(false, "wick") }.map { it.name })
        // A second sync, so its request carries what the first one saved. Only the last request
        // body is checked.
        sync(shop::syncBrandList)
        assertTrue(backend.server.received.last(), backend.server.received.last().contains("\"timestamp\":\"1"))
        // ProductRepository's own syncBrandList fills the trial side, which getBrandList(true,
        // ...) searches.
        sync(instance<ProductRepository>()::syncBrandList)
        assertEquals(listOf("Mossgrove"), runBlocking { shop.getBrandList(true, "grove") }.map { it.name })
    }

    @Test
    fun blackHourProgressFollowsTheCartAndGiftPopup() {
        // One unit of SKU105 in the cart must show as one selected gift in the progress answer.
        result<BaseResponse> { shop.cartAddOrUpdate("105", 1, "SKU105", 0, listener = it) }
        val progress = result<BlackHourProgressModel> { shop.getBlackProgress(it) }?.content?.giftIconSection
        assertEquals(1, progress?.giftSelectedTotal)
        // The popup for product 105 reports it as already in the cart.
        val popup = result<BlackFridayPopUpDetail> { shop.getBlackHourDialog("105", it) }!!.getContent_2()
        assertEquals("In your cart", popup.cart_title)
    }
}
