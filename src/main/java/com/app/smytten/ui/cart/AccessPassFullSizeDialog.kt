/*
 * Shows a full-screen dialog that lets the user either activate an access pass or buy the
 * full-size product. The companion show() copies its arguments into plain fields before showing,
 * and onViewCreated binds those fields to the layout and wires the buttons. Each button first
 * calls the hosting TrialProductDetailActivity, when there is one, then notifies
 * onAnyClickListener, then dismisses. These fields are not saved in arguments, so a fragment the
 * system recreates starts with them unset, and onResume closes it.
 */
package com.app.smytten.ui.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.app.smytten.R
import com.app.smytten.callbacks.OnAnyClickListener
import com.app.smytten.data.model.ResponseCart
import com.app.smytten.data.model.ResponseProductDetail
import com.app.smytten.databinding.AccessPassFullSizeDialogBinding
import com.app.smytten.extra.loge
import com.app.smytten.extra.setBgColor
import com.app.smytten.extra.setTintColor
import com.app.smytten.ui.dialog_fragments.BaseDialogFragment
import com.app.smytten.ui.shop.shopproductdetail.TnCsDialogFragment
import com.app.smytten.ui.trial.detail.TrialProductDetailActivity

class AccessPassFullSizeDialog : BaseDialogFragment() {

    private var mBinding: AccessPassFullSizeDialogBinding? = null
    /**
     * This is null when the host is not a TrialProductDetailActivity; the activity calls in the
     * click handlers are then skipped, but the listener still fires.
     */
    val act: TrialProductDetailActivity? get() = activity as? TrialProductDetailActivity
    var product_detail: ResponseProductDetail? = null
    var access_pass_timer: ResponseCart.TrialHour? = null
    var access_pass_title: String? = null
    var up_selling: Boolean? = null
    var onAnyClickListener: OnAnyClickListener? = null
    var footer: ResponseCart.TrialHour? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        setWindowAttribute(true)
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.access_pass_full_size_dialog, container, false
        )
        return mBinding?.root
    }

    override fun onResume() {
        super.onResume()
        // A missing product means the dialog has nothing to offer, which also covers a recreated
        // instance whose fields were never set.
        if (product_detail == null) {
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            mBinding?.productDetail = product_detail
            mBinding?.footer = footer
            mBinding?.accessPassTimer = access_pass_timer
            mBinding?.accessPassTitle = access_pass_title

            // Both icons take the timer's bg_color, so they match the pass button's colour
            // whenever a timer is present.
            mBinding?.ivTrialPoint?.setTintColor(access_pass_timer?.bg_color)
            mBinding?.ivExtra?.setTintColor(access_pass_timer?.bg_color)

            // Default blue only when there is no access pass timer at all
            mBinding?.btnPassProduct?.setBgColor(
                if (access_pass_timer == null) "#489CFF" else access_pass_timer?.bg_color
            )

            mBinding?.btnActivate?.setOnClickListener {
                // The host activates the pass before the listener is told, and the dialog closes
                // last, so neither call sees a dismissed fragment.
                act?.activeBFS(access_pass_timer)
                onAnyClickListener?.onAnyClick(it, access_pass_timer)
                dismiss()
            }
            mBinding?.btnPassProduct?.setOnClickListener {
                product_detail?.let {
                    act?.addToCart(it)
                }
                // Here `it` is the clicked view from the outer lambda, because the inner lambda
                // names the product it1; the listener gets the view and the product.
                product_detail?.let { it1 -> onAnyClickListener?.onAnyClick(it, it1) }
                dismiss()
            }

            mBinding?.tvTnc?.setOnClickListener {
                // The terms dialog opens only when both the footer title and the tnC text are
                // non-empty; otherwise the tap does nothing.
                if (footer?.title.isNullOrEmpty().not() && footer?.tnC.isNullOrEmpty().not()) {
                    TnCsDialogFragment.show(parentFragmentManager,
                        false,
                        footer?.title ?: "", footer?.tnC)
                }
            }
        } catch (e: Exception) {
            // Any failure while binding or wiring is only logged, so the dialog can stay on screen
            // partly set up; an exception without a message is not logged at all.
            e.message?.let { loge(it) }
        }
    }

    companion object {
        fun show(
            fragmentManager1: FragmentManager?,
            up_selling1: Boolean?,
            product_detail1: ResponseProductDetail?,
            footer1: ResponseCart.TrialHour?,
            access_pass_timer1: ResponseCart.TrialHour?,
            onAnyClickListener1: OnAnyClickListener?,
            access_pass_title1: String? = null,
        ) {
            val dialogFragment = AccessPassFullSizeDialog()
            dialogFragment.product_detail = product_detail1
            dialogFragment.up_selling = up_selling1
            dialogFragment.access_pass_timer = access_pass_timer1
            dialogFragment.access_pass_title = access_pass_title1
            dialogFragment.onAnyClickListener = onAnyClickListener1
            dialogFragment.footer = footer1
            dialogFragment.show(fragmentManager1)
        }
    }
}
