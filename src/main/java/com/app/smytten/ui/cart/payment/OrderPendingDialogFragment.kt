package com.app.smytten.ui.cart.payment

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Shown while a payment is being confirmed (tag "pending_order", which BasePaymentActivity looks
 * up). It cannot be dismissed until a status arrives through [update].
 */
class OrderPendingDialogFragment : DialogFragment() {

    companion object {
        fun show(fm: FragmentManager) {
            OrderPendingDialogFragment().show(fm, "pending_order")
        }
    }

    init {
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage("Confirming your payment, please wait...")
            .create()

    /** Any status means the confirmation is no longer running, so the user may leave. */
    fun update(status: Int?) {
        isCancelable = true
        (dialog as? AlertDialog)?.setMessage(
            if (status == 9) "Your payment is pending. We will update you once it is confirmed."
            else "We were unable to confirm your payment."
        )
    }

    fun close() {
        dismissAllowingStateLoss()
    }
}
