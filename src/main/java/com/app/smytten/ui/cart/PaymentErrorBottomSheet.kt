/*
 * Shows a bottom sheet after a payment problem, in one of two modes chosen by cod. The companion
 * show sets cod, popup and errorTxt on a new instance before showing it, and onViewCreated reads
 * them to pick button labels, image, title and description. Button taps call back into the hosting
 * activity, which must be CartAddressPaymentActivity or LuxeCartActivity; any other host only logs
 * an empty string.
 */
package com.app.smytten.ui.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.app.smytten.R
import com.app.smytten.data.model.ResponsePaymentList
import com.app.smytten.databinding.DialogPaymentErrorBinding
import com.app.smytten.extra.loge
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PaymentErrorBottomSheet : BottomSheetDialogFragment() {

    companion object {
        /**
         * The fields are assigned before show so that they are already set when onViewCreated
         * runs; nothing is shown when manager is null or already destroyed.
         */
        fun show(
            manager: FragmentManager?, isCod: Boolean,
            popup: ResponsePaymentList.Popup?, errorTx: String
        ) {
            val dialog = PaymentErrorBottomSheet()
            dialog.cod = isCod
            dialog.popup = popup
            dialog.errorTxt = errorTx
            if (manager != null && !manager.isDestroyed) {
                dialog.show(manager, "")
            }
        }
    }

    private var mBinding: DialogPaymentErrorBinding? = null
    var cod = false
    var popup: ResponsePaymentList.Popup? = null
    var errorTxt: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_payment_error, container, false)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding?.ivClose?.setOnClickListener {
            dismiss()
        }

        // In COD mode Proceed calls continueCod without dismissing the sheet, while Change Mode
        // only dismisses; title and description come from popup and stay null when popup is null.
        if (cod) {
            mBinding?.leftBtn = "Proceed"
            mBinding?.rightBtn = "Change Mode"
            mBinding?.btnLeft?.setOnClickListener {
                if (activity is CartAddressPaymentActivity) (activity as CartAddressPaymentActivity).continueCod()
                else if (activity is LuxeCartActivity) (activity as LuxeCartActivity).continueCod()
                else "".loge()
            }
            mBinding?.btnRight?.setOnClickListener {
                dismiss()
            }
            mBinding?.ivImage?.let {
                Glide.with(this)
                    .load(R.drawable.ic_pig_gif)
                    .into(it)
            }
            mBinding?.title = popup?.header
            mBinding?.description = popup?.subtitle
        }else{
            // Outside COD mode, Change Mode on the right dismisses and then asks the host to
            // reopen payment, while Retry on the left only dismisses; the title is fixed and the
            // description is errorTxt.
            mBinding?.rightBtn = "Change Mode"
            mBinding?.leftBtn = "Retry"
            mBinding?.btnRight?.setOnClickListener {
                dismiss()
                if (activity is CartAddressPaymentActivity) (activity as CartAddressPaymentActivity).openPayment()
                else if (activity is LuxeCartActivity) (activity as LuxeCartActivity).openPayment()
                else "".loge()
            }
            mBinding?.btnLeft?.setOnClickListener {
                dismiss()
            }
            mBinding?.ivImage?.let {
                Glide.with(this)
                    .load(R.drawable.ic_error_gif)
                    .into(it)
            }
            mBinding?.title = "Sorry, your payment could not go through"
            mBinding?.description = errorTxt
        }
    }

}
