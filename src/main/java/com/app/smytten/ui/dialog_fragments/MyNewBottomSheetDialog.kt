package com.app.smytten.ui.dialog_fragments

import androidx.fragment.app.FragmentManager
import com.app.smytten.extra.MyResultReceiver

/** The cart's cashback sheet: the same texts, buttons and result as [MyBottomSheetDialog]. */
class MyNewBottomSheetDialog : MyBottomSheetDialog() {
    companion object {
        fun show(
            fm: FragmentManager?, receiver: MyResultReceiver?, header: String?, subHeader: String?,
            message: String?, subtitle: String?, ctaLeft: String?, ctaRight: String?
        ) = MyBottomSheetDialog.show(MyNewBottomSheetDialog(), fm, receiver, header, subHeader, message, subtitle, ctaLeft, ctaRight)
    }
}
