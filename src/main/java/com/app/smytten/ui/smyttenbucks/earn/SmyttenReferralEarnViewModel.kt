/*
 * Fetches one referral earn detail through the user repository and turns its raw counts into a
 * percentage. It publishes the result both in earnDetail live data and to the caller's listener.
 */
package com.app.smytten.ui.smyttenbucks.earn

import androidx.lifecycle.MutableLiveData
import com.app.smytten.callbacks.BaseModelViewModelListener
import com.app.smytten.data.model.ResponseReferralEarnDetail
import com.app.smytten.data.network.OnApiResponseListener
import com.app.smytten.data.repositories.UserRepository
import com.app.smytten.data.viewmodelfactory.BaseViewModel

class SmyttenReferralEarnViewModel(
    private val userRepository: UserRepository
) : BaseViewModel(userRepository) {

    val earnDetail: MutableLiveData<ResponseReferralEarnDetail.ReferralEarnDetail> = MutableLiveData()
    fun earnDetail(id: String, listener: BaseModelViewModelListener<ResponseReferralEarnDetail.ReferralEarnDetail>?) {
        userRepository.referEarnDetail(id,
            object : OnApiResponseListener<ResponseReferralEarnDetail> {
                override fun onResponseComplete(response: ResponseReferralEarnDetail?, code: Int) {
                    earnDetail.value = response?.content_2
                    var res = response?.content_2
                    res?.let {

                        // Integer percentage: current 3 of max 4 gives 300 / 4 = 75. A null
                        // current counts as 1, and a null or zero max becomes 1 so the division
                        // cannot fail.
                        val progress = (it.current_progress ?: 1) * 100
                        val maxProgress = it.max_value?.takeIf { max -> max != 0 } ?: 1
                        it.progress = progress / maxProgress

                    }
                    // Set again after progress is filled in, so observers see the computed field.
                    res?.let {
                        earnDetail.value = it
                    }

                    // The listener is called even when content_2 is null, and then receives null.
                    listener?.onComplete(res)

                }

                override fun onResponseError(message: String?, code: Int, messageCode: Int) {
                    listener?.onError(message)

                }
            })
    }

}
