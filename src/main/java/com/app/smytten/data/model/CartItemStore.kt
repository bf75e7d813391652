/*
 * Keeps cart item ids with their quantities in three lists (trial, fullsize and shop), each with a
 * stored total that every add or remove recomputes as the sum of its quantities. The companion
 * functions are the persisted path: each loads the store from MyPrefs, applies one change, writes
 * the whole object back under PrefsKey.CART_STORE, then reloads it to return the combined count.
 * Instance methods change only the loaded object until it is saved.
 */
package com.app.smytten.data.model

import com.app.smytten.data.preferences.MyPrefs
import com.app.smytten.enums.PrefsKey
import com.app.smytten.extra.loge
import com.google.gson.Gson

class CartItemStore() {
    data class CartStore(var itemId: String, var qty: Int)

    private val trialItem = arrayListOf<CartStore>()
    private var trialCount = 0
    /**
     * Sets each entry matching id to qty, or adds one when qty is null, and returns how many
     * entries matched; a result of 0 tells addTrial to append a new entry.
     */
    private fun incTrial(id: String, qty: Int?): Int {
        return trialItem.filter { id == it.itemId }.mapIndexed { index, ct -> ct.qty = qty ?: (ct.qty + 1) }.size
    }

    fun clearTrial(): CartItemStore {
        trialItem.clear()
        trialCount = 0
        loge(this.toString())
        return this
    }

    /**
     * Example: addTrial("a", null) twice leaves a at qty 2 and trialCount 2, and a later
     * addTrial("a", 5) sets it to 5; the total is recomputed so getCartCount stays in step with
     * the list.
     */
    fun addTrial(itemId: String, qty: Int?) {
        if (incTrial(itemId, qty) == 0) trialItem.add(CartStore(itemId, qty ?: 1))
        trialCount = trialItem.sumOf { it.qty }
    }

    fun removeTrial(itemId: String): Int {
        // filter builds a separate list first, so removing from trialItem while looping does not
        // disturb the loop; every entry with that id goes.
        trialItem.filter { itemId == it.itemId }.map { trialItem.remove(it) }
        trialCount = trialItem.sumOf { it.qty }
        loge(this.toString())
        return trialCount
    }

    fun getTrial(id: String) = trialItem.firstOrNull { id == it.itemId }?.qty ?: 0

    val trialList get() = trialItem.map { it.itemId }

    fun getTrialFullSizeList(trial: Boolean = true) = if (trial) trialItem.map { it.itemId } else fullsizeItem.map { it.itemId }

    private val fullsizeItem = arrayListOf<CartStore>()
    private var fullsizeCount = 0
    private fun incFullsize(id: String, qty: Int?): Int {
        return fullsizeItem.filter { id == it.itemId }.mapIndexed { index, ct -> ct.qty = qty ?: (ct.qty + 1) }.size
    }

    fun clearFullsize(): CartItemStore {
        fullsizeItem.clear()
        fullsizeCount = 0
        loge(this.toString())
        return this
    }

    fun addFullsize(itemId: String, qty: Int?) {
        if (incFullsize(itemId, qty) == 0) fullsizeItem.add(CartStore(itemId, qty ?: 1))
        fullsizeCount = fullsizeItem.sumOf { it.qty }
    }

    fun removeFullsize(itemId: String): Int {
        fullsizeItem.filter { itemId == it.itemId }.map { fullsizeItem.remove(it) }
        fullsizeCount = fullsizeItem.sumOf { it.qty }
        loge(this.toString())
        return fullsizeCount
    }

    fun getFullsize(id: String) = fullsizeItem.firstOrNull { id == it.itemId }?.qty ?: 0

    fun getFullsizeList() = fullsizeItem.map { it.itemId }

    private val shopItem = arrayListOf<CartStore>()
    private var shopCount = 0

