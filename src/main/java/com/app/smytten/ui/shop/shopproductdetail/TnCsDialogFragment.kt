package com.app.smytten.ui.shop.shopproductdetail

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Terms and conditions: a title and a description with one OK button.
 */
class TnCsDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val description = args.getString("description").orEmpty()
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getString("title"))
            // Descriptions may carry markup; with html off they are shown as they come.
            .setMessage(if (args.getBoolean("html")) HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY) else description)
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }

    companion object {
        /**
         * Every caller passes html = false.
         */
        fun show(fm: FragmentManager, html: Boolean, title: String, description: String?) {
            TnCsDialogFragment().apply {
                arguments = Bundle().also {
                    it.putBoolean("html", html)
                    it.putString("title", title)
                    it.putString("description", description)
                }
            }.show(fm, "TnCsDialogFragment")
        }
    }
}
