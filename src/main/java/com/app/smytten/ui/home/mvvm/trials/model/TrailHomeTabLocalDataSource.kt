/*
 * Implements the local data source on top of MyPrefs. Lists are stored as Gson JSON strings, cart
 * data goes through CartItemStore, and the profile is read back as a ResponseUser. Every read goes
 * to preferences on each access, and no values are held in fields here.
 */
package com.app.smytten.ui.home.mvvm.trials.model

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

import com.app.smytten.data.model.CartItemStore
import com.app.smytten.data.model.ResponseUser
import com.app.smytten.data.preferences.MyPrefs
import com.app.smytten.enums.PrefsKey
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.FeedViewNetworkModelMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.topcategory.CircularViewCarousalElementsUiModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class TrailHomeTabLocalDataSource(
    private val prefDataStore: DataStore<Preferences>,
    private val prefs: MyPrefs,
    private val gson: Gson,
) : TrailHomeTabC.LocalDataSource {

    /**
     * Adds one to the stored cart count on every call, for example 3 becomes 4; the score is
     * written only when it is non-null.
     */
    override fun updateCartCountAndSetScore(score: Int?) {
        prefs.setCartCount(prefs.getInt(PrefsKey.CART_COUNT) + 1)
        score?.let { prefs.set(key = PrefsKey.USER_SCORE, it) }
    }

    override fun updateTrialCategoryList(list: List<CircularViewCarousalElementsUiModel>) {
        // Uses the same ArrayList type token as cacheStickyContent, so the stored JSON reads back
        // into the same element type.
        prefs.set(
            PrefsKey.TRIALFRONT_CATEGORY_LIST,
            gson.toJson(
                list,
                object : TypeToken<ArrayList<CircularViewCarousalElementsUiModel?>?>() {}.type
            )
        )
    }

    /**
     * A null list is stored as an empty JSON array rather than as JSON null.
     */
    override fun updateTrialFeedList(list: List<FeedViewNetworkModelMarker>?) {
        prefs.set(
            PrefsKey.TRIALFRONT_FEED_LIST,
            gson.toJson(
                list ?: emptyList<FeedViewNetworkModelMarker>()
            )
        )
    }

    override val cacheStickyContent: List<CircularViewCarousalElementsUiModel>
        get() {
            val list: List<CircularViewCarousalElementsUiModel>
            val response: String =
                prefs.get(PrefsKey.TRIALFRONT_CATEGORY_LIST)

            // An empty stored string means nothing was cached, so it gives an empty list instead
            // of parsing.
            list = if (response.isNotEmpty()) {
                val type = object : TypeToken<ArrayList<CircularViewCarousalElementsUiModel?>?>() {}.type
                gson.fromJson(response, type)

            } else {
                emptyList()
            }
            return list
        }

    override val trialCartItemId: List<String> get() = CartItemStore.getInstance(prefs).trialList
    override val cartStore: CartItemStore get() = CartItemStore.getInstance(prefs)
    override val userId: String get() = prefs.get(PrefsKey.ID)
    /**
     * Falls back to 0 when no profile is stored.
     */
    override val swapId: Int get() = prefs.get(PrefsKey.PROFILE, ResponseUser::class.java)?.swap_id ?: 0
    override val profile: ResponseUser?
        get() = prefs.get(PrefsKey.PROFILE, ResponseUser::class.java)

    /**
     * The cart count is overwritten with whatever CartItemStore returns after adding or removing
     * id; it is not incremented here.
     */
    override fun updateTrialCartItems(id: String, addOperation: Boolean) {
        if (addOperation) {
            prefs.setCartCount(CartItemStore.updateTrial(prefs, id))
        } else {
            prefs.setCartCount(CartItemStore.removeTrial(prefs, id))
        }
    }

    override suspend fun getShopQty(productId: String): Int? {
        return CartItemStore.getInstance(prefs).getShop(productId)
    }

    override suspend fun updateShopCart(id: String, qty: Int) {
        prefs.setCartCount(CartItemStore.updateShop(prefs, id, qty))
    }
}
