package com.app.smytten.ui.profile.dialogs

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * The first step of changing the mobile number (OTP by the profile endpoints) is sign-in work,
 * which is not rebuilt: it only says so.
 */
class MobileChange1Dialog() : DialogFragment() {
    // Kept for callers. The dialog uses its host activity, so the no-arg constructor the
    // framework calls on restore works the same.
    constructor(activity: Activity) : this()

    fun show(fm: FragmentManager) {
        show(fm, "mobile_change")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireActivity())
            .setMessage("Changing the mobile number is not available.")
            .setPositiveButton("Ok", null)
            .create()
}
