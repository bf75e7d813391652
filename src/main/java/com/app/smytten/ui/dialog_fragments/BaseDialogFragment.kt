package com.app.smytten.ui.dialog_fragments

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Base of the app's popups: a transparent window (the layouts draw their own card), full screen
 * or wrapped, and a dismiss callback.
 */
abstract class BaseDialogFragment : DialogFragment() {
    interface OnDismissListener {
        fun onDismiss()
    }

    private var full = false
    private var dismissListener: OnDismissListener? = null

    /** Called from onCreateView; the size is applied in onStart, once the window is laid out. */
    fun setWindowAttribute(full: Boolean = false) {
        this.full = full
        dialog?.window?.run {
            try {
                requestFeature(Window.FEATURE_NO_TITLE)
            } catch (e: Exception) {
                // Content already set: the title is off by then anyway.
            }
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            if (full) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    fun setOnDismissListener(listener: OnDismissListener?) {
        dismissListener = listener
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss()
    }

    /** Shows under the class name; nothing happens without a manager or after its state is saved. */
    fun show(fm: FragmentManager?) {
        if (fm == null || fm.isStateSaved) return
        show(fm, javaClass.simpleName)
    }
}
