package com.app.smytten.ui.dialog_fragments

import androidx.fragment.app.FragmentManager
import com.app.smytten.extra.jsonString
import com.google.gson.JsonParser

/**
 * The access-pass-expired popup, from the server's JSON (title, subtitle, cta). [cancelable] false
 * keeps it up until its button is tapped.
 */
class BlackFridayPassActiveDialogFragment : MyBottomSheetDialog() {
    companion object {
        fun show(fm: FragmentManager?, json: String?, cancelable: Boolean) {
            val popup = runCatching { JsonParser.parseString(json ?: "") }.getOrNull()
            val dialog = BlackFridayPassActiveDialogFragment().also { it.isCancelable = cancelable }
            MyBottomSheetDialog.show(
                dialog, fm, null, popup?.jsonString("title"), "", popup?.jsonString("subtitle"), "", "",
                popup?.jsonString("cta")?.ifBlank { null } ?: "OK"
            )
        }
    }
}
