package com.app.smytten.ui.blackfriday

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Tells a user whose access pass blocks the app why; the message comes from the caller (it may be
 * blank, then only the title shows). Closing it is left to the user.
 */
class AccessPassBlockerDialogFragment : DialogFragment() {

    companion object {
        fun show(fm: FragmentManager, message: String) {
            AccessPassBlockerDialogFragment().apply {
                arguments = Bundle().apply { putString("message", message) }
            }.show(fm, "access_pass_blocker")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle("Access Pass")
            .setMessage(arguments?.getString("message"))
            .setPositiveButton("Ok", null)
            .create()
}
