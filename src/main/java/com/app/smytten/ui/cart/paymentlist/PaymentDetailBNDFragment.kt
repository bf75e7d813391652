/*
 * Shows one payment option in a bottom sheet. onCreateView inflates the binding, and onViewCreated
 * then copies the option's image, title, subtitle, offer and description into its views, so the
 * binding must exist before the views are filled.
 */
package com.app.smytten.ui.cart.paymentlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.app.smytten.R
import com.app.smytten.data.model.ResponsePaymentList
import com.app.smytten.databinding.BottomsheetPaymentBinding
import com.app.smytten.extra.loadImage
import com.app.smytten.extra.setTxtColor
import com.app.smytten.extra.setText
import com.app.smytten.extra.visible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PaymentDetailBNDFragment(private var item : ResponsePaymentList.Payments?) : BottomSheetDialogFragment(){

    /**
     * With no argument, item stays null. Every item?. lookup then gives null: no image is loaded,
     * the title is empty, and false is passed to visible for the subtitle and offer.
     */
    constructor() : this(null)

    private var mBinding: BottomsheetPaymentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_payment, container, false)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        item?.image?.let { mBinding?.ivPaymentMode?.loadImage(it) }

        mBinding?.tvPaymentMode?.text = item?.title
        // The subtitle is passed false for a null, empty or whitespace-only value, and true only
        // when it has visible text; the offer line below follows the same rule.
        mBinding?.tvSubtitle?.visible(!item?.subtitle.isNullOrBlank())
        mBinding?.tvSubtitle?.text = item?.subtitle
        mBinding?.tvOffer?.visible(!item?.offer.isNullOrBlank())
        mBinding?.tvOffer?.text = item?.offer
        mBinding?.tvOffer?.setTxtColor(item?.offer_color)

        mBinding?.webView.setText(item?.description)
    }
}
