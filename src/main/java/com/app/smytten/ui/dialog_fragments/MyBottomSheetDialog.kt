/*
 * Builds a bottom sheet from up to four texts and two button labels that the companion's show
 * packs into the fragment's arguments, so the fragment manager keeps them if the sheet is
 * recreated. show gives up on a missing or state-saved FragmentManager, fills the Bundle under the
 * companion's keys and shows the sheet under its class's simple name. onCreateView reads the same
 * keys back, adding one view per non-blank value. The subclasses shown here differ only in their
 * own show, which calls the shared internal one with a new instance of themselves.
 */
package com.app.smytten.ui.dialog_fragments

import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.app.smytten.R
import com.app.smytten.extra.MyResultReceiver
import com.app.smytten.extra.setHtml
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton

/**
 * A message sheet with up to two buttons. A tap sends RESULT_OK to the receiver with "id" = the
 * tapped button's id (R.id.tv_cta_left or R.id.tv_cta_right), then closes. Blank texts and blank
 * button labels are left out. No layout file exists for it, so the views are built here.
 */
open class MyBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Views come in a fixed order: header, sub-header, message, subtitle, then the button row. A
     * null, empty or blank value adds nothing, so empty arguments give only a padded, empty button
     * row.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val ctx = requireContext()
        // This is 16dp in pixels. At density 2.75 it is 44, and pad / 2 (22) spaces the texts
        // below each other and the buttons apart.
        val pad = (16 * resources.displayMetrics.density).toInt()
        val root = LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
        }
        fun text(key: String, size: Float, bold: Boolean = false) {
            val value = args.getString(key)
            if (value.isNullOrBlank()) return
            root.addView(TextView(ctx).apply {
                textSize = size
                if (bold) setTypeface(typeface, Typeface.BOLD)
                setPadding(0, 0, 0, pad / 2)
                setHtml(value)
            })
        }
        text(HEADER, 18f, true)
        text(SUB_HEADER, 14f)
        text(MESSAGE, 16f)
        text(SUBTITLE, 14f)
        val buttons = LinearLayout(ctx).apply { gravity = Gravity.END }
        // Width 0 with weight 1 makes two shown buttons split the row equally, and a lone button
        // takes the whole row.
        fun button(key: String, id: Int) {
            val label = args.getString(key)
            if (label.isNullOrBlank()) return
            buttons.addView(MaterialButton(ctx).apply {
                this.id = id
                text = label
                // The receiver is null for sheets shown without one, such as the full-size and
                // add-to-cart ones, so there a tap only closes the sheet. dismissAllowingStateLoss
                // avoids the exception a plain dismiss throws after state is saved.
                setOnClickListener {
                    receiver()?.send(Activity.RESULT_OK, bundleOf("id" to id))
                    dismissAllowingStateLoss()
                }
            }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f).apply { marginStart = pad / 2 })
        }
        button(CTA_LEFT, R.id.tv_cta_left)
        button(CTA_RIGHT, R.id.tv_cta_right)
        root.addView(buttons)
        return root
    }

    /**
     * getParcelable(String) is deprecated from API 33, hence the suppression.
     */
    @Suppress("DEPRECATION")
    private fun receiver(): MyResultReceiver? = arguments?.getParcelable(RECEIVER)

    companion object {
        private const val RECEIVER = "mReceiver"
        private const val HEADER = "header"
        private const val SUB_HEADER = "sub_header"
        private const val MESSAGE = "message"
        private const val SUBTITLE = "subtitle"
        private const val CTA_LEFT = "cta_left"
        private const val CTA_RIGHT = "cta_right"

        /** Fills [dialog]'s arguments and shows it; used by this sheet and its look-alikes. */
        internal fun show(
            dialog: MyBottomSheetDialog, fm: FragmentManager?, receiver: MyResultReceiver?, header: String?,
            subHeader: String?, message: String?, subtitle: String?, ctaLeft: String?, ctaRight: String?
        ) {
            // Showing after the host has saved its state would throw, so the request is dropped
            // silently, as it is with no FragmentManager.
            if (fm == null || fm.isStateSaved) return
            dialog.arguments = bundleOf(
                RECEIVER to receiver, HEADER to header, SUB_HEADER to subHeader, MESSAGE to message,
                SUBTITLE to subtitle, CTA_LEFT to ctaLeft, CTA_RIGHT to ctaRight
            )
            // The tag is the subclass's simple name, for example "MyNewBottomSheetDialog".
            dialog.show(fm, dialog.javaClass.simpleName)
        }

        fun show(
            fm: FragmentManager?, receiver: MyResultReceiver?, header: String?, subHeader: String?,
            message: String?, subtitle: String?, ctaLeft: String?, ctaRight: String?
        ) = show(MyBottomSheetDialog(), fm, receiver, header, subHeader, message, subtitle, ctaLeft, ctaRight)
    }
}
