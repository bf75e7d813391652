package com.app.smytten.data.model

import com.app.smytten.data.preferences.MyPrefs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The local cart mirror: units per list, the cart's type, and the copy kept in the settings. */
@RunWith(RobolectricTestRunner::class)
class CartItemStoreTest {

    @Test
    fun countsUnitsAndTypesTheCart() {
        val store = CartItemStore()
        assertEquals("None", store.cartType)
        store.addTrial("1", null)
        store.addTrial("1", null)
        assertEquals("Trial", store.cartType)
        store.addShop("SKU1", 3)
        store.addShop("SKU1", null)
        store.addFullsize("9", null)
        assertEquals(2 + 4 + 1, store.getCartCount())
        assertEquals("Mixed", store.cartType)

        // Quantity 0 takes a shop item out, and adds nothing for one that was not in.
        store.addShop("SKU1", 0)
        store.addShop("SKU2", 0)
        assertEquals(emptyList<CartItemStore.CartStore>(), store.shopList)
        assertEquals(0, store.removeTrial("1"))
    }

    @Test
    fun keptInTheSettings() {
        val prefs = MyPrefs(RuntimeEnvironment.getApplication())
        assertEquals(2, CartItemStore.updateShop(prefs, "SKU1", 2))
        CartItemStore.updateTrial(prefs, "4")
        assertEquals(3, CartItemStore.updateTrial(prefs, "5", clear = true))
        assertEquals(listOf("5"), CartItemStore.getInstance(prefs).trialList)
        assertEquals(2, CartItemStore.removeTrial(prefs, "5"))
    }
}
