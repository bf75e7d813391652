/*
 * Shows a pin-code error popup built from a checkout response. The popup model is bound to the
 * layout. The right-hand CTA dismisses the dialog and passes the popup's deeplink to the hosting
 * BaseActivity, while the close icon and the top area only dismiss it.
 */
package com.app.smytten.ui.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.app.smytten.R
import com.app.smytten.data.model.ResponseCartCheckout
import com.app.smytten.databinding.AddressErrorDialogBinding
import com.app.smytten.ui.dialog_fragments.BaseDialogFragment
import com.app.smytten.util.BaseActivity

class AddressErrorDialog : BaseDialogFragment() {

    /**
     * Set by show() before the dialog is displayed, and read both for binding and for the CTA
     * deeplink.
     */
    var popup: ResponseCartCheckout.PinCodeError? = null

    private var mBinding: AddressErrorDialogBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        setWindowAttribute()
        mBinding = DataBindingUtil.inflate(inflater, R.layout.address_error_dialog, container, false)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding?.model = popup
         mBinding?.llCtaRight?.setOnClickListener {
             // Dismissing first means the deeplink opens with the popup already closing; the
             // activity is null-checked because the fragment may already be detached.
             dismiss()
             if (activity != null) {
                 val act = activity as BaseActivity
                 act.getDeeplink(popup?.deeplink)
             }
        }
        mBinding?.ivClose?.setOnClickListener {
           dismiss()
        }
        mBinding?.vTop?.setOnClickListener {
           dismiss()
        }
    }

    companion object {
        fun show(
           fragmentManager: FragmentManager?,
           pop: ResponseCartCheckout.PinCodeError
        ) {
            try {
                val dialogFragment = AddressErrorDialog()
                // The arguments are empty; the popup lives only in the field, so it is lost if the
                // system recreates the fragment.
                dialogFragment.arguments = Bundle()
                dialogFragment.popup = pop
                dialogFragment.show(fragmentManager)
            } catch (e: Exception) {
               // Any failure while creating or showing the dialog is printed and swallowed, so
               // callers never see it.
               e.printStackTrace()
            }
        }
    }
}
