/*
 * Fetches and redeems a referral voucher through UserRepository callbacks. Both paths share parse,
 * which turns the response content into a ReferralCoupon. Each path then updates detail and tells
 * the screen's listener, so the screen gets both the LiveData change and a direct answer.
 */
package com.app.smytten.ui.smyttenbucks.coupon

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.smytten.callbacks.BaseModelCodeViewModelListener
import com.app.smytten.callbacks.BaseModelViewModelListener
import com.app.smytten.data.model.ResponseReferralCoupon
import com.app.smytten.data.network.OnApiResponseListener
import com.app.smytten.data.repositories.ProductRepository
import com.app.smytten.data.repositories.UserRepository
import com.google.gson.Gson

/**
 * The voucher on the detail screen. [detail] starts from the launch extras and is replaced by the
 * server's copy once it loads; a redeem hands the redeemed voucher (with its code) to the screen.
 */
class SmyttenReferralCouponViewModel(
    val userRepository: UserRepository,
    private val productRepository: ProductRepository
) : ViewModel() {

    /**
     * Holds the latest voucher; a response that does not parse leaves the previous value in place.
     */
    val detail = MutableLiveData<ResponseReferralCoupon.ReferralCoupon?>()
    val referralPoint = MutableLiveData<Int>()

    fun couponDetail(
        id: String?,
        redeemId: String?,
        reward: Boolean,
        listener: BaseModelViewModelListener<ResponseReferralCoupon.ReferralCoupon>
    ) {
        // Null ids go out as empty strings.
        userRepository.couponDetail(id.orEmpty(), redeemId.orEmpty(), reward, object : OnApiResponseListener<ResponseReferralCoupon> {
            override fun onResponseComplete(response: ResponseReferralCoupon?, identifier: Int) {
                val coupon = parse(response)
                // Only a parsed voucher replaces detail, but the listener is called either way,
                // with null when parsing failed.
                coupon?.let { detail.value = it }
                listener.onComplete(coupon)
            }

            override fun onResponseError(message: String?, code: Int, identifier: Int) {
                listener.onError(message)
            }
        })
    }

    /** The error code reaches the screen, which treats 5 as "not enough bucks". */
    fun redeemCoupon(id: String?, listener: BaseModelCodeViewModelListener<ResponseReferralCoupon.ReferralCoupon>) {
        userRepository.redeemCoupon(id.orEmpty(), object : OnApiResponseListener<ResponseReferralCoupon> {
            override fun onResponseComplete(response: ResponseReferralCoupon?, identifier: Int) {
                val coupon = parse(response)
                coupon?.let { detail.value = it }
                listener.onComplete(coupon)
            }

            override fun onResponseError(message: String?, code: Int, identifier: Int) {
                // Unlike couponDetail, this path keeps the error code for the screen.
                listener.onError(code, message)
            }
        })
    }

    /**
     * Missing content, or content that is not a JSON object, yields null.
     */
    private fun parse(response: ResponseReferralCoupon?): ResponseReferralCoupon.ReferralCoupon? =
        response?.content?.takeIf { it.isJsonObject }
            ?.let { Gson().fromJson(it, ResponseReferralCoupon.ReferralCoupon::class.java) }
}
