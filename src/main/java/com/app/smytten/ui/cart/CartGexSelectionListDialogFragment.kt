package com.app.smytten.ui.cart

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.app.smytten.extra.MyResultReceiver

/**
 * Gift choice for an offer that failed verification (code 15). The gift list is not rebuilt: it
 * opens with the offer id and, when closed, answers RESULT_CANCELED, so the cart does not reload.
 */
class CartGexSelectionListDialogFragment : DialogFragment() {

    companion object {
        fun show(fm: FragmentManager, offerId: String?, receiver: MyResultReceiver) {
            CartGexSelectionListDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("offer_id", offerId)
                    putParcelable("mReceiver", receiver)
                }
            }.show(fm, "gex_selection")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage("No gifts to choose from.")
            .setPositiveButton("Ok", null)
            .create()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        arguments?.getParcelable<MyResultReceiver>("mReceiver")?.send(Activity.RESULT_CANCELED, null)
    }
}
