/*
 * Holds shared MutableLiveData values: shop and reward tab ids, a retry signal, cart count, point,
 * wallet and referral balances, and a reselected-tab marker. Anything holding this ViewModel can
 * observe or set them.
 */
package com.app.smytten.ui.home.mvvm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.smytten.data.model.ResponseReferralCart
import com.app.smytten.data.model.ResponseSmyttenPoints

class HomeSharedViewModel : ViewModel() {
    val currentShopMenuId = MutableLiveData<String>()
    val shopHomeMenuMainId = MutableLiveData<String>()
    val connectionRetry = MutableLiveData<String>()
    val currentRewardTabId = MutableLiveData<Int>()
    val currentRewardInfoChange = MutableLiveData<Int>()
    /**
     * The lazy holders are created on first read with a starting value (0, -1 or false), so
     * observers get a value at once. The other holders start unset.
     */
    val cartCountLiveData by lazy {
        MutableLiveData(0)
    }
    var currentSelectedRewardTabId: Int = 0
    val trialPointBalanceLiveData by lazy {
        MutableLiveData(0)
    }
    val walletBalanceLiveData by lazy {
        MutableLiveData(0)
    }
    val referralBalanceLiveData by lazy {
        MutableLiveData(0)
    }
    val currentRewardTabData = MutableLiveData<ResponseReferralCart.Content>()
    /**
     * Starts as null. The private setter stops outside code from replacing the holder, but its
     * value can still be posted.
     */
    var smyttenPoints = MutableLiveData<ResponseSmyttenPoints.Content?>(null)
        private set

    var smyttenPointsAccessPassExpiredPopup = MutableLiveData<Int>()
        private set


    val currentTabReselectedListener by lazy {
        MutableLiveData(-1)
    }

    val isLatestOrder by lazy {
        MutableLiveData(false)
    }


}
