/*
 * Implements the trial list's local data contract on top of MyPrefs. It reads the user id, the
 * profile's swap id and the trial cart item ids, and it writes the cart count, the score and the
 * points fields back to preferences. The stored cart count is either raised by one or set to the
 * value CartItemStore returns.
 */
package com.app.smytten.ui.home.mvvm.trials.category.model

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

import com.app.smytten.data.model.CartItemStore
import com.app.smytten.data.model.ResponseSmyttenPoints
import com.app.smytten.data.model.ResponseUser
import com.app.smytten.data.preferences.MyPrefs
import com.app.smytten.enums.PrefsKey
import com.google.gson.Gson

class TrialListLocalDataSource(
    private val prefDataStore: DataStore<Preferences>,
    private val prefs: MyPrefs,
    private val gson: Gson,
) : TrialListTabC.LocalDataSource {

    override fun updateCartCountAndSetScore(score: Int?) {
        // The stored count goes up by one, for example from 3 to 4. The score is written only when
        // it is non-null, so a null score keeps the old value.
        prefs.setCartCount(prefs.getInt(PrefsKey.CART_COUNT) + 1)
        score?.let {
            prefs[PrefsKey.USER_SCORE] = it
        }
    }

    override fun getTrialCartItemId(): List<String> {
        return CartItemStore.getInstance(prefs).trialList
    }

    override fun getUserId(): String {
        return prefs.get(PrefsKey.ID)

    }

    override fun getSwapId(): Int {
        // Returns 0 when no profile is stored or when its swap_id is null.
        return prefs.get(PrefsKey.PROFILE, ResponseUser::class.java)?.swap_id ?: 0
    }

    override fun updateTrialCartItems(id: String, add: Boolean) {
        if (add) {
            // The cart count is set to the value CartItemStore returns, not changed by one here.
            prefs.setCartCount(CartItemStore.updateTrial(prefs, id))

        } else {
            prefs.setCartCount(CartItemStore.removeTrial(prefs, id))
        }

    }

    override fun updateUserPoints(data: ResponseSmyttenPoints.Content) {
        // Every nullable number falls back to 0 and the trial text falls back to an empty string,
        // so a field missing from the response overwrites the old stored value instead of keeping
        // it.
        prefs[PrefsKey.SMYTTEN_POINTS] = data
        prefs[PrefsKey.USER_SCORE] = data.score ?: 0
        prefs[PrefsKey.REFERRAL_POINT] = data.referral_point ?: 0
        prefs[PrefsKey.WALLET_BALANCE] = data.wallet_balance ?: 0
        prefs[PrefsKey.PENDING_ORDERS] = data.pending_orders ?: 0
        prefs[PrefsKey.REFERRAL_CART_POINT] = data.referral_cart_point ?: 0
        prefs["trial_title"] = data.trial_text ?: ""

    }

}
