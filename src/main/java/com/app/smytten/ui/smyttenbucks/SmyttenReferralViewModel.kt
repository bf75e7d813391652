/*
 * Holds five LiveData values for the referral summary and history bindings: the earn detail,
 * feedback, summary, voucher and referral model. It has no methods, so whatever fills these values
 * sets them from outside.
 */
package com.app.smytten.ui.smyttenbucks

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.smytten.data.model.ResponseReferralCoupon
import com.app.smytten.data.model.ResponseReferralEarnDetail
import com.app.smytten.data.model.ResponseReferralFeedback
import com.app.smytten.data.model.ResponseSmyttenReferral
import com.app.smytten.data.model.ResponseSmyttenReferralSummary
import com.app.smytten.data.repositories.OrderRepository
import com.app.smytten.data.repositories.ProductRepository
import com.app.smytten.data.repositories.UserRepository

/**
 * The model of the referral summary and history layouts; nothing in the tree opens those
 * screens, so it only holds what their bindings read.
 */
class SmyttenReferralViewModel(
    private val repository: UserRepository,
    private val productRepository: ProductRepository,
    private val orderRepository: OrderRepository
) : ViewModel() {

    /**
     * Each field is created without a value, so a binding reads null until the field is set.
     */
    val earnDetail = MutableLiveData<ResponseReferralEarnDetail.ReferralEarnDetail>()
    val feedback = MutableLiveData<ResponseReferralFeedback.Content>()
    val referralDetail = MutableLiveData<ResponseSmyttenReferralSummary.Content>()
    val voucher = MutableLiveData<ResponseReferralCoupon.ReferralCoupon>()
    val referralModel = MutableLiveData<ResponseSmyttenReferral.Content>()
}
