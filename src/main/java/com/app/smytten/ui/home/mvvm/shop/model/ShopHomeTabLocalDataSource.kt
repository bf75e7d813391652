/*
 * Implements the local data source on top of MyPrefs. Profile and user id are read straight from
 * preferences, while cart quantities go through CartItemStore, which is also built from the same
 * prefs.
 */
package com.app.smytten.ui.home.mvvm.shop.model

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

import com.app.smytten.data.model.CartItemStore
import com.app.smytten.data.model.ResponseUser
import com.app.smytten.data.preferences.MyPrefs
import com.app.smytten.enums.PrefsKey

class ShopHomeTabLocalDataSource(
    private val prefDataStore: DataStore<Preferences>,
    private val prefs: MyPrefs
) : ShopHomeTabC.LocalDataSource {

    override suspend fun getUserGenderProfile(): String {
        // Falls back to "female" when no profile is stored or its gender is null.
        return prefs.get(PrefsKey.PROFILE,ResponseUser::class.java)?.gender?: "female"
    }

    override suspend fun getUserId(): String {
        return prefs.get(PrefsKey.ID)
    }
    override suspend fun getCartStore(): CartItemStore {
        return CartItemStore.getInstance(prefs)
    }

    override fun getProfile(): ResponseUser? {
        return prefs.get(PrefsKey.PROFILE,ResponseUser::class.java)
    }

    override suspend fun updateShopCart(productId: String, qty: Int) {
        // The value returned by updateShop is saved as the cart count, so the stored count changes
        // with every quantity update.
        prefs.setCartCount(CartItemStore.updateShop(prefs, productId, qty))
    }

    override suspend fun getShopQty(productId: String) : Int{
        return CartItemStore.getInstance(prefs).getShop(productId)
    }

}
