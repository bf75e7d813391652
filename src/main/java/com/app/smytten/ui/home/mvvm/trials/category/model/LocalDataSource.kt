/*
 * Declares the synchronous calls for reading the user and swap ids, and for updating the cart
 * count, user points and the trial cart's SKU ids.
 */
package com.app.smytten.ui.home.mvvm.trials.category.model

import com.app.smytten.data.model.ResponseSmyttenPoints

interface LocalDataSource {
    fun getUserId(): String
    fun updateCartCountAndSetScore(content: Int?)
    fun getSwapId(): Int
    fun updateUserPoints(smytten: ResponseSmyttenPoints.Content)
    fun updateTrialCartItems(skuId: String, add: Boolean)
    fun getTrialCartItemId(): List<String>?
}
