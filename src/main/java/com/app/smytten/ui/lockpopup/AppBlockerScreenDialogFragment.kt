package com.app.smytten.ui.lockpopup

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * The app-blocker popup shown at launch. Its content (the app_blocker settings) is not rebuilt, so
 * it shows a plain notice the user can close.
 */
class AppBlockerScreenDialogFragment : DialogFragment() {

    companion object {
        fun show(fm: FragmentManager) {
            AppBlockerScreenDialogFragment().show(fm, "app_blocker")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage("Please update the app to continue.")
            .setPositiveButton("Ok", null)
            .create()
}
