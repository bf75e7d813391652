package com.app.smytten.ui.blackfriday

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.app.smytten.extra.MyResultReceiver
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The access-code sheet opened at app open. Its content is not rebuilt: it opens empty and, when
 * closed, tells the receiver (if any) RESULT_CANCELED.
 */
class BlackFridayBottomSheetDialog : BottomSheetDialogFragment() {

    companion object {
        const val TYPE_APPOPEN = "app_open"

        fun show(fm: FragmentManager, receiver: MyResultReceiver?, type: String) {
            BlackFridayBottomSheetDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("mReceiver", receiver)
                    putString("type", type)
                }
            }.show(fm, "black_friday")
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        arguments?.getParcelable<MyResultReceiver>("mReceiver")?.send(Activity.RESULT_CANCELED, null)
    }
}
