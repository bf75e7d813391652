package com.app.smytten.data.repositories

import com.app.smytten.data.model.ResponseUser
import com.app.smytten.data.preferences.MyPrefs
import com.app.smytten.enums.PrefsKey

/**
 * What every repository shares: the stored settings behind get/set and the shop-cart hooks.
 * The settings are not a public `prefs` here because ShopRepository and ProductRepository declare
 * their own property of that name; UserRepository and OrderRepository expose it themselves.
 */
open class BaseRepository(prefs: MyPrefs) {
    /** For BaseViewModel, which hands the settings to every view model. */
    internal val myPrefs = prefs
    private val prefs get() = myPrefs

    operator fun get(key: String): String = prefs.get(key)

    operator fun get(key: PrefsKey): String = prefs.get(key)

    fun <T> get(key: PrefsKey, cls: Class<T>): T? = prefs.get(key, cls)

    operator fun set(key: String, value: Any?) = prefs.set(key, value)

    operator fun set(key: PrefsKey, value: Any?) = prefs.set(key, value)

    fun getInt(key: PrefsKey): Int = prefs.getInt(key)

    fun hasUserId(): Boolean = prefs.hasUserId()

    @get:JvmName("profileValue")
    val profile: ResponseUser?
        get() = prefs.profile

    /** Call form of [profile], as some callers write it. */
    fun getProfile(): ResponseUser? = profile

    /** Sign-out: every stored value goes. */
    fun reset() = prefs.clear()

    /** A request body of strings; pairs whose value is null are left out. */
    protected fun newHashMap(vararg pairs: Pair<String, String?>): HashMap<String, String> =
        HashMap<String, String>().apply { pairs.forEach { (k, v) -> if (v != null) put(k, v) } }

    /**
     * A shop item went into the cart: the cart screen has something new to show. The callers
     * keep the local cart mirror (CartItemStore) themselves.
     */
    @Suppress("UNUSED_PARAMETER")
    fun cartSuccessPositive(itemId: String, sku: String?) {
        prefs.set(PrefsKey.IS_NEW_CART, true)
    }

    /** A shop item left the cart: nothing new to show, so nothing is recorded. */
    @Suppress("UNUSED_PARAMETER")
    fun cartSuccessNegative(itemId: String, sku: String?) {
    }
}
