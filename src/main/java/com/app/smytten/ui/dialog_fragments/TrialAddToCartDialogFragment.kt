/*
 * Parses the server's popup JSON and shows it as a one-button sheet with no receiver, so a tap
 * only closes it.
 */
package com.app.smytten.ui.dialog_fragments

import androidx.fragment.app.FragmentManager
import com.app.smytten.extra.jsonString
import com.google.gson.JsonParser

/** The server's add-to-cart popup ([json]: header/title, subtitle and a button text). */
class TrialAddToCartDialogFragment : MyBottomSheetDialog() {
    companion object {
        fun show(fm: FragmentManager?, json: String?) {
            val popup = runCatching { JsonParser.parseString(json ?: "") }.getOrNull()
            // A blank or missing header falls back to title, and a blank or missing cta falls back
            // to "OK". Unparsable JSON shows only an OK button.
            MyBottomSheetDialog.show(
                TrialAddToCartDialogFragment(), fm, null,
                popup?.jsonString("header")?.ifBlank { null } ?: popup?.jsonString("title"), "",
                popup?.jsonString("subtitle"), popup?.jsonString("message"), "",
                popup?.jsonString("cta")?.ifBlank { null } ?: "OK"
            )
        }
    }
}