    /**
     * A qty of 0 removes the matching entry instead of setting it, which works because the loop
     * runs over the filtered copy; removed matches still count toward the returned size.
     */
    private fun incShop(id: String, qty: Int?): Int {
        return shopItem.filter { id == it.itemId }.mapIndexed { index, ct ->
            if (qty == 0) {
                shopItem.remove(ct)
            } else {
                ct.qty = qty ?: (ct.qty + 1)
            }
        }.size
    }

    fun addShop(sku: String, itemQty: Int?) {
        // Example: addShop("s", 0) adds nothing for an sku not in the cart and removes it if
        // present, so a zero quantity never enters the list.
        if (incShop(sku, itemQty) == 0 && itemQty != 0) shopItem.add(CartStore(sku, itemQty ?: 1))
        shopCount = shopItem.sumOf { it.qty }
    }

    fun getShop(sku: String) = shopItem.firstOrNull { sku == it.itemId }?.qty ?: 0

    /**
     * Returns the backing list itself under a read-only type.
     */
    val shopList: List<CartStore> get() = shopItem

    override fun toString(): String {
        // Serialises the whole store with Gson; the clear and remove methods log this JSON.
        return Gson().toJson(this)
    }

    fun getCartCount(): Int {
        return trialCount + shopCount + fullsizeCount
    }

    /**
     * Only the trial and shop totals decide the type, so a cart holding just fullsize items gives
     * "None".
     */
    val cartType: String get() {
        return if (trialCount == 0 && shopCount == 0) "None" else if (trialCount == 0) "Shop" else if (shopCount == 0) "Trial" else "Mixed"
    }

    companion object {
        fun clear(prefs: MyPrefs) {
            prefs.set(PrefsKey.CART_STORE, CartItemStore())
        }

        fun getInstance(prefs: MyPrefs): CartItemStore {
            // Writes an empty store first when nothing is saved yet, and falls back to a fresh
            // instance if the read returns null.
            if (prefs.get(PrefsKey.CART_STORE).isEmpty()) clear(prefs)
            return prefs.get(PrefsKey.CART_STORE, CartItemStore::class.java) ?: CartItemStore()
        }

        /** update shop cart list **/
        fun updateShop(prefs: MyPrefs, sku: String, itemQty: Int? = null): Int {
            // An empty sku skips the change, but the total is still returned from a fresh read of
            // prefs.
            if (sku.isNotEmpty()) getInstance(prefs).apply {
                addShop(sku, itemQty)
                prefs.set(PrefsKey.CART_STORE, this)
            }
            return getInstance(prefs).getCartCount()
        }

        /** update trial cart list **/
        fun updateTrial(prefs: MyPrefs, id: String, itemQty: Int? = null, clear: Boolean = false): Int {
            if (id.isNotEmpty()) getInstance(prefs).apply {
                // With clear set, the trial list is emptied before the add, leaving only this id.
                if (clear) clearTrial()
                addTrial(id, itemQty)
                prefs.set(PrefsKey.CART_STORE, this)
            }
            return getInstance(prefs).getCartCount()
        }

        /** remove trial cart item **/
        fun removeTrial(prefs: MyPrefs, id: String): Int {
            if (id.isNotEmpty()) getInstance(prefs).apply {
                removeTrial(id)
                prefs.set(PrefsKey.CART_STORE, this)
            }
            return getInstance(prefs).getCartCount()
        }

        /** update fullsize cart list **/
        fun updateFullsize(prefs: MyPrefs, id: String, itemQty: Int? = null, clear: Boolean = false): Int {
            if (id.isNotEmpty()) getInstance(prefs).apply {
                if (clear) clearFullsize()
                addFullsize(id, itemQty)
                prefs.set(PrefsKey.CART_STORE, this)
            }
            return getInstance(prefs).getCartCount()
        }

        /** remove fullsize cart item **/
        fun removeFullsize(prefs: MyPrefs, id: String): Int {
            if (id.isNotEmpty()) getInstance(prefs).apply {
                removeFullsize(id)
                prefs.set(PrefsKey.CART_STORE, this)
            }
            return getInstance(prefs).getCartCount()
        }
    }
}
